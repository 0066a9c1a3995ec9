/*
 * Places a coachmark view below a target inside a container, over an optional dimmed overlay, and
 * takes it down again. show turns window coordinates into offsets within the container, adds the
 * overlay, the coachmark and an optional tap area, then takes over container clicks. dismiss
 * removes each of these and restores the clickable flag. The showing flag makes repeated show or
 * dismiss calls return early.
 */
package com.veldatix.design.coachmark;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A coachmark shown over a container view: a CoachmarkView placed beside its target, on a dimmed
 * overlay when asked for. Built by CoachmarkBuilder.
 */
public class Coachmark {
    private final View target;
    private final ViewGroup container;
    private final CoachmarkView coachmarkView;
    private final boolean cancelable;
    private final boolean showOverlay;
    private final float targetPadding;
    private final View.OnClickListener onTargetClickListener;
    private final View.OnClickListener containerClickListener;
    private View overlay;
    private View targetArea;
    private boolean showing;
    private boolean containerWasClickable;

    /**
     * The constructor is package-private, so only classes in this package can create a coachmark.
     */
    Coachmark(View target, ViewGroup container, CoachmarkView coachmarkView, boolean cancelable,
              boolean showOverlay, float targetPadding, View.OnClickListener onTargetClickListener,
              View.OnClickListener containerClickListener) {
        this.target = target;
        this.container = container;
        this.coachmarkView = coachmarkView;
        this.cancelable = cancelable;
        this.showOverlay = showOverlay;
        this.targetPadding = targetPadding;
        this.onTargetClickListener = onTargetClickListener;
        this.containerClickListener = containerClickListener;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        if (showing) {
            return;
        }
        int[] targetLocation = new int[2];
        int[] containerLocation = new int[2];
        // Both positions are in the same window, so their difference is the target's offset in the
        // container; the views need to be laid out for these values and the target's size to be
        // right.
        target.getLocationInWindow(targetLocation);
        container.getLocationInWindow(containerLocation);
        if (showOverlay) {
            overlay = new View(container.getContext());
            // An alpha of 0xB3 is about 70 percent black.
            overlay.setBackgroundColor(Color.argb(0xB3, 0, 0, 0));
            // The overlay is added first, so the coachmark and tap area added later draw above it.
            container.addView(overlay, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The coachmark sits just below the target plus the padding: a target top of 300,
        // container top of 100, height of 50 and padding of 16 give a margin of 266.
        params.topMargin = (int) (targetLocation[1] - containerLocation[1] + target.getHeight() + targetPadding);
        container.addView(coachmarkView, params);
        if (onTargetClickListener != null) {
            // Taps on the target reach this view over it while the coachmark shows; the target
            // keeps its own listener.
            targetArea = new View(container.getContext());
            targetArea.setOnClickListener(onTargetClickListener);
            FrameLayout.LayoutParams area = new FrameLayout.LayoutParams(target.getWidth(), target.getHeight());
            // The tap area gets the target's size and offset, so it covers exactly the target's
            // bounds.
            area.leftMargin = targetLocation[0] - containerLocation[0];
            area.topMargin = targetLocation[1] - containerLocation[1];
            container.addView(targetArea, area);
        }
        // The listener set below makes the container clickable, so its earlier flag is saved for
        // dismiss to restore.
        containerWasClickable = container.isClickable();
        container.setOnClickListener(v -> {
            if (containerClickListener != null) {
                containerClickListener.onClick(v);
            }
            // A cancelable coachmark closes after the container listener has run.
            if (cancelable) {
                dismiss();
            }
        });
        showing = true;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        container.removeView(coachmarkView);
        // Clearing the listener leaves the container clickable, so the saved flag is restored on
        // the next line.
        container.setOnClickListener(null);
        container.setClickable(containerWasClickable);
        if (overlay != null) {
            container.removeView(overlay);
            overlay = null;
        }
        if (targetArea != null) {
            container.removeView(targetArea);
            targetArea = null;
        }
        showing = false;
    }
}
