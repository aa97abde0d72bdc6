/*
 * Draws a centred row of rounded page markers. Callers set the page count and the current page;
 * onMeasure sizes the view from contentWidth, and onDraw walks the pages left to right, drawing
 * the current one as a wider red bar and the rest as small grey dots.
 */
package com.elnovia.shoubiao.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Row of page dots under a pager: one dot per page, the current page drawn as a longer red bar.
 */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float dotSize;
    private final float selectedWidth;
    private final float gap;
    private int count;
    private int current;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Applying 1 dip gives pixels per dp. On a 480-dpi screen that is 3, so dots are 12 px,
        // the bar is 36 px and the gaps are 12 px.
        float density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        dotSize = 4 * density;
        selectedWidth = 12 * density;
        gap = 4 * density;
    }

    public void setIndicatorCount(int count) {
        this.count = count;
        // A current page beyond the new count falls back to the first page. requestLayout is
        // needed because the measured width depends on count.
        if (current >= count) {
            current = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setCurrentIndicator(int position) {
        // Out-of-range positions are ignored, so the count must be set first; with a count of 0,
        // every position is dropped.
        if (position < 0 || position >= count) {
            return;
        }
        current = position;
        invalidate();
    }

    private float contentWidth() {
        // A single page needs no indicator.
        return count <= 1 ? 0 : selectedWidth + (count - 1) * (dotSize + gap);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) Math.ceil(contentWidth()) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(dotSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 1) {
            return;
        }
        // Centres the content both ways within whatever size the parent gave, which may differ
        // from the measured size.
        float x = (getWidth() - contentWidth()) / 2f;
        float top = (getHeight() - dotSize) / 2f;
        for (int i = 0; i < count; i++) {
            float w = i == current ? selectedWidth : dotSize;
            paint.setColor(i == current ? 0xFFE5322D : 0xFFDDDDDD);
            rect.set(x, top, x + w, top + dotSize);
            // A corner radius of half the dot height turns dots into circles and the bar into a
            // pill.
            canvas.drawRoundRect(rect, dotSize / 2f, dotSize / 2f, paint);
            x += w + gap;
        }
    }
}
