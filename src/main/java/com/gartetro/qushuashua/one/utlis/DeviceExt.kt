package com.gartetro.qushuashua.one.utlis

import android.os.Build

/**
 * 判断设备支持的 ABI 列表中是否包含 x86。
 */
fun supportsX86Abi(): Boolean = Build.SUPPORTED_ABIS.contains("x86")
