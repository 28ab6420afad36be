/*
 * Builds a stable device identifier. getSDDeviceTxt returns the cached id if there is one, else
 * the first line of a hidden file under storage, else a fresh id from getDeviceid. getDeviceid
 * joins a phone identifier (MEID or IMEI), the serial number or the Wi-Fi MAC, Build fields,
 * screen size and density with "/", then hashes the string to 32 lowercase MD5 hex characters. The
 * telephony and serial helpers swallow failures and return empty strings, so missing permissions
 * or newer API levels shorten the hashed input instead of throwing.
 */
package com.sollefen.common.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.sollefen.common.BaseApplication
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.net.NetworkInterface
import java.security.MessageDigest
import java.util.Collections

object DevicesId {

    /**
     * Evaluated once, when the object is first used. It is the external storage root if mounted,
     * else the system root directory, plus "/.device"; deviceName is appended to form the file
     * path.
     */
    var pathName = getRootPathExternalFirst() + "/.device"
    var deviceName = "/.device.txt"
    /**
     * In-memory cache filled by getSDDeviceTxt; an empty value means the id is not yet resolved.
     */
    var deviceId = ""

    /**
     * 获取设备唯一标识
     */
    fun getDeviceid(): String {
        val buffer = StringBuffer()
        // Exactly two active subscriptions selects the MEID path. Without READ_PHONE_STATE the
        // count is 0, so IMEI slot 0 is used instead.
        if (getJudgeSIMCount() == 2) {//双卡手机
            val imei = getMeid()
            if (TextUtils.isEmpty(imei)) {
                buffer.append(getIMEI(0))
                buffer.append("/")
            } else {
                buffer.append(imei)
                buffer.append("/")
            }

        } else {
            buffer.append(getIMEI(0))
            buffer.append("/")
        }
        val serialNumbers = getSerialNumbers() //序列号
        var mac = ""
        val manufacturer = Build.MANUFACTURER //厂商
        val brand = Build.BRAND //手机品牌
        val device = Build.DEVICE //设备名
        val hardware = Build.HARDWARE //硬件名
        val model = Build.MODEL //机型
        val product = Build.PRODUCT
        val tag = Build.TAGS
        val type = Build.TYPE
        val user = Build.USER
        // Takes the first listed ABI, which is the device's preferred one.
        val cpuAbi: String = Build.SUPPORTED_ABIS[0] //设备cpu架构
        val resolutions = getResolutions() //分辨率
        val density = getScreenDensity() //屏幕密度
        val densityDpi = getScreenDensityDpi() //屏幕密度(dpi)
        // A non-empty serial fills the second field; otherwise the wlan0 MAC fills it, so the
        // hashed string has the same field count either way.
        if (TextUtils.isEmpty(serialNumbers)) {
            mac = getMacAddress()
            buffer.append(mac)
            buffer.append("/")
        } else {
            buffer.append(serialNumbers)
            buffer.append("/")
        }
        buffer.append(manufacturer)
        buffer.append("/")
        buffer.append(brand)
        buffer.append("/")
        buffer.append(device)
        buffer.append("/")
        buffer.append(hardware)
        buffer.append("/")
        buffer.append(model)
        buffer.append("/")
        buffer.append(product)
        buffer.append("/")
        buffer.append(tag)
        buffer.append("/")
        buffer.append(type)
        buffer.append("/")
        buffer.append(user)
        buffer.append("/")
        buffer.append(cpuAbi)
        buffer.append("/")
        buffer.append(resolutions)
        buffer.append("/")
        buffer.append(density)
        buffer.append("/")
        buffer.append(densityDpi)
        // Example shape before hashing: "<imei>/<serial>/<manufacturer>/.../1080*2400/2.75/440". A
        // change in any field yields a different id.
        return string2MD5(buffer.toString())
    }

