/*
 * Keeps the minute price series for one contract, together with the matching list of x-axis time
 * labels. loadData rebuilds both from server rows, while addBean, updateBean and insertBean change
 * single points. When these methods change data they call recalcTotals, which first extends the
 * labels to the contract's close time and then recomputes running totals and averages. hour and
 * minute track the last label produced, so new labels continue from the newest data minute.
 * contract must already hold the code being loaded, because loadData ignores rows for any other
 * contract.
 */
package com.sollefen.kline.util

import android.text.TextUtils
import com.sollefen.common.bean.MinuteChartBean
import com.sollefen.common.manager.GoodsManager
import com.sollefen.kline.entity.MinuteHourBean
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class MinuteHourParse {

    private val beans: ArrayList<MinuteHourBean> = arrayListOf()
    private val dateList = ArrayList<String>() // x轴的时间坐标

    var contract: String = ""
    var hour = 0
    var minute = 0
    /**
     * This and getMinuteBeans both hand out the live list, so callers see later changes and their
     * own edits reach this object.
     */
    val beanList: ArrayList<MinuteHourBean>
        get() = beans


    /**
     * Clearing this stops fillDateList's loop before it reaches the close time.
     */
    var enabled: Boolean = true

    @Synchronized
    fun getMinuteBeans(): ArrayList<MinuteHourBean> {
        return beans
    }

    @Synchronized
    fun getDateList(): ArrayList<String> {
        return dateList
    }

    /***
     * 按分钟补全x轴时间坐标，直到收盘时间
     */
    fun fillDateList() {
        // The close time comes from the GoodsManager entry whose code equals contract. No match
        // gives an empty string, and then no labels are added.
        val closeTime =
            GoodsManager.getAllCloseTimes().find { TextUtils.equals(contract, it.code) }
                ?.getCloseTime() ?: ""
        "$contract/$closeTime"
        if (closeTime.isNotEmpty() && !dateList.contains(closeTime)) {
            // Labels start one minute after hour:minute and wrap at 60 minutes and 24 hours. The
            // loop ends once a label equals closeTime, so closeTime must use the same two-digit
            // HH:mm form. Example: 14:58 with close "15:00" adds "14:59" and "15:00".
            while (enabled) {
                minute++
                if (minute >= 60) {
                    hour++
                    minute = 0
                }
                if (hour >= 24) {
                    hour = 0
                }
                val time = String.format("%02d:%02d", hour, minute)
                dateList.add(time)
                if (time == closeTime) {
                    break
                }
            }
        }
    }


    @Synchronized
    fun loadData(data: List<MinuteChartBean>, yestodayCloseStr: String, contract: String) {
        // Rows for a contract other than the one already set are dropped, so assign contract
        // before the first load.
        if (this.contract != contract) {
            return
        }
        beans.clear()
        dateList.clear()
        hour = 0
        minute = 0

        this.contract = contract
        if (data.isNotEmpty()) {
            val s = data.last().period
            // The last row's period sets where fillDateList continues. A non-numeric part on
            // either side of the colon makes toInt throw NumberFormatException.
            hour = s.substringBefore(":").toInt()
            minute = s.substringAfter(":").toInt()
            data.forEach {
                // Rows with an empty period are skipped for both lists. percent is the change
                // against the previous close: price 10.2 against a close of 10 gives 0.02.
                if (it.period.isNotEmpty()) {
                    dateList.add(it.period)
                    val bean = MinuteHourBean()
                    bean.price = it.last
                    bean.time = it.period
                    bean.percent = (bean.price1 - yestodayCloseStr.toDouble()) / yestodayCloseStr.toDouble()
                    beans.add(bean)
                }
            }
            recalcTotals()
        }
        "+++++++++++++mBeans size = ${beans.size}"
        "+++++++++++++mDateList size = ${dateList.size}"
    }

    // 重新计算总价、均价
    fun recalcTotals() {
        fillDateList() // 重新计算刻度
        var index = 0
        beans.forEach {
            // Each total adds the previous bean's total, which this same pass has already updated,
            // so list order matters. average is that sum over the count, sent through divideRound.
            // Example: prices 10, 12, 11 give totals 10, 22, 33 and averages 10, 11, 11.
            it.total = it.price1 + (beans.getOrNull(index - 1)?.total ?: 0.0)
            it.average = MinuteHourLineUtils.divideRound(it.total / (index + 1), 2)
            index++
        }
    }

    /**
     * 替换相同时间的bean，没有则追加
     */
    fun updateBean(bean: MinuteHourBean) {
        // price1 is 0.0 for a zero or unparsable price, so such beans are ignored. Matching is by
        // time text, and percent is not computed here, so the caller must set it.
        if (bean.price1 == 0.0) return
        val result = beans.firstOrNull { it.time == bean.time }
        if (result != null) {
            beans[beans.indexOf(result)] = bean
        } else {
            beans.add(bean)
        }
        recalcTotals()
        "mBeans size = ${beans.size}"
        "mDateList size = ${dateList.size}"
    }

    /**
     * 在指定位置插入bean
     */
    fun insertBean(index: Int, bean: MinuteHourBean) {
        if (bean.price1 == 0.0) return
        // index must lie in 0..beans.size, or add throws IndexOutOfBoundsException.
        beans.add(index, bean)
        recalcTotals()
        "mBeans size = ${beans.size}"
        "mDateList size = ${dateList.size}"
    }

    @Synchronized
    fun addBean(bean: MinuteHourBean, yestodayCloseStr: String) {
        // A previous close of zero makes this Double division give infinity or NaN instead of
        // throwing. Non-numeric text throws NumberFormatException.
        bean.percent = (bean.price1 - yestodayCloseStr.toDouble()) / yestodayCloseStr.toDouble()
        beans.add(bean)
        "mBeans size = ${beans.size}"
        "mDateList size = ${dateList.size}"
        recalcTotals()
    }

    fun clear(){
        // Leaves contract, hour and minute as they are.
        beans.clear()
        dateList.clear()
    }

    fun parseTime(s: String?): Long {
        // Only hours and minutes are parsed, so the result is the epoch-millisecond value of that
        // clock time on the epoch day in the default time zone. Parse errors give 0.
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        var time = 0L
        try {
            time = format.parse(s)?.time ?: 0L
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return time
    }

}
