package com.sollefen.common.utils

/**
 * 敏感数据处理工具类
 * 提供银行卡号、身份证号、手机号等敏感信息的脱敏处理
 */
object SensitiveDataUtils {

  /** 银行卡号脱敏
  只显示前4位和后4位，中间用星号替代，星号个数为卡号长度减10。
   * @param cardNumber 银行卡号
   * @return 脱敏后的银行卡号，格式为：前4位 + 星号 + 后4位
   * @throws IllegalArgumentException 当卡号长度不足时抛出异常
   */
  fun maskBankCardNumber(cardNumber: String): String {
      // Output is always two characters shorter than the input: a 16-digit card gives 4 + 6
      // asterisks + 4 = 14 characters. Exactly 10 digits gives no asterisks.
      require(cardNumber.length >= 10) { "银行卡号长度不正确" }

      val prefix = cardNumber.take(4)                // 前4位
      val suffix = cardNumber.takeLast(4)            // 后4位
      val middleLength = cardNumber.length - 10      // 星号个数
      val middleMask = "*".repeat(middleLength)      // 中间用*号替代

      return "$prefix$middleMask$suffix"
  }

  /**
   * 身份证号脱敏
   * @param idNumber 身份证号
   * @return 脱敏后的身份证号，格式为：前6位+********+后4位
   * @throws IllegalArgumentException 当身份证号长度不正确时抛出异常
   */
  fun maskIdNumber(idNumber: String): String {
    require(idNumber.length == 18) { "身份证号长度不正确" }
    val prefix = idNumber.substring(0, 6)          // 前6位
    // Index 14 of an 18-character ID leaves the last 4, and the eight fixed asterisks keep the
    // output at 18 characters.
    val suffix = idNumber.substring(14)            // 后4位

    return "$prefix********$suffix"
  }

  /**
   * 手机号脱敏
   * @param phoneNumber 手机号
   * @return 脱敏后的手机号，格式为：前3位+****+后4位
   * @throws IllegalArgumentException 当手机号长度不正确时抛出异常
   */
  fun maskPhoneNumber(phoneNumber: String): String {
    require(phoneNumber.length == 11) { "手机号长度不正确" }
    val prefix = phoneNumber.substring(0, 3)       // 前3位
    // Index 7 of 11 leaves the last 4, so the output stays 11 characters.
    val suffix = phoneNumber.substring(7)          // 后4位

    return "$prefix****$suffix"
  }
  /**
   * 获取银行卡号码的后4位数字
   * @param cardNumber 银行卡号码字符串，长度不能小于4位
   * @return 返回银行卡号码的最后4位数字
   * @throws IllegalArgumentException 当卡号长度不足4位时抛出异常
   */
  fun getLast4DigitsOfBankCard(cardNumber: String): String {
    require(cardNumber.length >= 4) { "银行卡号长度不正确" }
    return cardNumber.takeLast(4)
  }
}
