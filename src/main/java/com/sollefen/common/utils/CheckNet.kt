/*
 * Marker annotation for getters, setters and functions, with no members or logic.
 */
package com.sollefen.common.utils

/**
 * 标记需要检查网络状态的方法
 */
@Target( AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.FUNCTION)
annotation class CheckNet
