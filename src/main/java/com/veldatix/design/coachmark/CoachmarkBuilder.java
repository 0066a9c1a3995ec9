/*
 * Collects the settings of a coachmark around one target view and hands them to Coachmark in
 * build. Title, description, gravity and the action button go straight into the CoachmarkView made
 * in the constructor. The flags, padding and click listeners wait in fields until build. Every
 * setter returns the builder, so calls chain in any order before build.
 */
package com.veldatix.design.coachmark;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

/**
 * Builds a Coachmark for a target view, shown inside a container view of the same activity.
 */
public class CoachmarkBuilder {
    private final View target;
    private final ViewGroup container;
    private final CoachmarkView coachmarkView;
    /**
     * Until a setter runs, the flags stay false, the padding stays 0f and the listeners stay null,
     * and build passes those defaults unchanged.
     */
    private boolean cancelable;
    private boolean showOverlay;
    private boolean dismissOnTouchOutside;
    private float targetPadding;
    private View.OnClickListener onTargetClickListener;
    private View.OnClickListener containerClickListener;

    public CoachmarkBuilder(Activity activity, View target, View container) {
        this.target = target;
        // The container must be a ViewGroup: any other view makes this cast throw
        // ClassCastException at construction, before any setter runs.
        this.container = (ViewGroup) container;
        // One CoachmarkView per builder, so two build calls on the same builder pass the same view
        // instance.
        this.coachmarkView = new CoachmarkView(activity);
    }

    public CoachmarkBuilder setTitleAndDescription(@StringRes int title, @StringRes int description) {
        coachmarkView.setTitle(title);
        coachmarkView.setDesc(description);
        return this;
    }

    public CoachmarkBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public CoachmarkBuilder setShowOverlay(boolean showOverlay) {
        this.showOverlay = showOverlay;
        return this;
    }

    public CoachmarkBuilder setDismissOnTouchOutside(boolean dismissOnTouchOutside) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        return this;
    }

    public CoachmarkBuilder setTargetPadding(float targetPadding) {
        this.targetPadding = targetPadding;
        return this;
    }

    public CoachmarkBuilder setGravity(int gravity) {
        coachmarkView.setGravity(gravity);
        return this;
    }

    public CoachmarkBuilder setOnTargetClickListener(View.OnClickListener listener) {
        this.onTargetClickListener = listener;
        return this;
    }

    public CoachmarkBuilder setContainerClickListener(View.OnClickListener listener) {
        this.containerClickListener = listener;
        return this;
    }

    public CoachmarkBuilder setAction(@StringRes int text, CoachmarkView.ActionListener listener) {
        coachmarkView.setAction(text, listener);
        return this;
    }

    public Coachmark build() {
        // cancelable and dismissOnTouchOutside reach Coachmark merged into one argument that is
        // true when either is true, so setCancelable(false) with setDismissOnTouchOutside(true)
        // still passes true.
        return new Coachmark(target, container, coachmarkView, cancelable || dismissOnTouchOutside,
                showOverlay, targetPadding, onTargetClickListener, containerClickListener);
    }
}
