/*
 * Draws an intraday minute price chart: a quarter grid, a filled area under the price series, time
 * labels along the bottom, price and percent labels on the left and right, an average-price line,
 * the price line, and bitmap labels at its highest and lowest points. setData stores the beans,
 * time strings and base value and posts a redraw. Each onDraw re-reads the measured size and
 * rebuilds the arrays and price range in computeValueRange before any helper draws, so every
 * helper depends on that order. Prices map to pixels linearly between the getYRange bounds and
 * excludeTimeHeight, through buildLinePoints and priceToY. Long-press and drag call onMove, which
 * snaps x to the nearest index and pushes a CrossBean to the bound CrossView; other touch actions
 * hide it.
 */
package com.sollefen.kline.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.scwang.smart.refresh.layout.util.SmartUtil
import com.sollefen.common.ext.greenColor
import com.sollefen.common.ext.redColor
import com.sollefen.kline.R
import com.sollefen.kline.entity.CrossBean
import com.sollefen.kline.entity.MinuteHourBean
import com.sollefen.kline.listener.OnMoveListener
import com.sollefen.kline.util.BigDecimalUtils
import com.sollefen.kline.util.DisplayUtil
import com.sollefen.kline.util.MinuteHourLineUtils
import com.sollefen.kline.util.PriceCalculationUtils

import java.text.NumberFormat
import kotlin.math.abs

/**
 * Also serves as the OnMoveListener whose onMove gets touch coordinates from the gesture detector
 * and from onTouchEvent.
 */
