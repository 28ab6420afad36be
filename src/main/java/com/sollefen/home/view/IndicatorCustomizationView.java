/*
 * Draws a banner page indicator as a row of dots in which the current page is shown as a wider
 * pill-shaped bar. onMeasure reads sizes from the inherited config and stores the radii and the
 * vertical center in fields. It also reserves a width for the whole row. onDraw then walks the
 * indicators from left to right using those fields. When the view is attached, it turns off
 * clipping on its parent, so shapes drawn past the measured bounds stay visible.
 */
package com.sollefen.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.youth.banner.indicator.BaseIndicator;

public class IndicatorCustomizationView extends BaseIndicator {
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    //未选中半径
    public int normalRadius = config.getNormalWidth() / 2;
    //选中半径
    public int selectedRadius = config.getSelectedWidth() / 2;
    //计算Y方向中心点
    public int centerY;

    public IndicatorCustomizationView(Context context) {
        this(context, null);
    }

    public IndicatorCustomizationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorCustomizationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 允许指示器绘制在父容器边界外
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            // Lets this view draw outside its own bounds inside the parent, and into the parent's
            // padding. This matters because the selected bar's fixed width can exceed what
            // onMeasure reserved.
            parent.setClipChildren(false);
            parent.setClipToPadding(false);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //指示器不足两个时不处理
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }

        float left = 0;

        final float indicatorSpace = config.getIndicatorSpace();
        for (int i = 0; i < count; i++) {

            // The current page is opaque white. Every other page is white with alpha 0x66 out of
            // 0xFF, about 40% opacity.
            if (config.getCurrentPosition() == i) {
                // 设置选中颜色
                paint.setColor(Color.parseColor("#FFFFFF"));
            } else {
                // 设置未选中颜色
                paint.setColor(Color.parseColor("#66FFFFFF"));
            }

            if (config.getCurrentPosition() == i) {
                // 绘制选中状态指示器
                int width = (int) Math.floor(13 * getContext().getResources().getDisplayMetrics().density);
                int height = (int) (selectedRadius * 1.5);
                float rectLeft = left;
                float rectTop = centerY - height / 2f;
                float rectRight = rectLeft + width;
                float rectBottom = centerY + height / 2f;
                
                canvas.drawRoundRect(rectLeft, rectTop, rectRight, rectBottom, height / 2f, height / 2f, paint);
            } else {
                // 绘制未选中状态指示器
                final float circleLeft = left + normalRadius;
                final float cy = centerY;
                canvas.drawCircle(circleLeft, cy, normalRadius, paint);

            }

            // 重新计算下一个指示器的左边距
            int currentWidth = (config.getCurrentPosition() == i) ? (int) Math.floor(13 * getContext().getResources().getDisplayMetrics().density) : config.getNormalWidth();
            left += currentWidth + indicatorSpace;

            if (i == count - 1) {
                // 左边距不超过可视宽度减去一个未选中指示器的宽度
                float maxLeft = getWidth() - (normalRadius * 2);
                left = Math.min(left, maxLeft);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int count = config.getIndicatorSize();
        // With zero or one indicator, the size set by super.onMeasure stands and the radius fields
        // keep their previous values.
        if (count <= 1) {
            return;
        }

        normalRadius = config.getNormalWidth() / 2;
        selectedRadius = config.getSelectedWidth() / 2;
                
        //计算Y方向中心点
        centerY = Math.max(selectedRadius, normalRadius);

        //计算期望宽度
        int indicatorWidth = (config.getSelectedWidth() + config.getNormalWidth() * (count - 1)) + (config.getIndicatorSpace() * (count - 1)) + config.getIndicatorSpace() + (normalRadius * 2);
        //期望高度：两个宽度中大的
        int indicatorHeight = Math.max(config.getNormalWidth(), config.getSelectedWidth());
        
        // Example: three indicators with normal width 10, selected width 20 and spacing 6 give a
        // width of 20 + 10*2 + 6*2 + 6 + 10 = 68 and a height of 20.
        setMeasuredDimension(indicatorWidth, indicatorHeight);
    }
}
