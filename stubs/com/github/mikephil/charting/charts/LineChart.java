// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here: a View that keeps the LineData it is given and draws it plainly: grid, axis labels, each data
// set as a line (optionally filled), the highlighted entry as a cross, limit lines. Dragging pans
// the visible x range; taps, long presses, flings and drags are reported to an
// OnChartGestureListener. (Java, like the library, so callers see its getters as platform types.)
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A plain View that keeps and draws its LineData; MPAndroidChart's LineChart is a ViewGroup and
 * supports pinch zoom, which this stub lacks. Every data set, the x axis labels, the highlight and
 * touch lookup go through the right-axis transformer, where the library uses the transformer of
 * each data set's own axis.
 */
public class LineChart extends View {

    protected LineData mData;
    protected String mNoDataText = "No chart data available.";
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Legend mLegend = new Legend();
    protected final Description mDescription = new Description();
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    protected YAxisRenderer mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
    protected OnChartGestureListener mGestureListener;
    protected Highlight mHighlight;

    private float[] mCustomOffsets;
    private float mMinScaleX = 1f;
    private float mLowestVisibleX = -Float.MAX_VALUE;
    private ChartGesture mLastGesture = ChartGesture.NONE;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final GestureDetector mGestureDetector;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGestureDetector = new GestureDetector(context, new Gestures());
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    public LineData getLineData() {
        return mData;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setRendererRightYAxis(YAxisRenderer renderer) {
        mAxisRendererRight = renderer;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mGestureListener = listener;
    }

    /** Fixed offsets (pixels) of the content area from the chart's edges. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    /** The chart shows at most 1/scaleX of its x range at a time (it never zooms out further). */
    public void setScaleMinima(float scaleX, float scaleY) {
        // scaleY is ignored here, unlike MPAndroidChart, which sets it as the minimum y zoom. The
        // x scale fixes the visible range, since nothing here zooms in.
        mMinScaleX = Math.max(1f, scaleX);
        invalidate();
    }

    /** Scrolls so that xValue is at the left edge. */
    public void moveViewToX(float xValue) {
        mLowestVisibleX = xValue;
        invalidate();
    }

    /** Recomputes the data's extent and the axes' ranges after the data changed. */
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mData.notifyDataChanged();
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    public void highlightValue(Highlight high) {
        mHighlight = high;
        invalidate();
    }

    /** The entry nearest (by x) to the touched point, or null without data. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getEntryCount() == 0) {
            return null;
        }
        prepare();
        float[] value = {x, y};
        // The entry with the nearest x is picked, looking only at x and only through the right
        // axis. MPAndroidChart uses each set's axis, chooses by pixel distance including y among
        // the closest x values, and drops a touch beyond its maximum highlight distance.
        mRightAxisTransformer.pixelsToValue(value);
        Entry best = null;
        int bestSet = -1;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (best == null || Math.abs(e.getX() - value[0]) < Math.abs(best.getX() - value[0])) {
                    best = e;
                    bestSet = s;
                }
            }
        }
        return best == null ? null : new Highlight(best.getX(), best.getY(), bestSet);
    }

    private float visibleXRange() {
        return Math.max(1e-6f, (mXAxis.mAxisMaximum - mXAxis.mAxisMinimum) / mMinScaleX);
    }

    // Lays out the content area and sets the transformers for the visible x range.
    private void prepare() {
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        float[] o = mCustomOffsets;
        if (o == null) {
            float pad = Utils.convertDpToPixel(10f);
            o = new float[]{pad, pad, pad, pad + mXAxis.getTextSize() + mXAxis.getXOffset()};
        }
        mViewPortHandler.restrainViewPort(o[0], o[1], o[2], o[3]);
        float range = visibleXRange();
        float max = mXAxis.mAxisMaximum - range;
        mLowestVisibleX = Math.max(mXAxis.mAxisMinimum, Math.min(mLowestVisibleX, max));
        mLeftAxisTransformer.prepareMatrixValuePx(mLowestVisibleX, range,
                mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mLowestVisibleX, range,
                mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum, mAxisRight.mAxisMinimum);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getEntryCount() == 0) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.rgb(247, 189, 51));
                mPaint.setTextSize(Utils.convertDpToPixel(12f));
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            }
            return;
        }
        prepare();
        drawXAxis(canvas);
        for (YAxisRenderer renderer : new YAxisRenderer[]{mAxisRendererLeft, mAxisRendererRight}) {
            renderer.renderGridLines(canvas);
            renderer.renderAxisLine(canvas);
            renderer.renderAxisLabels(canvas);
        }
        // Only the right axis's limit lines are drawn. MPAndroidChart also draws the limit lines
        // of the left axis and the x axis.
        if (mAxisRight.isDrawLimitLinesBehindDataEnabled()) {
            mAxisRendererRight.renderLimitLines(canvas);
        }
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            drawDataSet(canvas, mData.getDataSetByIndex(s));
        }
        drawHighlight(canvas);
        canvas.restoreToCount(save);
        if (!mAxisRight.isDrawLimitLinesBehindDataEnabled()) {
            mAxisRendererRight.renderLimitLines(canvas);
        }
        drawLegendAndDescription(canvas);
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float range = visibleXRange();
        int count = mXAxis.getLabelCount();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(null);
        mPaint.setTextAlign(Paint.Align.CENTER);
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float labelY = top ? mViewPortHandler.contentTop() - mXAxis.getXOffset()
                : mViewPortHandler.contentBottom() + mXAxis.getXOffset() + mXAxis.getTextSize();
        for (int i = 0; i < count; i++) {
            // Labels are spread evenly from the left edge to the right edge of the visible range,
            // for example 6 labels over 0..10 at 0, 2, 4, 6, 8 and 10. A grid line is always drawn
            // at each label. MPAndroidChart rounds the interval to its granularity and honors the
            // grid-line switch.
            float[] pts = {mLowestVisibleX + range * i / (count - 1), 0f};
            String text = mXAxis.getValueFormatter().getFormattedValue(pts[0]);
            mRightAxisTransformer.pointValuesToPixel(pts);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mXAxis.getGridColor());
            mPaint.setStrokeWidth(mXAxis.getGridLineWidth());
            canvas.drawLine(pts[0], mViewPortHandler.contentTop(), pts[0], mViewPortHandler.contentBottom(), mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(mXAxis.getTextSize());
            mPaint.setTypeface(mXAxis.getTypeface());
            canvas.drawText(text, pts[0], labelY, mPaint);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            float y = top ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mXAxis.getAxisLineColor());
            mPaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mPaint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int n = set.getEntryCount();
        if (n == 0) {
            return;
        }
        float[] pts = new float[n * 2];
        for (int i = 0; i < n; i++) {
            pts[i * 2] = set.getEntryForIndex(i).getX();
            pts[i * 2 + 1] = set.getEntryForIndex(i).getY();
        }
        mRightAxisTransformer.pointValuesToPixel(pts);
        mPath.reset();
        mPath.moveTo(pts[0], pts[1]);
        for (int i = 1; i < n; i++) {
            float px = pts[i * 2 - 2];
            float py = pts[i * 2 - 1];
            float x = pts[i * 2];
            float y = pts[i * 2 + 1];
            LineDataSet.Mode mode = set.getMode();
            if (mode == LineDataSet.Mode.HORIZONTAL_BEZIER || mode == LineDataSet.Mode.CUBIC_BEZIER) {
                float mid = (px + x) / 2f;
                // CUBIC_BEZIER draws the same curve as HORIZONTAL_BEZIER here. MPAndroidChart's
                // cubic mode takes its control points from the set's cubic intensity.
                mPath.cubicTo(mid, py, mid, y, x, y);
            } else if (mode == LineDataSet.Mode.STEPPED) {
                mPath.lineTo(x, py);
                mPath.lineTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(mPath);
            fill.lineTo(pts[n * 2 - 2], mViewPortHandler.contentBottom());
            fill.lineTo(pts[0], mViewPortHandler.contentBottom());
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getFillColor());
            // The fill alpha is fixed at 85. MPAndroidChart uses the data set's fill alpha, which
            // defaults to 85.
            mPaint.setAlpha(85);
            canvas.drawPath(fill, mPaint);
            mPaint.setAlpha(255);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(set.getLineWidth());
        canvas.drawPath(mPath, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(Utils.convertDpToPixel(9f));
        for (int i = 0; i < n; i++) {
            if (set.isDrawCirclesEnabled()) {
                // Circles take the line's color and a fixed 4 dp radius, unlike MPAndroidChart,
                // which uses the set's circle colors, radius and hole.
                canvas.drawCircle(pts[i * 2], pts[i * 2 + 1], Utils.convertDpToPixel(4f), mPaint);
            }
            if (set.isDrawValuesEnabled()) {
                // Values are printed as raw floats. MPAndroidChart formats them with the data
                // set's value formatter.
                canvas.drawText(String.valueOf(set.getEntryForIndex(i).getY()), pts[i * 2],
                        pts[i * 2 + 1] - Utils.convertDpToPixel(6f), mPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        Highlight h = mHighlight;
        ILineDataSet set = h == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null || !set.isHighlightEnabled()) {
            return;
        }
        float[] pts = {h.getX(), h.getY()};
        mRightAxisTransformer.pointValuesToPixel(pts);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getHighLightColor());
        mPaint.setStrokeWidth(set.getHighlightLineWidth());
        // Both crosshair lines are always drawn. MPAndroidChart checks the set's vertical and
        // horizontal highlight-indicator switches.
        canvas.drawLine(pts[0], mViewPortHandler.contentTop(), pts[0], mViewPortHandler.contentBottom(), mPaint);
        canvas.drawLine(mViewPortHandler.contentLeft(), pts[1], mViewPortHandler.contentRight(), pts[1], mPaint);
    }

    private void drawLegendAndDescription(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        if (mLegend.isEnabled()) {
            float x = mViewPortHandler.contentLeft();
            float y = getHeight() - Utils.convertDpToPixel(4f);
            mPaint.setTextSize(mLegend.getTextSize());
            mPaint.setTextAlign(Paint.Align.LEFT);
            for (int s = 0; s < mData.getDataSetCount(); s++) {
                ILineDataSet set = mData.getDataSetByIndex(s);
                float box = mLegend.getTextSize();
                mPaint.setColor(set.getColor());
                canvas.drawRect(x, y - box, x + box, y, mPaint);
                mPaint.setColor(mLegend.getTextColor());
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x + box * 1.5f, y, mPaint);
                x += box * 3f + mPaint.measureText(label);
            }
        }
        String text = mDescription.getText();
        if (mDescription.isEnabled() && text != null && !text.isEmpty()) {
            mPaint.setColor(mDescription.getTextColor());
            mPaint.setTextSize(mDescription.getTextSize());
            mPaint.setTypeface(mDescription.getTypeface());
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(text, getWidth() - mDescription.getXOffset(), getHeight() - Utils.convertDpToPixel(4f), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) {
            return false;
        }
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && mLastGesture == ChartGesture.LONG_PRESS) {
            highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
            if (mGestureListener != null) {
                mGestureListener.onChartGestureEnd(event, mLastGesture);
            }
        }
        return handled || action != MotionEvent.ACTION_DOWN;
    }

    private class Gestures extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            mLastGesture = ChartGesture.NONE;
            if (mGestureListener != null) {
                mGestureListener.onChartGestureStart(e, mLastGesture);
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            mLastGesture = ChartGesture.DRAG;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            float width = mViewPortHandler.contentWidth();
            if (width > 0f) {
                moveViewToX(mLowestVisibleX + distanceX / width * visibleXRange());
            }
            if (mGestureListener != null) {
                mGestureListener.onChartTranslate(e2, -distanceX, -distanceY);
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Only reported here. In MPAndroidChart, a fling keeps scrolling with deceleration
            // when that is enabled.
            mLastGesture = ChartGesture.FLING;
            if (mGestureListener != null) {
                mGestureListener.onChartFling(e1, e2, velocityX, velocityY);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            mLastGesture = ChartGesture.LONG_PRESS;
            if (mGestureListener != null) {
                mGestureListener.onChartLongPressed(e);
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Only reported. MPAndroidChart also highlights the tapped entry when
            // highlight-per-tap is enabled.
            mLastGesture = ChartGesture.SINGLE_TAP;
            if (mGestureListener != null) {
                mGestureListener.onChartSingleTapped(e);
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Only reported. By default, MPAndroidChart zooms in on a double tap.
            mLastGesture = ChartGesture.DOUBLE_TAP;
            if (mGestureListener != null) {
                mGestureListener.onChartDoubleTapped(e);
            }
            return true;
        }
    }
}
