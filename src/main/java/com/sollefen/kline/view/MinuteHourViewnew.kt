/*
 * Draws an intraday minute chart: a quarter grid, a filled area under the price, price labels on
 * the left, percent change on the right, time labels along the bottom, an average line and the
 * price line with boxed high and low labels. setData stores the beans, the time slots and the
 * previous close and posts a redraw. Each onDraw remeasures, rebuilds the price and average arrays
 * and extremes in computeExtremes, then runs the draw steps in a fixed order. buildLinePoints
 * records the extreme points that drawMaxMinLabels reads, so it must run first. Touches map finger
 * x to a data index and feed a CrossView once setCrossView is called.
 */
package com.sollefen.kline.view

import android.content.Context
import android.content.res.TypedArray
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
import android.view.MotionEvent
import android.view.View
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
import java.util.ArrayList

/**
 * Implements OnMoveListener so both the long-press handler and ACTION_MOVE handling reuse onMove
 * to place the crosshair.
 */
class MinuteHourViewnew(
    context: Context?, attrs: AttributeSet?,
) : View(context, attrs), OnMoveListener {

    /**
     * The high label's leader line and box use colorMax, and the low label's use colorMin.
     */
    val colorMax = redColor
    val colorMin = greenColor

    val timeTextColor = Color.parseColor("#FFA3A3A3")
    val solidLineColor = Color.parseColor("#FFE4E5EB")
    val dottedLineColor = Color.parseColor("#FFE4E5EB")
    val lineColor = "#FF2462F5"

    /**
     * Read from the isTouchEnabled XML attribute. When true, onTouchEvent returns false and the
     * right-hand percent labels are not drawn.
     */
    private var touchEnabled: Boolean = false

    private val gestureDetector: GestureDetector?

    init {
        // Every draw of this view is rendered in a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // Attributes exist only when the view is inflated from XML; with null attrs, touchEnabled
        // keeps its false default.
        val typedArray: TypedArray? = if (attrs != null) {
            getContext()
                .obtainStyledAttributes(attrs, R.styleable.MinuteHourView)
        } else {
            null
        }

        if (typedArray != null) {
            touchEnabled = typedArray.getBoolean(R.styleable.MinuteHourView_isTouchEnabled, false)
            // The TypedArray is recycled right after the single value is read, as the platform
            // requires.
            typedArray.recycle()
        }

        gestureDetector = GestureDetector(getContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(event: MotionEvent) {
                super.onLongPress(event)
                // Stops the parent from taking over the gesture, so later MOVE events still reach
                // onTouchEvent and keep moving the crosshair.
                parent.requestDisallowInterceptTouchEvent(true)
                if (crossView != null) {
                    // A negative x is clamped to 0 so onMove never computes a negative index.
                    // onMove runs here only while the crosshair is hidden, which makes the long
                    // press what first shows it.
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

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // A tap lets the parent intercept touches again.
                parent.requestDisallowInterceptTouchEvent(false)
                return if (!isAttachedToWindow) {
                    super.onSingleTapUp(e)
                } else {
                    super.onSingleTapUp(e)
                }
            }


        })
    }

    /**
     * The index comes from rounding x / xUnit. With xUnit 2.5 and x 101, 40.4 rounds to 40. xUnit
     * divides the width by the number of time slots, so a finger past the last bean, as when the
     * session is still partial, snaps to the last bean instead. Any exception, such as a null time
     * on a bean, is caught and ignored.
     */
    override fun onMove(x: Float, y: Float) {
        try {
            if (crossView != null && minuteHourBeans != null && minuteHourBeans!!.isNotEmpty()) {
                // rint rounds a half to the even neighbour, so 40.5 gives 40 and 41.5 gives 42.
                touchIndex = Math.rint((x / xUnit).toDouble()).toInt()
                if (touchIndex < minuteHourBeans!!.size) {
                    val bean = minuteHourBeans!![touchIndex]
                    // The crosshair y is placed from price1, while the shown text comes from the
                    // bean's price field.
                    val priceY = priceToY(bean.price1).toFloat()
                    crossView!!.setCrossBean(
                        CrossBean(touchIndex * xUnit, priceY).apply {
                            this.price = "" + bean.price
                            this.time = bean.time!!
                            this.percent = bean.percent
                        }
                    )
                    if (crossView!!.visibility == GONE) {
                        crossView!!.visibility = VISIBLE
                    }
                } else {
                    // lastBean and crossBean are assigned only in this branch, so they hold the
                    // most recent snap to the last bean.
                    lastBean = minuteHourBeans!![minuteHourBeans!!.size - 1]
                    lastPriceY = priceToY(lastBean.price1).toFloat()

                    crossBean = CrossBean((minuteHourBeans!!.size - 1) * xUnit, lastPriceY)
                    crossBean.price = "" + lastBean.price
                    crossBean.time = lastBean.time!!
                    crossBean.percent = lastBean.percent
                    crossView!!.setCrossBean(crossBean)
                    if (crossView!!.visibility == GONE) {
                        crossView!!.visibility = VISIBLE
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Last index computed by onMove.
     */
    private var touchIndex: Int = 0

    private var lastPriceY: Float = 0f

    private lateinit var lastBean: MinuteHourBean

    private lateinit var crossBean: CrossBean

    /**
     * filled and linearP are replaced with new objects on each drawFilledArea call.
     */
    var filled = Path()
    var linearP = Paint()
    /**
     * drawGrid replaces this with a fresh Paint on each draw.
     */
    var gridP = Paint()

    /**
     * The cleared lists are the same instances the caller passed to setData, so the caller's lists
     * are emptied too. The arrays keep their length but hold zeros, which makes drawPriceCurve
     * skip drawing until computeExtremes rebuilds them.
     */
    fun clearData() {
        minuteHourBeans?.clear()
        minuteTimes?.clear()
        priceMax = 0.0
        priceMin = 0.0
        preClose = 0.0
        xUnit = 0f
        prices?.fill(0f)
        averages?.fill(0f)
        postInvalidate()
    }

    val drawAverageP = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The line is skipped only when both values from getMaxMin equal 0.01. It uses the same y
     * range as the price curve, so both lines share one scale. Calling buildLinePoints here also
     * moves the stored high and low points onto the averages, but onDraw calls drawPriceCurve
     * afterwards, which sets them back from prices.
     */
    fun drawAverageLine(canvas: Canvas?) {
        if (canvas == null) return
        if (averages == null || averages!!.isEmpty()) return
        val fs = MinuteHourLineUtils.getMaxMin(averages)
        if (fs[0].toDouble() != 0.01 || fs[1].toDouble() != 0.01) {
            drawAverageP.apply {
                isAntiAlias = true
                color = Color.parseColor("#FF9406")
                strokeWidth = DisplayUtil.dpToPx(context, 1).toFloat()
            }
            val ds = MinuteHourLineUtils.getYRange(priceMax, priceMin, preClose)


            val linePoints = buildLinePoints(
                averages!!,
                xUnit, excludeTimeHeight, (ds[0]).toFloat(), (ds[1]).toFloat(), false, 0f, 0f
            )
            canvas.drawLines(linePoints, drawAverageP)
            // Resetting the paint means every call sets its style again from scratch.
            drawAverageP.reset()
        }
    }

    /**
     * Returns without drawing when there is no data, so an empty chart shows no grid. Example:
     * with a plot height of 330, the horizontal lines sit at 82.5, 165 and 247.5.
     */
    fun drawGrid(canvas: Canvas?) {
        if (canvas == null) return
        if (minuteHourBeans == null || minuteHourBeans!!.size <= 0) return
        // Clears the whole canvas to transparent before anything else is drawn, which is why
        // onDraw calls this step first.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        gridP = Paint().apply {
            style = Paint.Style.STROKE
            color = dottedLineColor
        }
        val line_h = excludeTimeHeight * 2 / 4
        val line_h2 = excludeTimeHeight * 3 / 4
        canvas.drawLine(0f, line_h, trueWidth, line_h, gridP)
        canvas.drawLine(0f, line_h2, trueWidth, line_h2, gridP)
        val line_top = excludeTimeHeight * 1 / 4
        canvas.drawLine(0f, line_top, trueWidth, line_top, gridP)

        gridP.apply {
            // Dashes of 8 on and 8 off with a phase of 1, applied only to the three vertical
            // quarter lines.
            pathEffect = DashPathEffect(floatArrayOf(8f, 8f, 8f, 8f), 1f)
            isAntiAlias = true
        }

        val line_h_1 = trueWidth * 2 / 4
        val line_h2_1 = trueWidth * 3 / 4
        canvas.drawLine(line_h_1, 0f, line_h_1, excludeTimeHeight, gridP)
        canvas.drawLine(line_h2_1, 0f, line_h2_1, excludeTimeHeight, gridP)
        val line_top1 = trueWidth * 1 / 4
        canvas.drawLine(line_top1, 0f, line_top1, excludeTimeHeight, gridP)

        // The reset removes the dash effect, so the baseline two pixels above the plot bottom is
        // solid and 1 dp wide.
        gridP.reset()
        gridP.apply {
            strokeWidth = DisplayUtil.dpToPx(context, 1).toFloat()
            color = solidLineColor
        }
        canvas.drawLine(0f, excludeTimeHeight - 2, trueWidth, excludeTimeHeight - 2, gridP)
        gridP.reset()
    }

    @Throws(Exception::class)
    fun drawFilledArea(canvas: Canvas?) {
        if (canvas == null) return
        if (minuteHourBeans == null || minuteHourBeans!!.size <= 0) return
        // The outline starts at the bottom left, rises to the first price, follows every price
        // point and returns to the bottom at size * xUnit, one step to the right of the last
        // point, before closing.
        filled = Path()
        linearP = Paint()
        filled.moveTo(0f, excludeTimeHeight)
        filled.lineTo(0f, priceToY(minuteHourBeans!![0].price1).toFloat())

        for (i in minuteHourBeans!!.indices) {
            filled.lineTo(i * xUnit, priceToY(minuteHourBeans!![i].price1).toFloat())
        }
        filled.lineTo(minuteHourBeans!!.size * xUnit, excludeTimeHeight)
        filled.close()
        linearP.apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#FFE0EAFF")
        }
        // Clipping to the path and flooding the clip fills the area. save and restore keep the
        // clip from limiting the later draw steps.
        canvas.save()
        canvas.clipPath(filled)
        canvas.drawColor(Color.parseColor("#FFE0EAFF"))
        canvas.restore()
    }

    // 构造定价虚线
    fun drawPriceLine(canvas: Canvas, price: Double) {
        // 定义一个长度为10，间距为10的路径效果
        val effect = DashPathEffect(floatArrayOf(10f, 10f, 10f, 10f), 1f)
        // 定义画笔
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Dashes of 10 on and 10 off. Because y comes from priceToY, a price outside the current
        // range lands above 0 or below the plot height.
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = Color.parseColor("#FF5376")
            strokeWidth = 2f
            pathEffect = effect
        }
        // 绘制一条水平直线
        canvas.drawLine(0f, priceToY(price).toFloat(), trueWidth, priceToY(price).toFloat(), paint)

        // After the reset the same paint is not used again, and the tag is drawn with the shared
        // measurePaint and rp paints instead.
        paint.reset()
        // 标签

        val y = priceToY(price).toFloat()
        // 先格式化为带千分位的字符串，再去掉千分位字符，传给绘制方法
        var formatted = priceFormat.format(price)
        formatted = removeCommas(formatted)
        // The tag uses the same y as the line, and drawPriceTag clamps the tag box inside the
        // view.
        drawPriceTag(canvas, y, formatted)

    }

    // 在最高点和最低点画引线、圆角框和价格
    fun drawMaxMinLabels(canvas: Canvas) {
        // Reads maxPoint and minPoint left by the preceding buildLinePoints call, so it must
        // follow that call on the prices array.
        maxAndMinP.isAntiAlias = true
        maxAndMinP.color = colorMax
        maxAndMinP.strokeWidth = SmartUtil.dp2px(1f).toFloat()
        maxAndMinP.isFakeBoldText = true
        maxPointX = maxPoint[0]
        maxPointY = maxPoint[1]
        minPointX = minPoint[0]
        minPointY = minPoint[1]
        bottomY = excludeTimeHeight - 5f

        val maxLines: FloatArray
        // Near the top (y under 100 px), the high leader runs 80 px sideways. It points left when
        // the point is within 200 px of the right edge and right otherwise. Elsewhere, it rises 40
        // px, then runs 80 px right. Example: point (900, 60), width 1000: 100 < 200, so the line
        // ends at x 820 and the box spans x 730 to 840.
        if (maxPointY < 100f) {
            if (trueWidth - maxPointX < 200f) {
                maxLines = floatArrayOf(maxPointX, maxPointY, maxPointX - 80, maxPointY)
                rMax.left = maxPointX - 100 - rectWidth
                rMax.right = maxPointX - 60
            } else {
                maxLines = floatArrayOf(maxPointX, maxPointY, 80 + maxPointX, maxPointY)
                rMax.left = 60 + maxPointX
                rMax.right = maxPointX + 100 + rectWidth
            }
            // With rectHeight 40 the box spans from 25 px above the point to 20 px below it.
            rMax.top = maxPointY - rectHeight / 2 - 5
            rMax.bottom = maxPointY + rectHeight / 2
        } else {
            maxLines = floatArrayOf(
                maxPointX, maxPointY, maxPointX, maxPointY - 40,
                maxPointX, maxPointY - 40, 80 + maxPointX, maxPointY - 40
            )
            rMax.top = maxPointY - 40 - rectHeight / 2 - 5
            rMax.bottom = maxPointY - 40 + rectHeight / 2
            rMax.left = 60 + maxPointX
            rMax.right = maxPointX + 100 + rectWidth
        }
        canvas.drawLines(maxLines, maxAndMinP)
        // The paint keeps its default FILL style, so the round rect is a solid box in colorMax,
        // and the white text drawn later sits on it.
        canvas.drawRoundRect(rMax, rectRadius, rectRadius, maxAndMinP)

        val minLines: FloatArray
        // Mirrors the high label, measured against bottomY (5 px above the plot bottom). When
        // there is room, the leader drops 40 px before running right.
        if (bottomY - minPointY < 100f) {
            if (trueWidth - minPointX < 200f) {
                minLines = floatArrayOf(minPointX, minPointY, minPointX - 80, minPointY)
                rMin.left = minPointX - 100 - rectWidth
                rMin.right = minPointX - 60
            } else {
                minLines = floatArrayOf(minPointX, minPointY, 80 + minPointX, minPointY)
                rMin.left = 60 + minPointX
                rMin.right = minPointX + 100 + rectWidth
            }
            rMin.top = minPointY - rectHeight / 2 - 5
            rMin.bottom = minPointY + rectHeight / 2
        } else {
            minLines = floatArrayOf(
                minPointX, minPointY, minPointX, minPointY + 40,
                minPointX, minPointY + 40, 80 + minPointX, minPointY + 40
            )
            rMin.left = 60 + minPointX
            rMin.top = minPointY + 40 - rectHeight / 2 - 5
            rMin.right = minPointX + 100 + rectWidth
            rMin.bottom = minPointY + 40 + rectHeight / 2
        }
        maxAndMinP.color = colorMin
        canvas.drawLines(minLines, maxAndMinP)
        canvas.drawRoundRect(rMin, rectRadius, rectRadius, maxAndMinP)

        // textSize is set in computeExtremes, which runs earlier in the same onDraw.
        maxAndMinP.color = Color.WHITE
        maxAndMinP.textSize = textSize
        // maxPrice and minPrice are the array values picked by findMaxPoint and findMinPoint, not
        // priceMax and priceMin.
        newMaxPrice = PriceCalculationUtils.formatPriceTrimmed(maxPrice)
        newMinPrice = PriceCalculationUtils.formatPriceTrimmed(minPrice)
        textMaxWidth = MinuteHourLineUtils.measureText(maxAndMinP, newMaxPrice)
        textMinWidth = MinuteHourLineUtils.measureText(maxAndMinP, newMinPrice)

        // Each text is centred in a rectWidth span that starts 80 px from the point. With
        // rectWidth 70 and a text width of 50, it starts 90 px right of a right-hand point.
        if (maxPointY < 100f) {
            if (trueWidth - maxPointX < 200f) {
                canvas.drawText(
                    newMaxPrice,
                    maxPointX - 80 - rectWidth + (rectWidth - textMaxWidth) / 2,
                    maxPointY + marginTop,
                    maxAndMinP
                )
            } else {
                canvas.drawText(
                    newMaxPrice,
                    maxPointX + 80 + (rectWidth - textMaxWidth) / 2,
                    maxPointY + marginTop,
                    maxAndMinP
                )
            }
        } else {
            // Baseline at point y - 30, inside the raised box that spans y - 65 to y - 20.
            canvas.drawText(
                newMaxPrice,
                maxPointX + 80 + (rectWidth - textMaxWidth) / 2,
                maxPointY - rectHeight + marginTop,
                maxAndMinP
            )
        }

        if (bottomY - minPointY < 100f) {
            if (trueWidth - minPointX < 200f) {
                canvas.drawText(
                    newMinPrice,
                    minPointX - 80 - rectWidth + (rectWidth - textMinWidth) / 2,
                    minPointY + marginTop,
                    maxAndMinP
                )
            } else {
                canvas.drawText(
                    newMinPrice,
                    minPointX + 80 + (rectWidth - textMinWidth) / 2,
                    minPointY + marginTop,
                    maxAndMinP
                )
            }
        } else {
            // Baseline at point y + 50, inside the lowered box that spans y + 15 to y + 60.
            canvas.drawText(
                newMinPrice,
                minPointX + 80 + (rectWidth - textMinWidth) / 2,
                minPointY + rectHeight + marginTop,
                maxAndMinP
            )
        }
        maxAndMinP.reset()
    }

    val priceP: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    val measurePaint = Paint()
    val rp = Paint()

    /**
     * Computed once at construction, and used as the height of the right-hand price tag.
     */
    val textHeight = MinuteHourLineUtils.getFontHeight(resources.getDimension(com.sollefen.common.R.dimen.text_10))

    val maxAndMinP = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Vertical bounds of the last drawn price tag.
     */
    var startY = 0f
    var endY = 0f

    /**
     * Box geometry for the high and low labels, in pixels.
     */
    val rectWidth = DEFAULT_RECT_WIDTH
    val rectHeight = 40f
    val rectRadius = DEFAULT_RECT_PADDING

    val rMax = RectF()

    var newMaxPrice: String = ("0")

    var newMinPrice: String = ("0")

    val rMin = RectF()

    /**
     * Added to the point y to place the label text baselines.
     */
    val marginTop = 10f

    fun drawPriceCurve(canvas: Canvas?) {
        if (canvas == null) return
        if (prices == null || prices!!.isEmpty()) return
        val ds = MinuteHourLineUtils.getYRange(priceMax, priceMin, preClose)

        // 从0开始取价格数组的最大值和最小值
        var highest = 0f
        var lowest = 0f
        if (prices != null) {
            for (value in prices!!) {
                if (!(highest > value)) {
                    highest = value
                }
                if (!(lowest < value)) {
                    lowest = value
                }
            }
        }
        // Both stay 0 only when no price is above or below 0, as after clearData fills the array
        // with zeros, so nothing is drawn then.
        if (highest == 0f && lowest == 0f) return

        priceP.apply {
            isAntiAlias = true
            color = Color.parseColor(lineColor)
            // The stroke is 0.88 dp, converted with dpToPxSafe.
            strokeWidth = DisplayUtil.dpToPxSafe(context, 0.88f).toFloat()
        }

        // getYRange index 0 is the top of the plot and index 1 the bottom, the same as in
        // priceToY.
        val linePoints = buildLinePoints(
            prices!!,
            xUnit, excludeTimeHeight, (ds[0]).toFloat(), (ds[1]).toFloat(), false, 0f, 0f
        )

        canvas.drawLines(linePoints, priceP)
        priceP.reset()

        // Runs after buildLinePoints on prices, so the labels mark the extremes of the price
        // array.
        drawMaxMinLabels(canvas)
    }

    // 在右侧画价格标签
    fun drawPriceTag(canvas: Canvas, y: Float, text: String) {
        measurePaint.isAntiAlias = true
        measurePaint.textSize = resources.getDimension(com.sollefen.common.R.dimen.text_10)
        measurePaint.color = ContextCompat.getColor(context, com.sollefen.common.R.color.color_333)
        // The box is the text width plus 10 px.
        textWidth = MinuteHourLineUtils.measureText(measurePaint, text) + 10
        rp.color = Color.parseColor("#F74F54")
        rp.style = Paint.Style.FILL
        rp.strokeWidth = 0.001f
        // Centres the tag on y, then pushes it back inside the view. With height 400 and
        // textHeight 30, y 390 gives 370 to 400, and y 5 gives 0 to 30.
        startY = y - textHeight / 2
        endY = textHeight / 2 + y
        if (startY < 0f) {
            startY = 0f
            endY = 0f + textHeight
        } else if (endY > height) {
            endY = height.toFloat()
            startY = endY - textHeight
        }
        // The box is filled first, then outlined in black. rp is set back to FILL at the start of
        // each call.
        canvas.drawRect(width - textWidth, startY, width - 1f, endY, rp)
        rp.color = Color.BLACK
        rp.style = Paint.Style.STROKE
        canvas.drawRect(width - textWidth, startY, width - 1f, endY, rp)
        // The text is right-aligned 5 px from the view's right edge.
        measurePaint.textAlign = Paint.Align.RIGHT
        val baseline = MinuteHourLineUtils.getFontHeight(resources.getDimension(com.sollefen.common.R.dimen.text_10))
        canvas.drawText(text, width - 5f, y + baseline / 2, measurePaint)
    }

    var textWidth = 0f
    var textMaxWidth = 0f
    var textMinWidth = 0f

    /**
     * Holds the caller's list itself, with no copy, so changes the caller makes show on the next
     * draw.
     */
    private var minuteHourBeans: MutableList<MinuteHourBean>? = null
    private var minuteTimes: ArrayList<String>? = null

    /**
     * 最高价、最低价、昨收价、X轴单位宽度
     */
    private var priceMax = 0.0
    /**
     * computeExtremes sets priceMax and priceMin, and setData supplies preClose.
     */
    private var priceMin = 0.0
    private var preClose = 0.0

    /**
     * Width of one time slot. The chart is scaled to the full list of time slots, not to the
     * number of beans.
     */
    private var xUnit = 0f
    /**
     * Rebuilt from the beans on every draw, and drawn by the average and price steps.
     */
    private var prices: FloatArray? = null
    private var averages: FloatArray? = null

    /**
     * Until setCrossView is called, all touch handling leaves the crosshair alone.
     */
    private var crossView: CrossView? = null

    /** 时间文本的基准线Y坐标（底部向上20px） */
    private val bottomPadding = 20

    /**
     * The formatter uses the default locale, including its grouping separators.
     */
    private val priceFormat = NumberFormat.getNumberInstance()

    /**
     * A non-empty typeCode goes through formatByCode, which returns an empty string for codes it
     * does not list. Otherwise the value is truncated, so 123.78 becomes "123".
     */
    fun formatPrice(value: Double): String {
        return if (!TextUtils.isEmpty(typeCode)) {
            formatByCode(typeCode, "" + value)
        } else {
            value.toInt().toString()
        }
    }


    /**
     * [x, y] of the highest and lowest points, replaced with a new array on each search.
     */
    private var maxPoint = FloatArray(2)
    private var minPoint = FloatArray(2)

    /**
     * Maps a price linearly, from the top of the range at y 0 to the bottom at excludeTimeHeight.
     * With a range of 110 to 90 and a height of 200, unitPerPrice is 0.1, so 100 maps to 200 - 10
     * / 0.1 = 100. The two ends are returned directly.
     */
    private fun priceToY(price: Double): Double {
        val ds = MinuteHourLineUtils.getYRange(priceMax, priceMin, preClose)
        val ymax = ds[0]
        val ymin = ds[1]
        if (price == ymax) return 0.0
        return if (price == ymin) {
            (excludeTimeHeight.toDouble())
        } else {
            val unitPerPrice = (ymax - ymin) / (excludeTimeHeight)
            excludeTimeHeight - (price - ymin) / unitPerPrice
        }
    }

    /**
     * Plot height: the measured height minus 70 px kept for the time labels.
     */
    var excludeTimeHeight = 0f
        private set

    private var measuredHeight = 0f
    var trueWidth = 0f
        private set

    /**
     * Runs at the start of every onDraw, so size and data changes apply without a separate layout
     * pass. Exceptions from computeExtremes are ignored.
     */
    private fun updateMeasures() {
        measuredHeight = getMeasuredHeight().toFloat()
        excludeTimeHeight = measuredHeight - 70
        trueWidth = getMeasuredWidth().toFloat()
        // 计算数据（价格范围、xUnit等）
        try {
            computeExtremes()
        } catch (e: Exception) {
            e.message
        }
    }
    /**
     * 计算全局最值（最高价、最低价）和xUnit等
     */
    @Throws(Exception::class)
    private fun computeExtremes() {
        //每个坐标区域用的距离  全屏的屏幕宽度除以时间的点
        if (minuteHourBeans == null || minuteTimes == null) return
        // Label text sizes are first set here, so drawing that runs before data exists uses size
        // 0.
        textSize = resources.getDimensionPixelSize(com.sollefen.common.R.dimen.text_11).toFloat()
        yPercentTextSize = resources.getDimensionPixelSize(com.sollefen.common.R.dimen.text_11).toFloat()
        // Example: 1000 px across 241 time slots gives about 4.15 px per slot.
        xUnit = trueWidth / minuteTimes!!.size.toFloat()

        // priceMin skips beans whose price1 is 0, so a gap does not lower the minimum. For price1
        // values 10, 0, 9 and 12, the max is 12 and the min is 9.
        prices = FloatArray(minuteHourBeans!!.size)
        averages = FloatArray(minuteHourBeans!!.size)
        for (i in minuteHourBeans!!.indices) {
            prices!![i] = minuteHourBeans!![i].price1.toFloat()
            averages!![i] = minuteHourBeans!![i].average.toFloat()
            if (i == 0) {
                priceMax = minuteHourBeans!![i].price1
                priceMin = minuteHourBeans!![i].price1
            }
            // 最高价
            if (minuteHourBeans!![i].price1 > priceMax) {
                priceMax = minuteHourBeans!![i].price1
            }
            // 最低价
            if (minuteHourBeans!![i].price1 != 0.0 && minuteHourBeans!![i].price1 < priceMin) {
                priceMin = minuteHourBeans!![i].price1
            }

        }
    }

    /**
     * Kept between calls, so each search starts from the previous result. Because only a strictly
     * larger or smaller value replaces it, a tie keeps the previous index when that index still
     * holds the extreme, and otherwise the earliest match wins. For 5, 3, 5 with a start of 2, the
     * result stays 2.
     */
    var maxIndex = 0
    var minIndex = 0

    // 找出数组中的最大值及其在图上的坐标
    fun findMaxPoint(
        arr: FloatArray,
        xUnit: Float,
        height: Float,
        min: Float,
        y: Float,
        xOffset: Float,
        yUnit: Float
    ) {

        try {
            // 上一次的下标超出当前数组范围时从头开始找
            if (maxIndex < 0 || maxIndex >= arr.size) {
                maxIndex = 0
            }
            for ((index, item) in arr.withIndex()) {
                val isExist = (maxIndex >= 0 && maxIndex < arr.size)
                if (isExist && item > arr[maxIndex]) {
                    maxIndex = index
                }
            }
            // Uses the same y formula as buildLinePoints, so the label point lies on the drawn
            // line.
            maxX = xOffset + maxIndex * xUnit
            val value = arr[maxIndex]
            maxY = y + height - (value - min) / yUnit
            maxPrice = value.toDouble()
            maxPoint = floatArrayOf(maxX, maxY)
        } catch (e: Exception) {
            e.message
        }
    }

    // 找出数组中的最小值及其在图上的坐标
    fun findMinPoint(
        arr: FloatArray,
        xUnit: Float,
        height: Float,
        min: Float,
        y: Float,
        xOffset: Float,
        yUnit: Float
    ) {
        // 上一次的下标超出当前数组范围时从头开始找
        if (minIndex < 0 || minIndex >= arr.size) {
            minIndex = 0
        }
        for ((index, item) in arr.withIndex()) {
            val isExist: Boolean = (minIndex >= 0 && minIndex < arr.size)
            if (isExist && item < arr[minIndex]) {
                minIndex = index
            }
        }
        // Unlike findMaxPoint, this has no try block, so it depends on the callers' checks that
        // the array is not empty.
        minX = xOffset + minIndex * xUnit
        val value = arr[minIndex]
        minY = y + height - (value - min) / yUnit
        minPrice = value.toDouble()
        minPoint = floatArrayOf(minX, minY)
    }

    // 把价格数组转换成 drawLines 用的线段端点
    fun buildLinePoints(
        prices: FloatArray,
        xUnit: Float,
        height: Float,
        max: Float,
        min: Float,
        fromZero: Boolean,
        y: Float,
        xOffset: Float
    ): FloatArray {
        // Four floats per segment (x0, y0, x1, y1) for the n - 1 segments between n points.
        // Example: prices 10 and 12, range 13 to 9, height 200: yUnit is 0.02, giving y 150 at x 0
        // and y 50 at x xUnit.
        val points = FloatArray(prices.size * 4)
        val yUnit = (max - min) / height
        for (i in 0 until prices.size - 1) {
            // Unless fromZero is set, a segment that starts at a price of 0 is skipped and its
            // slots stay 0.
            if (fromZero || prices[i] != 0f) {
                val index = i * 4
                points[index + 0] = xOffset + i * xUnit
                val bottom = y + height
                points[index + 1] = bottom - (prices[i] - min) / yUnit
                val next = i + 1
                points[index + 2] = xOffset + next * xUnit
                points[index + 3] = bottom - (prices[next] - min) / yUnit
            }
        }
        // Side effect: updates the stored high and low points that drawMaxMinLabels reads.
        findMaxPoint(prices, xUnit, height, min, y, xOffset, yUnit)
        findMinPoint(prices, xUnit, height, min, y, xOffset, yUnit)
        return points
    }


    var maxY = 0f
    var maxX = 0f

    var minY = 0f
    var minX = 0f

    /**
     * Copies of maxPoint and minPoint made at the start of drawMaxMinLabels.
     */
    var maxPointX = 0f
    var maxPointY = 0f
    var minPointX = 0f
    var minPointY = 0f

    /**
     * Lower limit for the low label's layout choice: 5 px above the plot bottom.
     */
    var bottomY = 0f

    val yPercentP = Paint(Paint.ANTI_ALIAS_FLAG)
    val timeP = Paint(Paint.ANTI_ALIAS_FLAG)

    private var textSize = 0f

    private var yPercentTextSize = 0f

    /**
     * Right margin for the percent labels.
     */
    private val textPadding = 8f

    private var maxValue = 0.0
    private var minValue = 0.0

    /**
     * The label values chosen by the extreme-point searches.
     */
    private var maxPrice = 0.0
    private var minPrice = 0.0

    /**
     * An empty list is ignored, and the earlier data stays on screen. Nothing is computed here;
     * the next onDraw does that. postInvalidate lets this be called from any thread.
     */
    fun setData(minuteHourBeans: MutableList<MinuteHourBean>, minuteTimes: ArrayList<String>, yc: Double) {
        if (minuteHourBeans.size > 0) {
            this.minuteHourBeans = minuteHourBeans
            preClose = yc
            this.minuteTimes = minuteTimes
            postInvalidate()
        }
    }

    fun drawAxisLabels(canvas: Canvas?) {
        if (minuteHourBeans != null && minuteTimes != null) {
            drawYPercentLabels(canvas)
            drawTimeLabels(canvas)
        }
    }

    /**
     * Draws five labels, at indices 0, size/4, size/2, 3size/4 and size-1. With 241 slots, these
     * are 0, 60, 120, 180 and 240. The middle three are centred on the quarter lines; the first is
     * left-aligned at 0 and the last right-aligned at the right edge. Any exception, such as from
     * an empty time list, skips all the labels.
     */
    private fun drawTimeLabels(canvas: Canvas?) {
        if (canvas == null) return
        if (minuteHourBeans == null || minuteHourBeans!!.size == 0) return
        try {
            size = (minuteTimes!!.size)
            firstTime = (minuteTimes!![0])
            quarterTime = (minuteTimes!![size / 4])
            halfTime = (minuteTimes!![size / 2])
            threeQuarterTime = (minuteTimes!![(size * 3) / 4])
            lastTime = (minuteTimes!![size - 1])
            timeP.textSize = textSize
            // The font is looked up again on every draw.
            timeP.typeface = ResourcesCompat.getFont(context, com.sollefen.common.R.font.din_medium)
            timeP.color = timeTextColor

            // 绘制起始时间（底部对齐）
            timeP.textAlign = Paint.Align.LEFT
            canvas.drawText(firstTime, 0f, measuredHeight - bottomPadding, timeP)

            // 绘制1/4位置时间
            timeP.textAlign = Paint.Align.LEFT
            canvas.drawText(
                quarterTime,
                trueWidth / 4 - MinuteHourLineUtils.getTextWidth(textSize, quarterTime) / 2,
                measuredHeight - bottomPadding,
                timeP
            )

            // 绘制中间时间
            timeP.textAlign = Paint.Align.LEFT
            val halfX = trueWidth / 2 - MinuteHourLineUtils.getTextWidth(textSize, halfTime) / 2
            canvas.drawText(halfTime, halfX, measuredHeight - bottomPadding, timeP)

            // 绘制3/4位置时间
            timeP.textAlign = Paint.Align.LEFT
            val threeQuarterX = trueWidth * 3 / 4 - MinuteHourLineUtils.getTextWidth(textSize, threeQuarterTime) / 2
            canvas.drawText(threeQuarterTime, threeQuarterX, measuredHeight - bottomPadding, timeP)

            // 绘制结束时间（底部对齐）
            timeP.textAlign = Paint.Align.RIGHT
            canvas.drawText(lastTime, trueWidth, measuredHeight - bottomPadding, timeP)
        } catch (e: Exception) {
        }
    }

    var size = 0

    private var firstTime = ""
    private var quarterTime = ""
    private var halfTime = ""
    private var threeQuarterTime = ""
    private var lastTime = ""

    /**
     * The right-hand percents use whichever of the top and bottom changes from preClose has the
     * larger size. With preClose 100 and a range of 104 to 95, the changes are 0.04 and -0.05, so
     * priceRange is -0.05. ydiff is 5, giving left prices of 105, 102.5, 100, 97.5 and 95 from top
     * to bottom before formatPrice.
     */
    private fun drawYPercentLabels(canvas: Canvas?) {
        if (canvas == null) return
        val ds = MinuteHourLineUtils.getYRange(priceMax, priceMin, preClose)
        maxValue = ds[0]
        minValue = ds[1]
        maxPercent = (maxValue - preClose) / preClose
        minPercent = (minValue - preClose) / preClose
        priceRange =
            if (Math.abs(maxPercent) > Math.abs(minPercent)) maxPercent else minPercent

        halfChange = priceRange / 2
        // 计算绝对最大价距离 preClose 的偏移
        val maxOffset = Math.abs(maxValue - preClose)
        val minOffset = Math.abs(minValue - preClose)

        val value = if (maxOffset > minOffset) maxValue else minValue
        ydiff = Math.abs(value - preClose)


        val nf = NumberFormat.getNumberInstance().apply {
            maximumFractionDigits = 2 // 最多保留2位小数
            minimumFractionDigits = 2 // 最少保留2位小数，不足补0
        }

        // With no data the range top is 0, so no labels are drawn. That also leaves p0 to p4
        // unassigned.
        if (maxValue == 0.0) {
            return
        }

        val priceYc = preClose
        p0 = formatPrice(priceYc)
        p1 = formatPrice(priceYc + ydiff)
        p2 = formatPrice(priceYc + ydiff / 2)
        p3 = formatPrice(priceYc - ydiff / 2)
        p4 = formatPrice(priceYc - ydiff)
        yPercentP.textSize = yPercentTextSize
        yPercentP.textAlign = Paint.Align.RIGHT
        yPercentP.typeface = ResourcesCompat.getFont(context, com.sollefen.common.R.font.din_medium)
        yPercentP.ascent()
        yPercentP.descent()
        // getPercentColor gives the top two rows its curr > change colour, the middle row its
        // equal colour, and the lower two rows its curr < change colour.
        yPercentP.color = getPercentColor(1.0, 0.0)

        //右侧是涨幅
        if (!touchEnabled) {
            // The top row's baseline sits at 40 px. The other rows sit 10 px above the 1/4, 1/2
            // and 3/4 lines and the plot bottom.
            canvas.drawText(
                MinuteHourLineUtils.formatPercent(Math.abs(priceRange)),
                trueWidth - textPadding,
                2 * 20f, yPercentP
            )
        }
        yPercentP.textAlign = Paint.Align.LEFT
        canvas.drawText(
            p1,
            10f,
            2 * 20f,
            yPercentP
        )
        //右侧是涨幅
        yPercentP.textAlign = Paint.Align.RIGHT
        if (!touchEnabled) {
            canvas.drawText(
                MinuteHourLineUtils.formatPercent(Math.abs(halfChange)),
                trueWidth - textPadding,
                excludeTimeHeight * 1 / 4 - 2 * 5f,
                yPercentP
            )
        }
        yPercentP.textAlign = Paint.Align.LEFT
        canvas.drawText(
            p2,
            10f,
            excludeTimeHeight * 1 / 4 - 2 * 5f,
            yPercentP
        )
        yPercentP.color = getPercentColor(0.0, 0.0)
        yPercentP.textAlign = Paint.Align.RIGHT
        //右侧涨跌幅
        if (!touchEnabled) {
            canvas.drawText(
                "0.00%",
                trueWidth - textPadding,
                excludeTimeHeight / 2 - 2 * 5f,
                yPercentP
            )
        }
        yPercentP.textAlign = Paint.Align.LEFT
        canvas.drawText(
            p0,
            10f,
            excludeTimeHeight / 2 - 2 * 5f,
            yPercentP
        )
        yPercentP.color = getPercentColor(0.0, 1.0)
        yPercentP.textAlign = Paint.Align.RIGHT
        //右侧跌幅
        if (!touchEnabled) {
            canvas.drawText(
                "-" + MinuteHourLineUtils.formatPercent(Math.abs(halfChange)),
                trueWidth - textPadding,
                excludeTimeHeight * 3 / 4 - 2 * 5f,
                yPercentP
            )
        }
        yPercentP.textAlign = Paint.Align.LEFT
        canvas.drawText(
            p3,
            10f,
            excludeTimeHeight * 3 / 4 - 2 * 5f,
            yPercentP
        )
        yPercentP.textAlign = Paint.Align.RIGHT
        //右侧跌幅
        if (!touchEnabled) {
            canvas.drawText(
                "-" + MinuteHourLineUtils.formatPercent(Math.abs(priceRange)),
                trueWidth - textPadding,
                excludeTimeHeight - 2 * 5f,
                yPercentP
            )
        }
        yPercentP.textAlign = Paint.Align.LEFT
        canvas.drawText(
            p4,
            10f,
            excludeTimeHeight - 2 * 5f,
            yPercentP
        )
        // Reset so each draw sets every property again.
        yPercentP.reset()
    }

    private var maxPercent = 0.0
    private var minPercent = 0.0
    private var priceRange = 0.0
    private var halfChange = 0.0

    private var ydiff = 0.0

    private lateinit var p0: String
    private lateinit var p1: String
    private lateinit var p2: String
    private lateinit var p3: String
    private lateinit var p4: String

    /**
     * 获取涨跌幅字段的颜色
     *
     * @param curr   要比较的对象
     * @param change 状态值
     * @return [Color]
     */
    private fun getPercentColor(curr: Double, change: Double): Int {
        // Returns the neutral colour on equality, and one of two fixed colours otherwise.
        return if (curr == change) {
            ContextCompat.getColor(context, com.sollefen.common.R.color.color_999)
        } else if (curr < change) {
            Color.parseColor("#FF0BB483")
        } else {
            Color.parseColor("#FF2D48")
        }
    }

    /**
     * The order matters: drawGrid clears the canvas, so it goes first. The fill goes under the
     * lines. The price curve runs after the average line, so the high and low labels come from
     * prices.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        updateMeasures()
        drawGrid(canvas)
        try {
            drawFilledArea(canvas)
        } catch (e: Exception) {
            "onDraw: $e"
        }
        drawAxisLabels(canvas)
        drawAverageLine(canvas)
        drawPriceCurve(canvas)
    }

    private var typeCode: String? = null

    /**
     * Every event goes to the gesture detector first, so long presses are seen. MOVE shifts the
     * crosshair only while it is visible. Any action other than DOWN and MOVE, such as UP or
     * CANCEL, hides it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
            }

            MotionEvent.ACTION_MOVE -> {
                if (crossView != null) {
                    if (crossView!!.visibility != GONE) {
                        if (event.x > 0) {
                            onMove(event.x, event.y)
                        } else {
                            onMove(0f, event.y)
                        }
                    }
                }
            }

            else -> {
                if (crossView != null) {
                    crossView!!.visibility = GONE
                }
            }
        }
        return !touchEnabled
    }

    /**
     * typeCode must not be null here, because the !! throws otherwise. The value goes to the
     * CrossView.
     */
    fun setCrossView(crossView: CrossView, typeCode: String?) {
        this.crossView = crossView
        crossView.typeCode = typeCode!!
    }

    companion object {

        /**
         * Rounds a price string to a set number of decimals per code. A null or unlisted code
         * returns an empty string.
         */
        fun formatByCode(code: String?, price: String?): String {
            return when (code) {
                "C", "S", "KC" -> BigDecimalUtils.round(price, 1)
                "CAD" -> BigDecimalUtils.round(price, 0)
                "XAG" -> BigDecimalUtils.round(price, 0)
                "XPT" -> BigDecimalUtils.round(price, 2)
                else -> ""
            }
        }

        /**
         * Box width and corner radius used by the high and low labels.
         */
        const val DEFAULT_RECT_WIDTH = 70f

        const val DEFAULT_RECT_PADDING = 5f

        /**
         * Adding 0.5 before truncating rounds to the nearest pixel. 3 dp at density 1.5 gives 4.5
         * + 0.5, which is 5.
         */
        fun dpToPx(context: Context, dpValue: Float): Int {
            val density = context.resources.displayMetrics.density
            return (dpValue * density + 0.5f).toInt()
        }


        // 去掉千分位分隔符
        fun removeCommas(s: String): String {
            // Only commas are removed, so other grouping separators stay in the string.
            return s.replace(",", "")
        }

    }

}
