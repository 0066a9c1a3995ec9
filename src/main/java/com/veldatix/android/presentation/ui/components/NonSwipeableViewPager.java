/*
 * A ViewPager whose touch paging can be switched off at runtime. While swipeEnabled is false, both
 * touch hooks return false, so drags are neither taken from child views nor used to move pages.
 */
package com.veldatix.android.presentation.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NonSwipeableViewPager extends ViewPager {

    public boolean swipeEnabled = true;

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return swipeEnabled && super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // If the parent's intercept logic throws IllegalArgumentException, the error is
            // printed and the event is treated as not intercepted, so the gesture stays with the
            // child views.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onTouchEvent(event);
    }

    public void setSwipeAble(boolean enabled) {
        this.swipeEnabled = enabled;
    }

}
