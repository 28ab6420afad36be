/*
 * Hosts a CustomLineChart inflated from a layout and draws an intraday minute line for one
 * contract. Callers set the contract and hand in the minute beans with setBeans, then call
 * rebuildChartData. That call turns the bean list into one filled line data set, a dashed limit
 * line at the latest price and an x range padded 30 slots past the data. Later ticks either update
 * the last bean or append one, and both then rebuild the chart data. updateLastQuote only moves
 * the last point and the limit line, and only once the first rebuild has set initFlag.
 * GoodsManager supplies the previous close, the live quote and the market-closed flag for the
 * contract.
 */
package com.sollefen.kline.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat

import com.github.mikephil.charting.components.ComponentBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.sollefen.common.bean.GoodsEntity
import com.sollefen.common.bean.MinuteChartBean
import com.sollefen.common.manager.GoodsManager
import com.sollefen.kline.R
import com.sollefen.kline.util.NumberUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CustomLineChartLayout(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var mLineChar: CustomLineChart? = null
    /**
     * Minute beans in chart order. Each bean's position in this list becomes its entry's x value,
     * and rebuildChartData reads the whole list.
     */
    var otherKlineBean: MutableList<MinuteChartBean> = mutableListOf()
    /**
     * False until the first rebuildChartData that has data. It gates updateLastQuote and the
     * one-time initial scroll, and setContractInt clears it.
     */
    var initFlag = false
    /**
     * Key used to look up goods in GoodsManager. When it is empty, getPriceColor returns the
     * neutral colour straight away.
     */
    var contract = ""
    /**
     * True once the current gesture has panned; the long-press handler reads it.
     */
    var isFling = false

    /**
     * Inflates the layout into this view, so the chart exists before initChart configures it.
     */
    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_custom_line_chart, this)
        mLineChar = inflate.findViewById(R.id.chart)
        initChart()
    }

    /**
     * Merges a live bean: its period is copied from time_. When that matches the last bean's
     * period, only the last price is overwritten; otherwise the bean becomes a new point. The list
     * must already hold one bean, since last() is read first.
     */
    fun updateMinuteBean(minuteChartBean: MinuteChartBean){
        minuteChartBean.period = minuteChartBean.time_
        val lastBean = otherKlineBean.last()
        if (lastBean.period==minuteChartBean.period){
            lastBean.last = minuteChartBean.last
        }else{
            otherKlineBean.add(minuteChartBean)
        }
        // Returns without redrawing when there is no chart. Otherwise the whole data set is
        // rebuilt from the list and the chart is redrawn.
        val lineChart = mLineChar?:return
        if (lineChart !=null){
            rebuildChartData()
            lineChart!!.lineData.notifyDataChanged()
            lineChart!!.notifyDataSetChanged()
            lineChart!!.lineData.notifyDataChanged()
            lineChart!!.notifyDataSetChanged()
            lineChart!!.invalidate()

        }
    }
    /**
     * Adds the bean as a new point without checking its period, then rebuilds.
     */
    fun appendMinuteBean(minuteChartBean: MinuteChartBean){
        minuteChartBean.period = minuteChartBean.time_
        otherKlineBean.add(minuteChartBean)
        rebuildChartData()
    }

    /**
     * Builds the dashed price line for the right axis. The string is parsed for its y position and
     * kept as the label, which CustomYAxisRenderer reformats with NumberUtils, so it must be
     * numeric. Line and text colours both come from getPriceColor, which overrides the white text
     * colour set just before.
     */
    fun createLimitLine(lastValue: String): LimitLine {
        val price = lastValue
        val limitLine = LimitLine(price.toFloat(), price)
        limitLine.enableDashedLine(10f, 10f, 20f)
        limitLine.setTextSize(10f)
        limitLine.setTextColor(Color.WHITE)
        limitLine.setTypeface(
            ResourcesCompat.getFont(
                context,
                com.sollefen.common.R.font.din_regular
            )
        )
        limitLine.setLineColor(getPriceColor(price.toDouble()))
        limitLine.setTextColor(getPriceColor(price.toDouble()))
        return limitLine
    }

    /**
     * Parses an HH:mm string with SimpleDateFormat, so the result is that time of day counted from
     * the epoch in the default time zone.
     */
    fun parseTimeMillis(minute: String?): Long {
        val simpleDateFormat = SimpleDateFormat("HH:mm")
        var d: Date? = null
        try {
            d = simpleDateFormat.parse(minute)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return d!!.time
    }

    /**
     * Finds the previous close by scanning all goods for the contract. The close of the last match
     * wins, and 0.0 stays when nothing matches. The comparisons of last against it are chained and
     * each branch picks color_999, so that resource is what this returns.
     */
    fun getPriceColor(last: Double): Int {
        val noChange = resources.getColor(com.sollefen.common.R.color.color_999)
        if (TextUtils.isEmpty(contract)) return resources.getColor(com.sollefen.common.R.color.color_999)
        var preclose = 0.0
        for (item in GoodsManager.getAllGoods()) {
            if (contract != item.contract) continue
            preclose = NumberUtils.parseDouble(
                item.quote!!.close
            )
        }
        var todayRise = noChange
        if (last > preclose) todayRise = resources.getColor(com.sollefen.common.R.color.color_999)
        var todayFall = todayRise
        if (last == preclose) todayFall = resources.getColor(com.sollefen.common.R.color.color_999)
        var dayRise = todayFall
        if (last < preclose) dayRise =  resources.getColor(com.sollefen.common.R.color.color_999)
        return dayRise
    }

    /**
     * Configures the chart once, from init. It sets the custom right-axis renderer, a 20dp bottom
     * offset for the x labels, no legend or description, a horizontal zoom minimum of 5, and
     * gesture handling that highlights a point on long press.
     */
    fun initChart() {
        val yAxisRenderer = CustomYAxisRenderer(
            mLineChar!!.viewPortHandler,
            mLineChar!!.axisRight, mLineChar!!.getTransformer(YAxis.AxisDependency.RIGHT)
        )
        mLineChar!!.setNoDataText("")
        mLineChar!!.setRendererRightYAxis(yAxisRenderer)
        mLineChar!!.setViewPortOffsets(0.0f, 0.0f, 0.0f, SmartUtil.dp2px(20f).toFloat())
        mLineChar!!.legend.setEnabled(false)
        mLineChar!!.description.setText("")
        mLineChar!!.setScaleMinima(5f, 1f)
        mLineChar!!.setOnChartGestureListener(object : OnChartGestureListener {
            override fun onChartLongPressed(me: MotionEvent) {
                // isFling is set by onChartTranslate and cleared by onChartGestureStart, so
                // dragging never selects a point.
                if (isFling) return
                // Check mode is switched on before highlighting. onChartGestureEnd switches it off
                // and clears the highlight, so the highlight lasts only until the gesture ends.
                mLineChar!!.setCheckMode(true)
                val highlight = mLineChar!!.getHighlightByTouchPoint(me.x, me.y)
                mLineChar!!.highlightValue(highlight)
            }

            override fun onChartSingleTapped(me: MotionEvent) {
            }

            override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
            }

            override fun onChartDoubleTapped(me: MotionEvent) {
            }

            override fun onChartGestureEnd(
                me: MotionEvent,
                lastPerformedGesture: ChartTouchListener.ChartGesture
            ) {
                mLineChar!!.setCheckMode(false)
                mLineChar!!.highlightValue(null)
            }

            override fun onChartGestureStart(
                me: MotionEvent,
                lastPerformedGesture: ChartTouchListener.ChartGesture
            ) {
                // Each new gesture starts out unpanned.
                isFling = false;
            }

            override fun onChartFling(
                me1: MotionEvent,
                me2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ) {
            }

            override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
                isFling = true;
            }

        })
        if (mLineChar == null) return
        val xAxis = mLineChar!!.xAxis ?: return
        val leftAxis: ComponentBase = mLineChar!!.axisLeft
        val rightAxis = mLineChar!!.axisRight
        leftAxis.setEnabled(false)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawAxisLine(false)
        xAxis.setGridColor(Color.parseColor("#33cccccc"))
        xAxis.setGridLineWidth(0.5f)
        xAxis.setTypeface(
            ResourcesCompat.getFont(
                context,
                com.sollefen.common.R.font.din_medium
            )
        )
        xAxis.setTextSize(10f)
        xAxis.setTextColor(Color.parseColor("#BFBFBF"))
        // Maps an x value to a label. Inside the data it uses the bean's period string, below
        // index 0 it shows nothing, and past the last entry it extrapolates a time at one minute
        // per slot.
        xAxis.setValueFormatter(object :
            ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                if (mLineChar!!.lineData == null) return ""
                if (mLineChar!!.lineData.dataSets == null) {
                    return ""
                }
                if (mLineChar!!.lineData.dataSets.size == 0) {
                    return ""
                }
                var set: ILineDataSet
                set = mLineChar!!.lineData.getDataSetByIndex(0)
                //超过集合的范围，自己增加x轴
                var timeTest = ""
                // Example: with 240 entries, value 250 gives dertX = 250 - 240 + 1 = 11. The label
                // is the last bean's time plus 11 × 60000 ms, formatted as HH:mm in the default
                // locale and zone.
                if (value > set.entryCount - 1) {
                    val entry: Entry = set.getEntryForIndex(set.entryCount - 1)
                    var dertX = 0
                    dertX = (value - set.entryCount + 1).toInt()

                    timeTest =
                        ((entry.data as MinuteChartBean).time + dertX * 60 * 1000).toString()
                    val lt = timeTest.toLong()
                    val date = Date(lt)
                    //时间戳转字符串
                    val sdf: SimpleDateFormat =
                        SimpleDateFormat("HH:mm", Locale.getDefault())
                    return sdf.format(date)
                } else {
                    if (value < 0) {
                        return ""
                    }

                    // The value is truncated to an index, so a fractional position is labelled
                    // with the entry at or below it.
                    val entry: Entry = set.getEntryForIndex(value.toInt())
                    timeTest = (entry.data as MinuteChartBean).period
                }
                return timeTest
            }
        })

        rightAxis.setDrawAxisLine(false)
        rightAxis.setGridColor(Color.parseColor("#33cccccc"))
        rightAxis.setGridLineWidth(0.5f)
        rightAxis.setDrawLimitLinesBehindData(false)
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        rightAxis.setTextSize(10f)
        rightAxis.setTextColor(Color.parseColor("#BFBFBF"))
        rightAxis.setTypeface(
            ResourcesCompat.getFont(
                context,
                com.sollefen.common.R.font.din_regular
            )
        )
        rightAxis.setXOffset(SmartUtil.px2dp(10))
        rightAxis.setLabelCount(10)
        // Right-axis labels use the same NumberUtils formatting as the limit-line label.
        rightAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return NumberUtils.formatNumber(value.toDouble())
            }
        })
    }

    /**
     * Moves only the newest point's y and the limit line to the quote's last price. It leaves
     * otherKlineBean untouched, so the next rebuild returns to the bean's stored price. It does
     * nothing before the first rebuild or when the chart has no entries.
     */
    fun updateLastQuote(quoteBean: GoodsEntity.QuoteBean) {
        val lastPrice = NumberUtils.parseDouble(quoteBean.last)
        if (!initFlag) return
        val lineChart = mLineChar ?: return
        if (lineChart.lineData == null) return
        val dataSet = lineChart.lineData
        if (dataSet.dataSetCount == 0) return
        val lineDataSet = dataSet.getDataSetByIndex(0)
        val size = lineDataSet.entryCount
        if (size == 0) return
        lineDataSet.getEntryForIndex(size - 1).setY(lastPrice.toFloat())
        val limitLine = createLimitLine(lastPrice.toString())
        // Existing limit lines are removed first so that only one price line shows.
        lineChart.axisRight.removeAllLimitLines()
        lineChart.axisRight.addLimitLine(limitLine)
        lineChart.invalidate()
    }

    /**
     * Rebuilds the single data set from otherKlineBean. It is skipped when the list is empty or
     * when GoodsManager returns no goods list.
     */
    fun rebuildChartData() {
        if (otherKlineBean.size == 0) return
        if (GoodsManager.getAllGoods() == null) return
        val entries = mutableListOf<Entry>()
        for (item in otherKlineBean) {
            // x is the position that indexOf finds, which is the index of the first bean equal to
            // this one.
            val index = otherKlineBean.indexOf(item).toFloat()
            val lastPirce = item.getLast()
            val entry = Entry(index, lastPirce.toFloat())
            // The bean is attached to its entry so the x-axis formatter can read its period and
            // time back.
            entry.setData(item)
            entries.add(
                entry
            )
        }
        val latestEntrie = entries[entries.size - 1]
        var latestX = latestEntrie.x
        // latestX ends 30 above the last x, e.g. 239 becomes 269. This leaves 30 empty slots,
        // which the formatter labels with extrapolated times.
        for (i in 0 until 30) {
            latestX += 1f
        }
        val lineDataSet = LineDataSet(entries, "分时")
        //设置是否显示点
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawFilled(true)
        lineDataSet.setFillColor(Color.parseColor("#F5F2FF"))
        lineDataSet.setColor(Color.parseColor("#FFFF2D48"))
        lineDataSet.setHighLightColor(Color.parseColor("#4877E6"))
        lineDataSet.setHighlightLineWidth(0.5f)
        lineDataSet.setLineWidth(1f)
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)

        val lineData = LineData(lineDataSet)
        // The limit line sits at the newest entry's price.
        val limitLine = createLimitLine(latestEntrie.y.toString())

        val lineChart = mLineChar!!
        lineChart.axisRight.removeAllLimitLines()
        lineChart.axisRight.addLimitLine(limitLine)
        lineChart.xAxis.setAxisMaximum(latestX)
        lineChart.data = lineData
        lineChart.data.notifyDataChanged()
        lineChart.notifyDataSetChanged()
        lineChart.invalidate()
        // Runs on the first rebuild only. The slot count is size / 5 clamped to 5..30, e.g. 240
        // beans give 48, which is clamped to 30.
        if (!initFlag) {
            initFlag = true
            var xVisibleSize = otherKlineBean.size / 5
            if (xVisibleSize > 30) {
                xVisibleSize = 30
            }
            if (xVisibleSize < 5) {
                xVisibleSize = 5
            }
            // initFlag is already set here, so when the contract has no goods the initial scroll
            // is skipped until setContractInt clears the flag.
            GoodsManager.getGoods(contract) ?: return

            val goods = GoodsManager.getGoods(contract)!!
            // moveViewToX puts the given x at the left edge. When the market is closed, the view
            // is moved back by the slot count, e.g. last x 239 and 30 slots give 209. Otherwise
            // the last point shows first, followed by the padding slots.
            val dertX: Int = if (goods.closeFlag) {
                //已经休市,多移动些点x轴
                xVisibleSize
            } else {
                0
            }
            lineChart.moveViewToX(latestEntrie.x - dertX) //设置起始展示柱子
        }
    }


    /**
     * Replaces the list without redrawing, so call rebuildChartData afterwards. When the contract
     * is known, the last bean's price is first set to the live quote. When it is unknown, the
     * beans are copied as given.
     */
    fun setBeans(beans: List<MinuteChartBean>) {
        this.otherKlineBean.clear()
        val goodsBean = GoodsManager.getGoods(contract)
        if (goodsBean == null) {
            otherKlineBean.addAll(beans)
            return
        } else {
            if (beans.size == 0) return
            val lastBean: MinuteChartBean = beans[beans.size - 1]
            lastBean.setLast(goodsBean.quote!!.last)
            otherKlineBean.addAll(beans)
        }
    }


    /**
     * Switching contract clears initFlag, so the next rebuild scrolls again and updateLastQuote
     * waits for that rebuild.
     */
    fun setContractInt(contractInt: String) {
        this.initFlag = false
        this.contract = contractInt
    }

    fun getContractInt(): String? {
        return this.contract
    }
}
