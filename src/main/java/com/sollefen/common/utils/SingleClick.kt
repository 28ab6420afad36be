/*
 * Marks a function or property accessor with a millisecond window, 1000 by default. Repeated
 * clicks inside that window are meant to count as one.
 */
package com.sollefen.common.utils

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 防重复点击的注解
 * 用于标记需要限制连续点击的方法，可以设置连续点击的时间限制
 */
@Target(
  AnnotationTarget.FUNCTION,                    // 可以标记函数
  AnnotationTarget.PROPERTY_GETTER,             // 可以标记属性getter
  AnnotationTarget.PROPERTY_SETTER              // 可以标记属性setter
)
@Retention(AnnotationRetention.RUNTIME)         // 运行时可以通过反射获取该注解信息
annotation class SingleClick(
  val value: Long = 1000  // 默认1秒内为同一次点击
)