class MinuteHourView(context: Context?, attrs: AttributeSet?) : View(context, attrs),
    OnMoveListener {

    /**
     * Pixel distance from the view's bottom edge to the baseline of the time labels.
     */
    private val padding = 20

    /**
     * Replaced on every buildLinePoints call by findMaxPoint and read by drawMaxMinMarkers, so it
     * holds the extreme of whichever series was built last.
     */
    private var maxPoint = FloatArray(2) // 保存最大值的 (x, y)
    private var minPoint = FloatArray(2)

    /**
     * Line colors for the max and min marker leaders; the label bitmaps come from their own
     * layouts.
     */
    val colorMax = redColor
    val colorMin = greenColor

    val timeTextColor = Color.parseColor("#FFA3A3A3") // 绘制时间文本颜色
    val solidLineColor = Color.parseColor("#FFE4E5EB") // 绘制实线颜色
    val dottedLineColor = Color.parseColor("#FFE4E5EB")// 绘制点线线颜色
    val lineColor = "#FF2462F5"  // 绘制线颜色
    val lineBtnClolr = Color.parseColor("#FFE0EAFF")// 绘制阴影颜色


    /**
     * Read from the isTouchEnabled XML attribute, default false. When true, the right-hand percent
     * labels are skipped and onTouchEvent returns false.
     */
    private var touchEnabled: Boolean = false
    private var gestureDetector: GestureDetector? = null

    /**
     * 填充的路径
     */
    var filled: Path = Path()

    /**
     * 画笔
     */
    var linearP: Paint = Paint()
    /**
     * Replaced by a fresh Paint at the start of every drawGrid call and reset after each group of
     * lines.
     */
    var gridP: Paint = Paint()

    /**
     * Configured inside drawAverageLine and reset after use, so its settings never carry over
     * between frames.
     */
    val drawAverageP: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val priceP: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Set up in drawMaxMinMarkers; drawMaxLabel and drawMinLabel only change its color, and it is
     * reset once both are drawn.
     */
    val maxAndMinP: Paint = Paint(Paint.ANTI_ALIAS_FLAG) // 画极大值和极小值的点


    val rectRadius = 5f // 矩形的圆角半径
    val rMax = RectF()
    val rMin = RectF()
    /**
     * Measured width, refreshed at the start of every onDraw by updateLayoutSize.
     */
    var trueWidth = 0f
        private set
    private var height = 0f
    /**
     * Bottom of the plot area, equal to the measured height minus bottomMargin (70 px). All
     * price-to-y mapping runs from 0 at the top to this value.
     */
    var excludeTimeHeight = 0f
        private set
    /**
     * Only replaced by setData when the new list is non-empty. Most drawing helpers return early
     * while it is null or empty.
     */
    private var minuteHourBeans: List<MinuteHourBean>? = null
    private var minuteTimes: ArrayList<String>? = null
    /**
     * Both are rebuilt from price1 on each draw by computeValueRange; minPrice ignores zero
     * entries.
     */
    private var maxPrice = 0.0
    private var minPrice = 0.0
    /**
     * Set from setData's yc. Percent labels are measured against it, and it is the middle price
     * label.
     */
    private var baseValue = 0.0 //中间值
    /**
     * Width per time slot, trueWidth divided by the number of time strings rather than the number
     * of beans. For example, 1000 px over 250 times gives 4 px, so 120 beans reach only x = 476.
     */
    private var xUnit = 0f
    /**
     * Both arrays are reallocated to the bean count on every computeValueRange call, holding
     * price1 and average as floats.
     */
    private var prices: FloatArray? = null
    private var averagePrices: FloatArray? = null
    private var crossView: CrossView? = null
    private var timeTextSize = 0f
    private var yPercentTextSize = 0f
    /**
     * Copied from maxPoint and minPoint in drawMaxMinMarkers so the label helpers read plain
     * fields.
     */
    var maxPointX = 0f
    var maxPointY = 0f
    var minPointX = 0f
    var minPointY = 0f
    /**
     * Lower limit used by drawMinLabel's near-bottom test; set 5 px above the plot bottom.
     */
    var bottomY = 0f
    /**
     * Stays 0 until the first marker draw, which sets it and withPad once from dp values.
     */
    var rectHeight = 0f
    var withPad = 0f

    /**
     * Runs once per instance: it picks a software layer, reads the touch attribute, then builds
     * the gesture detector that drives the cross line.
     */
    init {
        // 硬件加速改为软件加速
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        var typedArray: TypedArray? = null
        // 获取自定义属性
        if (attrs != null) {
            // Only attempted when attributes are present; without them touchEnabled keeps its
            // default false.
            typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MinuteHourView)
        }
        if (typedArray != null) {
            touchEnabled = typedArray.getBoolean(R.styleable.MinuteHourView_isTouchEnabled, false)
            // The TypedArray must be recycled once its value is read.
            typedArray.recycle()
        }

        // 初始化 GestureDetector
        gestureDetector = GestureDetector(getContext(), object : GestureDetector.SimpleOnGestureListener() {
            // A long press claims the gesture from the parent, then shows the cross at the press
            // point if it is currently hidden. A negative x is clamped to 0 so onMove never
            // computes a negative index.
            override fun onLongPress(event: MotionEvent) {
                super.onLongPress(event)
                this@MinuteHourView.parent.requestDisallowInterceptTouchEvent(true) // 禁止父容器拦截触摸事件
                if (crossView != null) {
                    if (event.x > 0) {
                        if (crossView!!.visibility == GONE) {
                            onMove(event.x, event.y)
                        }
                    } else {
                        if (crossView!!.visibility == GONE) {
                            onMove(0f, event.y)
                        }
                    }
                }
            }

            // Hands interception back to the parent on a tap; both return paths give the
            // superclass result.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                this@MinuteHourView.parent.requestDisallowInterceptTouchEvent(false) // 允许父容器拦截触摸事件
                if (!isAttachedToWindow) {
                    return super.onSingleTapUp(e)
                }
                return super.onSingleTapUp(e)
            }
        })
    }

    /**
     * Snaps x to the nearest bean with Math.rint(x / xUnit), which rounds halves to even: x = 10
     * with xUnit 4 gives 2.5, which becomes 2, while x = 14 gives 3.5, which becomes 4. The cross
     * sits at index * xUnit, with y from priceToY(price1). If xUnit is 0, a positive x becomes
     * Infinity and converts to Int.MAX_VALUE, which lands in the last-bean branch. Any exception
     * is caught and dropped, so the cross may stay unchanged.
     */
    override fun onMove(x: Float, y: Float) {
        try {
            crossView?.let {
                // This return exits onMove itself, because let is inline, so an empty series
                // leaves the cross untouched.
                if (minuteHourBeans == null || minuteHourBeans!!.size == 0) return

                // 计算当前索引点
                val index = Math.rint((x / xUnit).toDouble()).toInt()
                touchIndex = index

                // An index at or beyond the bean count takes the last bean. This happens when a
                // finger moves past the end of a partly filled session.
                if (index < minuteHourBeans!!.size) {
                    // 正常索引模式
                    val bean = minuteHourBeans!![index]
                    // The vertical position uses price1, while the text shown uses the price
                    // field.
                    val mCross = CrossBean(index * xUnit, priceToY(bean.price1).toFloat())
                    mCross.price = "" + bean.price
                    mCross.time = bean.time
                    mCross.percent = bean.percent
                    it.setCrossBean(mCross)
                    if (it.visibility == GONE) {
                        it.visibility = VISIBLE
                    }
                } else {
                    // 超出索引处理（使用最后一个）
                    lastBean = minuteHourBeans!![minuteHourBeans!!.size - 1]
                    lastPrice = priceToY(lastBean.price1).toFloat()
                    lastCross = CrossBean((minuteHourBeans!!.size - 1) * xUnit, lastPrice)
                    lastCross.price = "" + lastBean.price
                    lastCross.time = lastBean.time
                    lastCross.percent = lastBean.percent
                    it.setCrossBean(lastCross)
                    if (it.visibility == GONE) {
                        it.visibility = VISIBLE
                    }
                }
            }
        } catch (e: Exception) {
            val message = e.message
        }
    }

    // 线条 X 方向偏移量
    val lineXOffset = 80f

    // 记录最大值和最小值的索引及坐标
    var maxIndex = 0
    /**
     * Set by findMaxPoint and findMinPoint on each buildLinePoints call.
     */
    var maxX = 0f
    var maxY = 0f
    var minIndex = 0
    var minX = 0f
    var minY = 0f
    val yPercentP: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Inset from the right edge for the right-aligned percent labels.
     */
    private val labelOffset = 8f
    val timeP: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Count of time strings, refreshed in drawTimeLabels.
     */
    var size = 0
    /**
     * The five time strings picked for the bottom axis: first, quarter, half, three-quarter and
     * last.
     */
    private var firstTime = ""
    private var quarterTime = ""
    private var halfTime = ""
    private var threeQuarterTime = ""
    private var lastTime = ""
    /**
     * Extreme values from the array most recently passed to buildLinePoints. They become the text
     * of the max and min bitmaps.
     */
    private var maxPriceValue = 0.0 // 最大值
    private var minPriceValue = 0.0 // 最小值
    /**
     * Last index computed by onMove, before any clamping to the last bean.
     */
    private var touchIndex = 0
    private var lastPrice = 0f
    private lateinit var lastBean: MinuteHourBean
    private lateinit var lastCross: CrossBean
    /**
     * When not empty, it selects the decimal rounding formatPrice applies through formatByCode.
     */
    private var contract: String? = null
    /**
     * Stored by setNightMode, which also posts a redraw.
     */
    private var nightMode: Boolean = false
    /**
     * Distance from baseValue to whichever getYRange bound lies farther from it. The left price
     * labels are spread symmetrically by this amount.
     */
    private var maxDiff = 0.0 // 最大跌涨差值

    /**
     * Top and bottom of the y range as returned by getYRange, stored on each drawYPercentLabels
     * call.
     */
    private var topPrice = 0.0
    private var bottomPrice = 0.0


    // 百分比

    private var maxPercent = 0.0
    /**
     * maxPercent is whichever of topPercent and bottomPercent has the larger magnitude;
     * halfPercent is half of it.
     */
    private var halfPercent = 0.0
    private var topPercent = 0.0
    private var bottomPercent = 0.0


    // 标签文本
    private lateinit var centerLabel: String
    /**
     * Assigned in drawYPercentLabels just before they are drawn. They are only read there, after
     * the topPrice check.
     */
    private lateinit var topLabel: String
    private lateinit var upperMidLabel: String
    private lateinit var lowerMidLabel: String
    private lateinit var bottomLabel: String

    /**
     * 清空数据并重绘
     */
    fun clearData() {
        minuteHourBeans?.let {
            (it as? MutableList<MinuteHourBean>)?.clear()
        }
        minuteTimes?.clear() // 清空成员变量的数据
        maxPrice = 0.0
        minPrice = 0.0
        baseValue = 0.0
        xUnit = 0f
        prices?.fill(0f)
        averagePrices?.fill(0f)
        // postInvalidate lets this be called from any thread.
        postInvalidate() // 请求重绘界面
    }

    /**
     * 将价格布局转换为 Bitmap
     */
    fun createMaxPriceBitmap(context: Context, priceText: String): Bitmap {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_max_price, null)
        val textView = view.findViewById<TextView>(R.id.price_text)
        textView.text = priceText

        // 设置布局的宽高包裹内容
        view.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        // The layout pass gives the children their positions; without it draw would render nothing
        // useful.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // 创建一个 Bitmap，并将布局渲染到 Bitmap 中
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        return bitmap
    }

    /**
     * Same steps as createMaxPriceBitmap, using the view_min_price layout.
     */
    fun createMinPriceBitmap(context: Context, priceText: String): Bitmap {
        val view = LayoutInflater.from(context).inflate(R.layout.view_min_price, null)
        val textView = view.findViewById<TextView>(R.id.price_text)
        textView.text = priceText

        // 设置布局的宽高包裹内容
        view.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // 创建一个 Bitmap，并将布局渲染到 Bitmap 中
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        return bitmap
    }

    /**
     * 绘制均价线
     */
    private fun drawAverageLine(canvas: Canvas?) {
        if (canvas == null) return
        if (averagePrices == null || averagePrices!!.isEmpty()) return
        val minMax = MinuteHourLineUtils.getMaxMin(averagePrices)
        if (minMax[0].toDouble() == 0.01 && minMax[1].toDouble() == 0.01) return
        drawAverageP.isAntiAlias = true
        drawAverageP.color = Color.parseColor("#FF9406")
        // Stroke width is 1 dp converted to pixels.
        drawAverageP.strokeWidth = DisplayUtil.dpToPx(context, 1).toFloat()
        val ranges = MinuteHourLineUtils.getYRange(maxPrice, minPrice, baseValue)
        // With fromZero false, a segment starting at a zero average keeps four zero slots, which
        // is a zero-length segment at the origin.
        val pts = buildLinePoints(
            averagePrices!!, xUnit, excludeTimeHeight, ranges[0].toFloat(), ranges[1].toFloat(), false, 0f, 0f
        )
        canvas.drawLines(pts, drawAverageP)
        // Reset so the next frame starts from the paint's defaults before the color and width are
        // set again.
        drawAverageP.reset()
    }

    /**
     * Draws the grid: it clears the whole canvas, draws solid horizontal lines at one quarter, one
     * half and three quarters of the plot height, dashed vertical lines at the same fractions of
     * the width, and a 1 dp line just above the time area. Nothing is drawn until beans exist.
     */
    private fun drawGrid(canvas: Canvas?) {
        if (canvas == null) return
        if (minuteHourBeans == null || minuteHourBeans!!.size <= 0) return
        //数据为0时不绘表格
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        gridP = Paint()
        gridP.style = Paint.Style.STROKE //只画轮廓

        //水平线
        gridP.color = dottedLineColor
        canvas.drawLine(0f, excludeTimeHeight * 2 / 4f, trueWidth, excludeTimeHeight * 2 / 4f, gridP)
        canvas.drawLine(0f, excludeTimeHeight * 3 / 4f, trueWidth, excludeTimeHeight * 3 / 4f, gridP)
        canvas.drawLine(0f, excludeTimeHeight * 1 / 4f, trueWidth, excludeTimeHeight * 1 / 4f, gridP)


        //垂直线
        gridP.pathEffect = DashPathEffect(floatArrayOf(8f, 8f, 8f, 8f), 1f)
        gridP.isAntiAlias = true

        canvas.drawLine(trueWidth * 2 / 4f, 0f, trueWidth * 2 / 4f, excludeTimeHeight, gridP)
        canvas.drawLine(trueWidth * 3 / 4f, 0f, trueWidth * 3 / 4f, excludeTimeHeight, gridP)
        canvas.drawLine(trueWidth * 1 / 4f, 0f, trueWidth * 1 / 4f, excludeTimeHeight, gridP)
        // The reset drops the dash effect so the time-axis line below is solid.
        gridP.reset()

        val lineW = DisplayUtil.dpToPx(context, 1).toFloat()

        //时间线
        gridP.strokeWidth = lineW
        gridP.color = solidLineColor

        // 向上偏移 2px
        canvas.drawLine(0f, excludeTimeHeight - 2, trueWidth, excludeTimeHeight - 2, gridP)
        gridP.reset()
    }

    /**
     * 绘制阴影
     * Path填充
     * @param canvas Canvas
     */
    private fun drawFilledArea(canvas: Canvas?) {
        if (canvas == null) return
        if (minuteHourBeans == null || minuteHourBeans!!.size <= 0) return
        filled = Path()
        linearP = Paint()
        //左下点
        filled.moveTo(0f, excludeTimeHeight)
        //第一个价格点
        filled.lineTo(0f, priceToY(minuteHourBeans!![0].price1).toFloat())
        //从左向右依次连接point_x_左 point_y_左

        for (i in minuteHourBeans!!.indices) {
            val x = i * xUnit
            val y = priceToY(minuteHourBeans!![i].price1).toFloat()
            filled.lineTo(x, y)
        }

        //右下点
        filled.lineTo(minuteHourBeans!!.size * xUnit, excludeTimeHeight)
        filled.close()
        linearP.style = Paint.Style.FILL

        linearP.color = lineBtnClolr
        canvas.save()  //----------------------save()-----------------
        canvas.clipPath(filled)
        canvas.drawColor(lineBtnClolr)
        canvas.restore() //----------------------restore()-----------------
    }

    /**
     * 画极大值和极小值的点
     */
    private fun drawMaxMinMarkers(canvas: Canvas) {
        // 延迟初始化尺寸值
        if (rectHeight == 0f) {
            rectHeight = dpToPx(context, 14f).toFloat()
            withPad = dpToPx(context, labelPad).toFloat()
        }

        maxAndMinP.isAntiAlias = true
        maxAndMinP.strokeWidth = SmartUtil.dp2px(1f).toFloat()
        maxAndMinP.isFakeBoldText = true
        maxAndMinP.textSize = timeTextSize

        // 使用成员变量存储的值
        maxPointX = maxPoint[0]
        maxPointY = maxPoint[1]
        minPointX = minPoint[0]
        minPointY = minPoint[1]
        // 5 px above the plot bottom; drawMinLabel compares the min point against this.
        bottomY = excludeTimeHeight - 5f

        // 绘制最大值标签
        drawMaxLabel(canvas)

        // 绘制最小值标签
        drawMinLabel(canvas)

        maxAndMinP.reset()
    }

    /**
     * Chooses the max leader by the point's position against the display width, not the view
     * width. In the right half the leader runs 40 px left and the bitmap ends 5 px into it. Near
     * the right edge (< 100 px) or the top (y < 100) it is a straight horizontal line; otherwise
     * it rises 80 px, then turns. The left half mirrors this, with a left-edge test. Example on a
     * 1080 px display: point (900, 300) is in the right half, 180 px from the edge and below 100,
     * so the leader goes up to y 220, then to x 860.
     */
    private fun drawMaxLabel(canvas: Canvas) {
        maxAndMinP.color = colorMax
        val maxPriceString = PriceCalculationUtils.formatPriceTrimmed(maxPriceValue)
        val bitmap = createMaxPriceBitmap(context, maxPriceString)

        val maxLinePts: FloatArray
        val maxTextX: Float
        val screenWidth = context.resources.displayMetrics.widthPixels.toFloat()
        if (maxPointX > context.resources.displayMetrics.widthPixels / 2) {
            if (screenWidth - maxPointX < 100) {
                maxLinePts = floatArrayOf(maxPointX, maxPointY, maxPointX - 40, maxPointY)
                maxTextX = maxPointX - 40 - bitmap.width + 5
            } else if (maxPointY < 100) {
                maxLinePts = floatArrayOf(maxPointX, maxPointY, maxPointX - 40, maxPointY)
                maxTextX = maxPointX - 40 - bitmap.width + 5
            } else {
                maxLinePts = floatArrayOf(
                    maxPointX, maxPointY, maxPointX, maxPointY - 80, maxPointX, maxPointY - 80, maxPointX - 40, maxPointY - 80
                )
                maxTextX = maxPointX - 40 - bitmap.width + 5
            }
        } else {
            if (maxPointX < 100) {
                maxLinePts = floatArrayOf(maxPointX, maxPointY, maxPointX + 40, maxPointY)
                maxTextX = maxPointX + 40
            } else if (maxPointY < 100) {
                maxLinePts = floatArrayOf(maxPointX, maxPointY, maxPointX + 40, maxPointY)
                maxTextX = maxPointX + 40
            } else {
                maxLinePts = floatArrayOf(
                    maxPointX, maxPointY, maxPointX, maxPointY - 80, maxPointX, maxPointY - 80, maxPointX + 40, maxPointY - 80
                )
                maxTextX = maxPointX + 40
            }
        }

        canvas.drawLines(maxLinePts, maxAndMinP)
        // The last entry of either the 4- or 8-value array is the y of the leader's end, so the
        // bitmap is centered vertically there.
        canvas.drawBitmap(bitmap, maxTextX, maxLinePts[maxLinePts.size - 1] - bitmap.height / 2, null)
    }

    /**
     * Tests in a fixed order: the right edge first, then near-bottom in the right half, then the
     * right half, the left edge, near-bottom, and finally the default. A point within 100 px of
     * the right edge therefore always gets a short horizontal leader to the left. Downward leaders
     * drop 80 px before the 40 px horizontal run.
     */
    private fun drawMinLabel(canvas: Canvas) {
        maxAndMinP.color = colorMin
        val minPriceString = PriceCalculationUtils.formatPriceTrimmed(minPriceValue)
        val bitmapMin = createMinPriceBitmap(context, minPriceString)

        val minLinePts: FloatArray
        val minTextX: Float

        val isLeftEdge = minPointX < 100
        val screenWidth = context.resources.displayMetrics.widthPixels.toFloat()
        val isRightEdge = screenWidth - minPointX < 100
        // Example: a plot bottom of 500 gives bottomY 495; a min point at y 420 is 75 px away, so
        // it counts as near the bottom.
        val isBottomEdge = bottomY - minPointY < 100

        if (isRightEdge) {
            minLinePts = floatArrayOf(minPointX, minPointY, minPointX - 40, minPointY)
            minTextX = minPointX - 40 - bitmapMin.width + 5
        } else if (isBottomEdge && minPointX > context.resources.displayMetrics.widthPixels / 2) {
            minLinePts = floatArrayOf(minPointX, minPointY, minPointX - 40, minPointY)
            minTextX = minPointX - 40 - bitmapMin.width + 5
        } else if (minPointX > context.resources.displayMetrics.widthPixels / 2) {
            minLinePts = floatArrayOf(
                minPointX, minPointY, minPointX, minPointY + 80, minPointX, minPointY + 80, minPointX - 40, minPointY + 80
            )
            minTextX = minPointX - 40 - bitmapMin.width + 5
        } else if (isLeftEdge) {
            minLinePts = floatArrayOf(minPointX, minPointY, minPointX + 40, minPointY)
            minTextX = minPointX + 40
        } else if (isBottomEdge) {
            minLinePts = floatArrayOf(minPointX, minPointY, minPointX + 40, minPointY)
            minTextX = minPointX + 40
        } else {
            minLinePts = floatArrayOf(
                minPointX, minPointY, minPointX, minPointY + 80, minPointX, minPointY + 80, minPointX + 40, minPointY + 80
            )
            minTextX = minPointX + 40
        }

        canvas.drawLines(minLinePts, maxAndMinP)
        canvas.drawBitmap(bitmapMin, minTextX, minLinePts[minLinePts.size - 1] - bitmapMin.height / 2, null)
    }

    /**
     * 画折线
     * 实线
     * @param canvas Canvas
     */
    private fun drawPriceLine(canvas: Canvas?) {
        if (canvas == null) return
        if (prices == null || prices!!.isEmpty()) return
        val ranges = MinuteHourLineUtils.getYRange(maxPrice, minPrice, baseValue)
        //找出当前最大最小值
        var max = 0F
        var min = 0F
        for (price in prices!!) {
            max = if (max > price) max else price
            min = if (min < price) min else price
        }
        if (max == 0F && min == 0F) return
        priceP.isAntiAlias = true
        priceP.color = Color.parseColor(lineColor)
        // Stroke width comes from 0.88 dp through DisplayUtil.dpToPxSafe.
        priceP.strokeWidth = DisplayUtil.dpToPxSafe(context, 0.88f).toFloat()
        val linePoints = buildLinePoints(
            prices!!, xUnit, excludeTimeHeight, ranges[0].toFloat(), ranges[1].toFloat(), false, 0f, 0f
        )
        canvas.drawLines(linePoints, priceP)
        priceP.reset()
        drawMaxMinMarkers(canvas)
    }

    /**
     * 标签
     * @param canvas Canvas
     */
    fun drawTexts(canvas: Canvas?) {
        if (minuteHourBeans == null || minuteTimes == null) return
        drawYPercentLabels(canvas)
        drawTimeLabels(canvas)
    }

    /**
     * Picks times at indices 0, size/4, size/2, size*3/4 and size-1. For example, 241 times give
     * 0, 60, 120, 180 and 240. The middle three are centered on the quarter grid lines by
     * subtracting half of their getTextWidth result. The first is left-aligned at x 0 and the last
     * right-aligned at trueWidth. An empty time list throws on index 0; the exception is caught,
     * so no labels appear.
     */
    private fun drawTimeLabels(canvas: Canvas?) {
        if (canvas == null) return
        if (minuteHourBeans == null || minuteHourBeans!!.size == 0) return
        try {
            val times = minuteTimes!!
            size = times.size

            // 时间索引计算
            firstTime = times[0]
            quarterTime = times[size / 4]
            halfTime = times[size / 2]
            threeQuarterTime = times[size * 3 / 4]
            lastTime = times[size - 1]

            // 预设时间标签样式
            timeP.apply {
                textSize = timeTextSize
                // The font resource is looked up on every draw.
                typeface = ResourcesCompat.getFont(context, com.sollefen.common.R.font.din_medium)
                color = timeTextColor
                textAlign = Paint.Align.LEFT
            }

            // 绘制所有时间标签
            with(timeP) {
                // 第一个时间（左对齐）
                textAlign = Paint.Align.LEFT
                canvas.drawText(firstTime, 0f, height - padding, this)

                // 第四分位时间
                textAlign = Paint.Align.LEFT
                canvas.drawText(
                    quarterTime,
                    trueWidth / 4 - MinuteHourLineUtils.getTextWidth(timeTextSize, quarterTime) / 2,
                    height - padding,
                    this
                )

                // 中间时间
                textAlign = Paint.Align.LEFT
                canvas.drawText(
                    halfTime,
                    trueWidth / 2 - MinuteHourLineUtils.getTextWidth(timeTextSize, halfTime) / 2,
                    height - padding,
                    this
                )

                // 第三四分位时间
                textAlign = Paint.Align.LEFT
                canvas.drawText(
                    threeQuarterTime,
                    trueWidth * 3 / 4 - MinuteHourLineUtils.getTextWidth(timeTextSize, threeQuarterTime) / 2,
                    height - padding,
                    this
                )

                // 最后一个时间（右对齐）
                textAlign = Paint.Align.RIGHT
                canvas.drawText(lastTime, trueWidth, height - padding, this)
            }
        } catch (e: Exception) {
            // 异常时不绘制时间标签
        }
    }

    /**
     * Derives percents and symmetric price labels from the getYRange bounds. Example: base 100,
     * top 103, bottom 98 gives topPercent 0.03, bottomPercent -0.02, maxPercent 0.03 and maxDiff
     * 3. The left labels then read base ± 3 and ± 1.5 (103, 101.5, 100, 98.5, 97) after
     * formatPrice, even though the real range is not symmetric. The right percent column appears
     * only when touchEnabled is false.
     */
    private fun drawYPercentLabels(canvas: Canvas?) {
        if (canvas == null) return

        // 计算所有百分比
        val ranges = MinuteHourLineUtils.getYRange(maxPrice, minPrice, baseValue)

        topPrice = ranges[0]
        bottomPrice = ranges[1]

        // Divides by baseValue, so a zero base gives infinite or NaN percents.
        topPercent = (topPrice - baseValue) / baseValue
        bottomPercent = (bottomPrice - baseValue) / baseValue

        // 最大百分比
        maxPercent = if (abs(topPercent) > abs(bottomPercent)) topPercent else bottomPercent

        halfPercent = maxPercent / 2

        // 计算最大差值
        val maxRange = if (abs(topPrice - baseValue) > abs(bottomPrice - baseValue)) {
            topPrice
        } else {
            bottomPrice
        }
        maxDiff = abs(maxRange - baseValue)

        // 格式化为百分比（保留两位小数）
        val nf: NumberFormat = NumberFormat.getNumberInstance()
        nf.maximumFractionDigits = 2
        nf.minimumFractionDigits = 2

        // 检查是否有有效数据
        val hasValidData = topPrice != 0.0

        if (!hasValidData) return


        // 预计算所有标签
        centerLabel = formatPrice(baseValue)
        topLabel = formatPrice(baseValue + maxDiff)
        upperMidLabel = formatPrice(baseValue + maxDiff / 2)
        lowerMidLabel = formatPrice(baseValue - maxDiff / 2)
        bottomLabel = formatPrice(baseValue - maxDiff)

        // 预设样式
        with(yPercentP) {
            textSize = yPercentTextSize
            textAlign = Paint.Align.RIGHT
            typeface = ResourcesCompat.getFont(context, com.sollefen.common.R.font.din_medium)
        }

        // 绘制百分比与价格标签
        val textYOffset = 10f

        // 顶部区域
        yPercentP.color = pickColor(1.0, 0.0)
        // The top row uses a fixed baseline of y = 40 rather than a fraction of the plot height.
        if (!touchEnabled) canvas.drawText(
            MinuteHourLineUtils.formatPercent(abs(maxPercent)),
            trueWidth - labelOffset, 40f, yPercentP
        )
        yPercentP.textAlign = Paint.Align.LEFT
        // Price labels are left-aligned at x = 10 on every row.
        canvas.drawText(topLabel, 10f, 40f, yPercentP)

        // 上部中间区域
        yPercentP.textAlign = Paint.Align.RIGHT
        if (!touchEnabled) canvas.drawText(
            MinuteHourLineUtils.formatPercent(abs(halfPercent)),
            trueWidth - labelOffset, excludeTimeHeight * 1 / 4f - textYOffset, yPercentP
        )
        yPercentP.textAlign = Paint.Align.LEFT
        canvas.drawText(upperMidLabel, 10f, excludeTimeHeight * 1 / 4f - textYOffset, yPercentP)

        // 中心区域
        yPercentP.color = pickColor(0.0, 0.0)
        yPercentP.textAlign = Paint.Align.RIGHT
        if (!touchEnabled) canvas.drawText(
            "0.00%", trueWidth - labelOffset, excludeTimeHeight / 2f - textYOffset, yPercentP
        )
        yPercentP.textAlign = Paint.Align.LEFT
        canvas.drawText(centerLabel, 10f, excludeTimeHeight / 2f - textYOffset, yPercentP)

        // 下部中间区域
        yPercentP.color = pickColor(0.0, 1.0)
        yPercentP.textAlign = Paint.Align.RIGHT
        // The sign is added as text in front of the absolute value, so the lower rows always read
        // negative.
        if (!touchEnabled) canvas.drawText(
            "-" + MinuteHourLineUtils.formatPercent(abs(halfPercent)),
            trueWidth - labelOffset,
            excludeTimeHeight * 3 / 4f - textYOffset,
            yPercentP
        )
        yPercentP.textAlign = Paint.Align.LEFT
        canvas.drawText(lowerMidLabel, 10f, excludeTimeHeight * 3 / 4f - textYOffset, yPercentP)

        // 底部区域
        yPercentP.textAlign = Paint.Align.RIGHT
        if (!touchEnabled) canvas.drawText(
            "-" + MinuteHourLineUtils.formatPercent(abs(maxPercent)),
            trueWidth - labelOffset, excludeTimeHeight - textYOffset, yPercentP
        )
        yPercentP.textAlign = Paint.Align.LEFT
        canvas.drawText(bottomLabel, 10f, excludeTimeHeight - textYOffset, yPercentP)

        // The reset clears the font, size and alignment; they are all set again on the next call.
        yPercentP.reset()
    }

    /**
     * Order matters. updateLayoutSize must run first, because it rebuilds the sizes and arrays
     * every helper reads. The grid clears the canvas, so it comes next. The average line runs
     * before the price line, because both overwrite the extreme points and the markers must
     * reflect prices. A failure while filling is caught so the remaining layers still draw.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 每次绘制时更新尺寸
        updateLayoutSize()

        drawGrid(canvas)
        try {
            drawFilledArea(canvas)
        } catch (e: Exception) {
            "onDraw: $e"
        }
        drawTexts(canvas)
        drawAverageLine(canvas)
        drawPriceLine(canvas)
    }

    /**
     * 获取最大值和最小值的坐标
     */
    private fun findMaxPoint(arr: FloatArray, xUnit: Float, height: Float, min: Float, y: Float, xOffset: Float, yUnit: Float) {
        maxIndex = 0
        maxX = 0f
        maxY = 0f
        try {
            var index = 0

            for (value in arr) {
                if (maxIndex >= 0 && maxIndex < arr.size) {
                    if (value > arr[maxIndex]) {
                        maxIndex = index
                    }
                }
                index++
            }
            maxX = maxIndex * xUnit + xOffset
            // Example: y 0, height 400, min 90, yUnit 0.05 and a value of 100 give 400 - 10 / 0.05
            // = 200.
            maxY = y + height - (arr[maxIndex] - min) / yUnit
            maxPriceValue = arr[maxIndex].toDouble()
            maxPoint = floatArrayOf(maxX, maxY)
        } catch (e: Exception) {
            e.message
        }
    }

    // 获取最小值点的坐标
    private fun findMinPoint(arr: FloatArray, xUnit: Float, height: Float, min: Float, y: Float, xOffset: Float, yUnit: Float) {
        // 初始化最小值索引为0
        minIndex = 0
        minX = 0f
        minY = 0f

        var index = 0
        // 遍历所有数据点，找到最小值的索引
        for (value in arr) {
            if (minIndex >= 0 && minIndex < arr.size) {
                if (value != 0f && (arr[minIndex] == 0f || value < arr[minIndex])) {
                    minIndex = index
                }
            }
            index++ // 增加索引
        }

        // 根据找到的最小值索引计算对应的屏幕坐标
        minX = minIndex * xUnit + xOffset // 计算最小值点的X坐标
        minY = y + height - (arr[minIndex] - min) / yUnit // 计算最小值点的Y坐标

        minPriceValue = arr[minIndex].toDouble()

        minPoint = floatArrayOf(minX, minY)
    }

    /**
     * The detector sees every event first, so long-press detection works. MOVE updates the cross
     * only while it is visible, which means only after a long press has shown it. DOWN does
     * nothing, and any other action value, including UP, CANCEL and pointer changes, hides the
     * cross. The return value is !touchEnabled, so the view consumes the gesture only when the
     * attribute is false.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(event) // 让 GestureDetector 处理事件

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
            }

            MotionEvent.ACTION_MOVE-> {
                if (crossView != null) {
                    if (crossView!!.visibility == GONE) {
                        return !touchEnabled
                    }
                    if (event.x > 0) {
                        onMove(event.x, event.y)
                    } else {
                        onMove(0f, event.y)
                    }
                }

            }

            else -> {
                if (crossView != null) crossView!!.visibility = GONE
            }
        }
        return !touchEnabled
    }

    /**
     * 将价格数组转换为 Canvas.drawLines 所需的线段坐标
     *
     * 除非 [fromZero] 为 true，起点为零值的线段不绘制。
     * 同时计算最大值和最小值点的坐标。
     *
     * @param prices 原始数据点数组
     * @param xUnit x 轴上相邻点之间的步长，用于计算点的x坐标
     * @param height 绘制区域的高度
     * @param max y 轴的最大值
     * @param min y 轴的最小值
     * @param fromZero 是否绘制起点为零值的线段
     * @param y y 轴顶部偏移量
     * @param xOffset x 轴左侧偏移量
     * @return 返回构造出的线条点的浮点数组，用于在 Canvas 上绘制
     */
    private fun buildLinePoints(
        prices: FloatArray,
        xUnit: Float,
        height: Float,
        max: Float,
        min: Float,
        fromZero: Boolean,
        y: Float,
        xOffset: Float
    ): FloatArray {
        // 线段数为原始数据个数减一
        val lineCount = prices.size - 1
        // 初始化线条点数组
        val result = FloatArray(lineCount * 4)
        var cur: Float
        var next: Float
        val linePerWeight = (max - min) / height
        for ((indexV, value) in prices.withIndex()) {
            if (indexV < prices.size - 1) {
                if (fromZero || value != 0f) {
                    cur = (value)
                    next = prices[indexV + 1]
                    val idx = indexV * 4

                    // 添加主线坐标点
                    result[idx] = indexV * xUnit + xOffset //x1坐标
                    result[idx + 1] = y + height - ((cur - min) / linePerWeight) //y1坐标
                    result[idx + 2] = (indexV + 1) * xUnit + xOffset //x2坐标
                    result[idx + 3] = y + height - ((next - min) / linePerWeight) //y2坐标
                }
            }
        }

        // 图表上显示最大值极小值
        // 找到最大点
        findMaxPoint(prices, xUnit, height, min, y, xOffset, linePerWeight)
        // 找到最小点
        findMinPoint(prices, xUnit, height, min, y, xOffset, linePerWeight)
        return result
    }

    /**
     * 获取颜色
     *
     * @param curr   当前值
     * @param change 涨跌额
     */
    private fun pickColor(curr: Double, change: Double): Int {
        return if (curr == change) {
            //如果相等返回默认颜色
            ContextCompat.getColor(context, com.sollefen.common.R.color.color_999)
        } else {
            //如果不等
            if (curr < change) {
                Color.parseColor("#FF0BB483")
            } else {
                Color.parseColor("#FF2D48")
            }
        }
    }

    /**
     * With a non-empty contract, the value's string form goes through formatByCode. Otherwise the
     * value is truncated toward zero, so 98.7 becomes "98".
     */
    private fun formatPrice(value: Double): String {
        return if (!TextUtils.isEmpty(contract)) {
            formatByCode(contract, "" + value)
        } else value.toInt().toString()
    }

    /**
     * Linear map within the getYRange bounds: the top bound goes to 0 and the bottom bound to
     * excludeTimeHeight, with exact matches returned directly. Example: range 90 to 110 and height
     * 400 give 20 / 400 = 0.05 price per px, so 100 maps to 400 - 200 = 200. The range is
     * recomputed on every call, including once per bean in drawFilledArea.
     */
    private fun priceToY(price: Double): Double {
        val yr: DoubleArray = MinuteHourLineUtils.getYRange(maxPrice, minPrice, baseValue)
        val maxVal: Double = yr[0]
        if (price == maxVal) return 0.0
        val minVal: Double = yr[1]

        val y: Double
        if (price == minVal) y = excludeTimeHeight.toDouble()
        else {
            val span = maxVal - minVal
            val unitPerPx = span / excludeTimeHeight // 表示“多少价格 = 1 px”
            val deltaPx = (price - minVal) / unitPerPx
            y = excludeTimeHeight - deltaPx
        }
        return y
    }

    /**
     * 根据数据计算绘制所需的尺寸和边界值
     */
    private fun computeValueRange() {
        if (minuteHourBeans == null || minuteTimes == null) return
        // 获取文本尺寸
        timeTextSize = resources.getDimensionPixelSize(com.sollefen.common.R.dimen.text_11).toFloat()
        yPercentTextSize = resources.getDimensionPixelSize(com.sollefen.common.R.dimen.text_11).toFloat()

        // Dividing by zero times gives an infinite or NaN xUnit; drawTexts and onMove each check
        // separately for empty data.
        xUnit = trueWidth / minuteTimes!!.size

        // 初始化数组
        prices = FloatArray(minuteHourBeans!!.size)
        averagePrices = FloatArray(minuteHourBeans!!.size)

        // 计算价格数组及最大最小值
        minuteHourBeans!!.forEachIndexed { i, it ->
            prices!![i] = it.price1.toFloat()
            averagePrices!![i] = (it.average.toFloat())

            if (i == 0) {
                maxPrice = it.price1
                minPrice = it.price1
            }

            maxPrice = if (it.price1 > maxPrice) {
                it.price1
            } else {
                maxPrice
            }

            if (it.price1 != 0.0) {
                minPrice = if (it.price1 < minPrice || minPrice == 0.0) {
                    it.price1
                } else {
                    minPrice
                }
            }
        }
    }

    /**
     * 单独封装更新尺寸的方法
     */
    private fun updateLayoutSize() {
        // Measured values are read on every draw, so the data is rescaled after any size change.
        // Errors from computeValueRange are caught, and drawing then continues with the previous
        // values.
        height = getMeasuredHeight().toFloat()
        excludeTimeHeight = height - bottomMargin
        trueWidth = getMeasuredWidth().toFloat()
        try {
            computeValueRange()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * 外部接口**
     */
    /**
     * 绑定CrossView
     */
    fun bindCrossView(crossView: CrossView, typeCode: String?) {
        this.crossView = crossView
        crossView.typeCode = typeCode!!
    }

    /**
     * Does not redraw; the new rounding applies from the next draw.
     */
    fun setContract(contract: String?) {
        this.contract = contract
    }

    fun setNightMode(mode: Boolean) {
        nightMode = mode
        this.postInvalidate()
    }

    /**
     * 设置数据并刷新
     *
     * @param minuteHourBeans bean列表
     * @param minuteTimes     时间戳
     * @param yc              yClosePrice
     */
    fun setData(minuteHourBeans: List<MinuteHourBean>, minuteTimes: ArrayList<String>, yc: Double) {
        if (minuteHourBeans.size > 0) {
            this.minuteHourBeans = minuteHourBeans
            this.baseValue = yc
            this.minuteTimes = minuteTimes // 设置新数据
            postInvalidate() // 触发重绘
        }
    }

    companion object {
        /**
         * 底部时间区域的高度
         */
        const val bottomMargin = 70f

        /**
         * label与矩形的padding
         */
        const val labelPad = 5f

        /**
         * Maps each listed code to a number of decimal digits for BigDecimalUtils.round. A null
         * code or any code not listed falls through to the final return.
         */
        fun formatByCode(code: String?, price: String?): String {
            if (code != null) {
                when (code) {
                    "XAG" -> return BigDecimalUtils.round(price, 0)
                    "C" -> return BigDecimalUtils.round(price, 1)
                    "S" -> return BigDecimalUtils.round(price, 1)
                    "XPT" -> return BigDecimalUtils.round(price, 2)
                    "KC" -> return BigDecimalUtils.round(price, 1)
                    "CAD" -> return BigDecimalUtils.round(price, 0)
                }
            }
            return ""
        }

        // dp 转 px
        fun dpToPx(context: Context, dpValue: Float): Int {
            // Adds 0.5 before truncating, so values round half up. For example, 5 dp at density
            // 2.75 gives 13.75 + 0.5 = 14.25, which becomes 14 px.
            return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
        }
    }
}
