/*
 * Keeps every dictionary entry in memory, grouped by its dictType string, and declares the key
 * strings used as those types. addEntry appends each entry to its type's list and creates the list
 * the first time that type appears. Lookups return either the newest entry of a type or the whole
 * list. Removal drops a whole type group at once. No method here empties the map as a whole.
 */
package com.sollefen.common.manager

import com.sollefen.common.bean.DictionaryEntry

object DictionaryManager {

    const val WITHDRAWAL_ALERTS = "reminder_for_withdrawals"//提币注意事项文档-登录页进
    const val THE_NAME_OF_THE_MALL = "mall_name"//商城名字- 帮助中心二级页进
    const val VIP_QUESTION_1 = "vip_question_1"//VIP 问题1
    const val VIP_QUESTION_2 = "vip_question_2"//VIP 问题2
    const val VIP_ANSWER_1 = "vip_answer_1"//VIP 答案1
    const val VIP_ANSWER_2 = "vip_answer_2"//VIP 答案2

    const val BUY_SHOP_IMG = "square_product_img"

    const val SUPPLEMENTAL_DOCUMENTATION_PAGE = "recharge_page_doc"

    //银联卡支付页顶部文案
    const val UNIONPAY_CARD = "unionpay_card_payment_header_copywriting"
    const val UNIONPAY_CARD_PAYMENT_TIPS = "unionpay_card_payment_tips"

    const val DICTIONARY_LOGIN_MSG = "login_msg" //登录页-帮助中心

    const val WELFARE_CENTER_LINK = "welfare_center_link"//福利中心链接

    //按字典类型分组的字典项
    private val dictionaryMap = mutableMapOf<String, MutableList<DictionaryEntry>>()

    /**
     * Duplicates are kept: adding entries A then B, both with dictType "mall_name", stores ["A",
     * "B"] under "mall_name", and adding A again makes it ["A", "B", "A"].
     */
    fun addEntry(entry: DictionaryEntry) {
        val key = entry.dictType
        if (dictionaryMap.containsKey(key)) {
            dictionaryMap[key]?.add(entry) // 插入到列表末尾
        } else {
            // 如果 key 不存在，则创建一个新的 MutableList
            dictionaryMap[key] = mutableListOf(entry)
        }
    }

    //返回该类型最后加入的字典项
    fun findEntryByDescription(dictType: String): DictionaryEntry? {
        // With ["A", "B"] stored this returns B. It returns null when the type was never added,
        // and also if its list were empty.
        return dictionaryMap[dictType]?.lastOrNull()
    }
    /**
     * Hands back the map's own mutable list behind a read-only type, so entries that addEntry
     * appends to this type later also show up in a list obtained earlier. Returns null for an
     * unknown type.
     */
    fun findEntryByDescriptionList(dictType: String): List<DictionaryEntry>? {

        return dictionaryMap[dictType]
    }

    /**
     * The argument is used as a dictType key, not matched against any description, so every entry
     * of that type goes at once. Returns false when no such type was stored.
     */
    fun removeEntryByDescription(description: String): Boolean {
        return dictionaryMap.remove(description) != null
    }

    /**
     * Builds a new list: types follow mutableMapOf's insertion order, and within a type entries
     * keep the order they were added in.
     */
    fun getAllEntries(): List<DictionaryEntry> {
        return dictionaryMap.values.flatten().toList()
    }

    const val TOP_UP_THE_CHANNEL_CODE = "recharge_channel_code"//充值渠道
    const val WITHDRAWAL_CHANNEL_CODE = "withdraw_channel_code"//提现渠道
    const val HOME_RECHARGE_DOCUMENTS = "home_page_recharge_doc"//充值文档
    const val ADD_CARD_INSTEAD_OF_NAME_DOCUMENT = "add_card_not_name_doc"//添加卡非本人的姓名文档
    const val ADD_CARD_TO_NEW_CARD_DOCUMENT = "add_card_new_card_doc"//添加卡为新卡的文档
    const val ADD_CARD_THAT_IS_NOT_BOUND_TO_DOCUMENT = "add_card_not_bind_doc"//添加没有绑定过的卡的文档
    const val ADDING_CARDS_DOES_NOT_SUPPORT_DOCUMENTS = "add_card_not_support_doc"//添加卡不支持的文档
    const val HOME_DO_NOT_RECHARGE_DOCUMENTS = "home_page_not_recharge_doc"//首页充值未绑定文档
    const val HOME_IS_NOT_LOGGED_IN_TO_THE_DOC = "home_page_not_login_doc"//首页未登录文档
    const val ADD_CARD_DOWNLOAD_THE_DOCUMENT = "add_card_down_doc"//添加卡，下载的文档
    const val MY_CARD_DO_ESN_T_USE_DOC = "my_card_not_use_doc"//我的 卡片不能使用的文档字段
    const val UN_RECHARGE_DOC_10 = "un_recharge_doc_10"//十分钟文档
    const val UN_RECHARGE_DOC_20 = "un_recharge_doc_20"//二十分钟文档
    const val UN_RECHARGE_DOC_30 = "un_recharge_doc_30"//三十分钟文档
    const val UN_RECHARGE_DOC_40 = "un_recharge_doc_40"//四十分钟文档
    const val UN_RECHARGE_POP_TIME_SECOND = "un_recharge_pop_time_second"//未充值弹框时间秒数

    const val REGISTER_NOT_RECHARGED_FIRST_ACTIVITY_DOC = "register_not_recharged_first_activity_doc"//注册 第一次提醒 文档
    const val REGISTER_NOT_RECHARGED_SECOND_ACTIVITY_DOC = "register_not_recharged_second_activity_doc"//注册 第二次提醒 文档
    const val REGISTER_NOT_RECHARGED_THIRD_ACTIVITY_DOC = "register_not_recharged_third_activity_doc"//注册 第三次提醒 文档

    //提示 休市中的文档
    const val MARKET_CLOSED_DOC_XPT = "closed_doc_xpt"//xpt
    const val MARKET_CLOSED_DOC_XAG = "closed_doc_xag"//xag
    const val MARKET_CLOSED_DOC_CAD = "closed_doc_cad"//cad
}
