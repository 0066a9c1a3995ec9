/*
 * Draws one circle per element of contents, evenly spaced and centred in the view, and fills the
 * one at currentItem in a darker colour. Setting the contents or the current item stores the value
 * and invalidates the view, and onDraw reads both on every draw; the list is held by reference.
 */
package com.veldatix.android.presentation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of dots under a banner list, one per item of its contents, with the current item filled.
 */
public class BannerIndicator<T> extends View {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private List<T> contents = new ArrayList<>();
    private int currentItem;

    public BannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * getResources().getDisplayMetrics().density;
        dotPaint.setColor(Color.LTGRAY);
        currentPaint.setColor(Color.DKGRAY);
    }

    public List<T> getContents() {
        return contents;
    }

    public void setContents(List<T> contents) {
        this.contents = contents;
        // A new list starts again at the first dot.
        currentItem = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = contents.size();
        float step = radius * 3;
        // Example: a radius of 6 px gives a step of 18; five dots in a 300 px view start at (300 -
        // 72) / 2 = 114, so their centres run from 114 to 186. An empty list draws nothing.
        float left = (getWidth() - step * (count - 1)) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // A currentItem outside 0..count-1 leaves every dot unfilled.
            canvas.drawCircle(left + i * step, cy, radius, i == currentItem ? currentPaint : dotPaint);
        }
    }
}
