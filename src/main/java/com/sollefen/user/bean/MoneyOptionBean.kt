/*
 * Holds one money option as its amount, kept as a string.
 */
package com.sollefen.user.bean

class MoneyOptionBean(val amount: String)