    /**
     * 获取设备的ime（国际移动设备身份码）
     */
    fun getIMEI(slotId: Int): String? {
        var imei = ""
        try {
            val telephonyManager = getTelephonyManager()
            // Looked up by reflection. Any failure is swallowed and leaves the empty string,
            // including a null result failing the String cast.
            val method = telephonyManager.javaClass.getMethod("getImei", Int::class.javaPrimitiveType)
            imei = method.invoke(telephonyManager, slotId) as String
        } catch (e: Exception) {
        }
        return imei
    }

    /**
     * 获取设备Mac地址
     */
    private fun getMacFromHardware(): String {
        try {
            val all: List<NetworkInterface> =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (nif in all) {
                // Only the interface named wlan0 (any case) is considered, and the first match
                // returns.
                if (!nif.name.equals("wlan0", true)) continue

                val macBytes = nif.hardwareAddress ?: return ""

                val res1 = StringBuilder()
                for (b in macBytes) {
                    // Each byte becomes two uppercase hex digits plus a colon, so bytes 0x0A, 0xFF
                    // give "0A:FF:"; the trailing colon is then dropped.
                    res1.append(String.format("%02X:", b))
                }
                if (res1.isNotEmpty()) {
                    res1.deleteCharAt(res1.length - 1)
                }
                return res1.toString()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Returned when no wlan0 interface exists or when enumeration throws.
        return "02:00:00:00:00:00"
    }

    /**
     * 获取设备的meid（Mobile Equipment identifier 手机身份码）
     */
    fun getMeid(): String {
        return getImeiOrMeid(false)
    }

    private fun getImeiOrMeid(isImei: Boolean): String {
        // isChekSelfPermission returns true when the permission is not granted, so this returns
        // empty without READ_PHONE_STATE.
        if (isChekSelfPermission(Manifest.permission.READ_PHONE_STATE)) return ""

        // API 29 and above yield empty. API 26–28 read slots 0 and 1 through TelephonyManager.
        return if (Build.VERSION.SDK_INT >= 29) "" else {
            val telephonyManager = getTelephonyManager()
            if (Build.VERSION.SDK_INT >= 26) {
                if (isImei) {
                    getMinOne(telephonyManager.getImei(0), telephonyManager.getImei(1))
                } else getMinOne(telephonyManager.getMeid(0), telephonyManager.getMeid(1))
            } else {
                // Below API 26, a comma-separated system property is tried first. With two entries
                // the smaller is taken; otherwise the first entry is used.
                val miuiMeidStr = getSystemPropertyByReflect(if (isImei)  "ril.gsm.imei" else "ril.cdma.meid")
                if (!TextUtils.isEmpty(miuiMeidStr)) {
                    val imeis = miuiMeidStr.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (imeis.size == 2) getMinOne(imeis[0], imeis[1]) else imeis[0]
                } else {
                    // This fallback combines the default deviceId with a reflective per-slot
                    // getDeviceId call, using 1 for IMEI and 2 for MEID.
                    val imei = telephonyManager.deviceId
                    var imeiStr = ""
                    try {
                        val method = telephonyManager.javaClass.getMethod("getDeviceId", Int::class.javaPrimitiveType)
                        imeiStr = (method.invoke(telephonyManager, if (isImei) 1 else 2) as String?) ?: ""
                    } catch (e2: NoSuchMethodException) {
                        e2.printStackTrace()
                    } catch (e2: IllegalAccessException) {
                        e2.printStackTrace()
                    } catch (e2: InvocationTargetException) {
                        e2.printStackTrace()
                    }
                    if (isImei) {
                        // IMEI candidates shorter than 15 characters are blanked. In the MEID
                        // branch, only values of exactly 14 characters are blanked before
                        // getMinOne chooses.
                        getMinOne(if (imei != null && imei.length < 15) "" else imei, if (imeiStr.length < 15) "" else imeiStr)
                    } else {
                        getMinOne(if (imei != null && imei.length == 14) "" else imei, if (imeiStr.length == 14) "" else imeiStr)
                    }
                }
            }
        }
    }

    /**
     * Returns the lexicographically smaller of two non-empty strings, else whichever one is
     * non-empty, else empty. For example, ("86b", "35a") gives "35a", so slot order does not
     * change the result.
     */
    private fun getMinOne(str1: String?, str2: String?): String {
        val isNullStr1 = TextUtils.isEmpty(str1)
        val isNullStr2 = TextUtils.isEmpty(str2)
        var imei = ""
        if (isNullStr1 && isNullStr2) {
            return ""
        }
        imei = if (!isNullStr1 && !isNullStr2) {
            if (str1!!.compareTo(str2!!) > 0) {
                str2
            } else {
                str1
            }
        } else if (isNullStr1) {
            str2!!
        } else {
            str1!!
        }
        return imei
    }

    private fun isChekSelfPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            BaseApplication.app!!,
            permission
        ) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * 通过反射读取系统属性
     */
    private fun getSystemPropertyByReflect(key: String): String {
        try {
            val clz = Class.forName("android.os.SystemProperties")
            // Calls SystemProperties.get(key, ""), so a missing property yields the empty default.
            val getMethod = clz.getMethod("get", *arrayOf<Class<*>>(String::class.java, String::class.java))
            return getMethod.invoke(clz, *arrayOf<Any>(key, "")) as String
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * On API 29 and above, the path counts as present if the content resolver can open it
     * read-only as a Uri; the descriptor is closed at once. Earlier versions return false.
     */
    private fun isFileExistsApi29(filePath: String?): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                val uri = Uri.parse(filePath)
                val afd =
                    BaseApplication.app!!.contentResolver.openAssetFileDescriptor(
                        uri,
                        "r"
                    ) ?: return false

                try {
                    afd.close()
                } catch (ignored: IOException) {
                }
            } catch (e: FileNotFoundException) {
                return false
            }
            return true
        }
        return false
    }

