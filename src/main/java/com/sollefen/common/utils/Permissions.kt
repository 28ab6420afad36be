package com.sollefen.common.utils

/**
 * An annotation kept at runtime that lists permission strings for a function or property accessor.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class Permissions(
    val value: Array<String>
)
