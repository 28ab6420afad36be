/*
 * Declares an empty class with no properties or methods.
 */
package com.sollefen.common.bean

class Couponid