    private fun isSDCardEnableByEnvironment(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    private fun makeFilePath(filePath: String, fileName: String): File? {
        var file: File? = null
        // mkdir creates only the last path segment, so the parent directory must already exist.
        makeRootDirectory(filePath)
        try {
            file = File(filePath + fileName)
            if (!file.exists()) {
                file.createNewFile()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * Overwrites the file with the string's bytes in the platform default charset; errors are only
     * printed.
     */
    private fun writeTxtToFile(strcontent: String, filePath: String, fileName: String) {
        //先生成文件夹，再生成文件
        try {
            makeFilePath(filePath, fileName)
            val strFilePath = filePath + fileName
            val bytes = strcontent.toByteArray()
            val fos = FileOutputStream(strFilePath)
            fos.use { it.write(bytes) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resolution order is memory cache, then the stored file, then computing. If the file's first
     * line is empty, a fresh id is computed but not written back; only a missing file triggers a
     * write.
     */
    fun getSDDeviceTxt(): String {
        if (TextUtils.isEmpty(deviceId)) {
            if (isFileExists(pathName + deviceName)) {
                deviceId = readFileString(File(pathName + deviceName))
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = getDeviceid()
                }
            } else {
                deviceId = getDeviceid()
                writeTxtToFile(deviceId, pathName, deviceName)
            }
        }
        return deviceId
    }

    private fun getRootPath(): String {
        return getAbsolutePath(Environment.getRootDirectory())
    }

    fun isFileExists(filePath: String): Boolean {
        val file = if (!TextUtils.isEmpty(filePath)) File(filePath) else null
        // A blank path is never treated as existing.
        return file != null && (file.exists() || isFileExistsApi29(filePath))
    }

    fun makeRootDirectory(filePath: String) {
        try {
            val file = File(filePath)
            if (!file.exists()) {
                file.mkdir()
            }
        } catch (_: Exception) {
        }
    }

    fun readFileString(file: File): String {
        var instr: InputStream
        var line: String? = ""
        try {
            instr = FileInputStream(file)
            val inputreader = InputStreamReader(instr)
            val buffreader = BufferedReader(inputreader)
            // Only the first line is read, and use closes the reader chain. A null line (empty
            // file) falls through to return empty.
            line = buffreader.use { it.readLine() }
            if (null != line) {
                return line
            }
            instr.close()
            inputreader.close()
            buffreader.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return line ?: ""
    }

    /**
     * 计算字符串的MD5值
     */
    fun string2MD5(inStr: String): String {
        val md5:MessageDigest  = try {
            MessageDigest.getInstance("MD5")
        } catch (e: Exception) {
            println(e.toString())
            e.printStackTrace()
            return ""
        }
        val charArray = inStr.toCharArray()
        val byteArray = ByteArray(charArray.size)

        // Each char is narrowed to its low 8 bits, so only characters up to U+00FF map to distinct
        // bytes.
        for (i in charArray.indices) byteArray[i] = charArray[i].code.toByte()

        val md5Bytes = md5.digest(byteArray)

        val hexValue = StringBuffer()

        for (i in md5Bytes.indices) {
            // Masking makes the byte unsigned, and values below 16 get a leading zero so each byte
            // gives two digits. For example, -1 becomes 255 and then "ff", while 10 becomes "0a".
            val intValue = md5Bytes[i].toInt() and 0xff

            if (intValue < 16) hexValue.append("0")
            hexValue.append(Integer.toHexString(intValue))
        }

        return hexValue.toString()
    }

    private fun getSerialNumbers(): String? {
        var serial: String? = null
        try {
            // API 28 and above use Build.getSerial, which can throw without permission. API 25–27
            // use Build.SERIAL, and older versions read ro.serialno by reflection. Any exception
            // yields empty.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                serial = android.os.Build.getSerial()
            } else if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.N) {
                serial = android.os.Build.SERIAL
            } else {
                val c = Class.forName("android.os.SystemProperties")
                val get = c.getMethod("get", String::class.java)
                serial = get.invoke(c, "ro.serialno") as String
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "读取设备序列号异常：$e"
            serial = ""
        }
        return serial
    }

    /**
     * 判断双卡双待
     */
    @SuppressLint("MissingPermission")
    fun getJudgeSIMCount(): Int {
        // Uses UtilsApp's application context here, while the telephony helpers use
        // BaseApplication.app.
        val isPermission =
            ContextCompat.checkSelfPermission(UtilsApp.getApp(), Manifest.permission.READ_PHONE_STATE)
        if (isPermission != PackageManager.PERMISSION_GRANTED) {
            return 0
        }
        val subscriptionManager = SubscriptionManager.from(UtilsApp.getApp())
        return subscriptionManager.activeSubscriptionInfoCount
    }

    private fun getTelephonyManager(): TelephonyManager {
        return BaseApplication.app!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    private fun getScreenDensity(): Float {
        // Density values come from the system resources, not from an activity's configuration.
        return Resources.getSystem().displayMetrics.density
    }

    private fun getScreenDensityDpi(): Int {
        return Resources.getSystem().displayMetrics.densityDpi
    }

    private fun getAbsolutePath(file: File?): String {
        return if (file == null) "" else file.absolutePath
    }

    fun getMacAddress(): String {
        var strMac = ""
        strMac = getMacFromHardware()
        return strMac
    }

    private val externalStoragePath: String
        get() = if (!isSDCardEnableByEnvironment()) "" else getAbsolutePath(Environment.getExternalStorageDirectory())

    private fun getRootPathExternalFirst(): String {
        var rootPath = externalStoragePath
        if (TextUtils.isEmpty(rootPath)) {
            rootPath = getRootPath()
        }
        return rootPath
    }

    private fun getResolutions(): String {
        val point = Point()
        val wm = UtilsApp.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getRealSize(point)
        // Physical pixel size including system bars, for example "1080*2400".
        return point.x.toString() + "*" + point.y
    }

}
