package com.gartetro.qushuashua.one.utlis

import android.os.Build

/**
 * 判断设备支持的 ABI 列表中是否包含 x86。
 */
fun supportsX86Abi(): Boolean = Build.SUPPORTED_ABIS.contains("x86")

/**
 * 判断是否运行在模拟器上：模拟器的构建信息（generic/unknown 指纹、SDK 型号、goldfish/ranchu 硬件、
 * 未知的 bootloader）或 x86 ABI。
 */
fun isEmulator(): Boolean =
    Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") ||
        Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") ||
        Build.MODEL.contains("Android SDK built for") || Build.MANUFACTURER.contains("Genymotion") ||
        (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
        Build.PRODUCT == "google_sdk" || Build.PRODUCT.startsWith("sdk") ||
        Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu" ||
        Build.BOOTLOADER == Build.UNKNOWN || supportsX86Abi()
