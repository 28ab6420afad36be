/*
 * Lets the user drag its single child upward and, once it is released high enough, slides it off
 * the top and reports a swipe-back through CallBack. One ViewDragHelper handles all touch input.
 * onInterceptTouchEvent asks it whether to take over the gesture, onTouchEvent feeds it events,
 * and its callback pins the child's left edge and stops the child from going below its resting
 * top. That resting position (childLeft, childTop) is read after inflation by a posted task and
 * stays 0 until the task runs. After a release, computeScroll keeps the settle animation going
 * frame by frame.
 */
package com.sollefen.common.action;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

public class SwipeBackLayout extends FrameLayout {
    /**
     * Alpha byte 0x99 (153 of 255) over black; drawScrim scales only the alpha byte and keeps the
     * RGB bits.
     */
    public static final int DEFAULT_SCRIM_COLOR = 0x99000000;
    public float slideProgress;
    public int scrimColor = DEFAULT_SCRIM_COLOR;
    /**
     * Multiplier on scrimColor's alpha, reset to 1 - slideProgress on every computeScroll: 1 draws
     * the full base alpha, 0 a transparent scrim.
     */
    public float scrimOpacity;
    public ViewDragHelper dragHelper;
    public int edgeFlags;
    public CallBack callBack;
    /**
     * Resting top and left of the child, captured after inflation; the drag clamps use childTop as
     * the lowest top allowed and childLeft as the only left allowed.
     */
    public int childTop;
    public int childLeft;

    public Rect childHitRect = new Rect();

    public SwipeBackLayout(@NonNull Context context) {
        this(context, null);
    }

    public SwipeBackLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragHelper();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        scrimOpacity = 1 - slideProgress;
        // continueSettling(true) moves the animation started by settleCapturedViewAt one step and
        // returns true while the child is still moving, so invalidating here redraws and calls
        // computeScroll again until the child reaches its target.
        if (dragHelper != null && dragHelper.continueSettling(true)){
            invalidate();
        }
    }
    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean ret = super.drawChild(canvas, child, drawingTime);
        // The hit rect is refreshed only while a drag or settle is active, so at rest it keeps the
        // bounds from the last frame that moved.
        if (dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
            updateChildHitRect(canvas, child);
        }


        return ret;
    }

    public final void drawScrim(Canvas canvas, View child) {
        // Example: 0x99000000 gives baseAlpha 153; with scrimOpacity 0.5, alpha is 76, so the
        // color drawn is 0x4C000000.
        final int baseAlpha = (scrimColor & 0xff000000) >>> 24;
        final int alpha = (int) (baseAlpha * scrimOpacity);
        final int color = alpha << 24 | (scrimColor & 0xffffff);
        // Clips to the strip left of the child across the full height, so only the area the child
        // has uncovered on that side is tinted.
        canvas.clipRect(0, 0, child.getLeft(), getHeight());
        canvas.drawColor(color);
    }

    public final void updateChildHitRect(Canvas canvas, View child) {
        child.getHitRect(childHitRect);
    }

    public final void initDragHelper() {
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return true;
            }
            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Ignores the requested left, so the child moves only vertically.
                return childLeft;
            }
            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {

                // Caps top at childTop: the child may be dragged up freely but never below where
                // it rests.
                if (top > childTop){
                    return childTop;
                }else {
                    return top;
                }
            }
            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {

            }
            // Example: with childTop 200 the threshold is min(60, 140) = 60, so a release at top
            // 40 slides out to -height and a release at top 100 snaps back; with childTop 0 the
            // threshold is -60.
            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // Released near the top, at least 60 px above its resting top: slide out and
                // notify; otherwise snap back
                if (releasedChild.getTop() < Math.min(60, childTop - 60)){
                    // callBack must be set before the child is released that high, or this throws
                    // NullPointerException.
                    dragHelper.settleCapturedViewAt(childLeft, -releasedChild.getHeight());
                    callBack.onSwipeBack();
                }else {
                    dragHelper.settleCapturedViewAt(childLeft, childTop);
                }

                // Starts the redraw loop that computeScroll continues until settling ends.
                invalidate();

            }
            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            }
        });

        // Left-edge tracking only triggers onEdgeDragStarted, which does nothing here; capture
        // itself still goes through tryCaptureView, which accepts any child.
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Requires exactly one child; with none or several, inflation fails here with
        // IllegalStateException.
        if (getChildCount() != 1) {
            throw new IllegalStateException("SwipeBackFrameLayout must host one child.");
        }

        if (getChildCount() > 0) {
            // Posting defers the read of the child's position until after inflation, so the
            // recorded values come from a laid-out child.
            getChildAt(0).post(new Runnable() {
                @Override
                public void run() {
                    childLeft = getChildAt(0).getLeft();
                    childTop = getChildAt(0).getTop();
                }
            });
        }
    }


    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        invalidate();

        // Returning true claims the whole gesture, so the move and up events after the down keep
        // reaching the drag helper.
        return true;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {


        super.onLayout(changed, l, t, r, b);


    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Called when a release passes the threshold, as the slide-out starts and before it finishes.
     */
    public interface CallBack{
        void onSwipeBack();
    }
}
