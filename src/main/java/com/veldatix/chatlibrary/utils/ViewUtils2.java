/*
 * Null-tolerant helpers that set a TextView's text or switch a View between visible and gone,
 * doing nothing for a null view.
 */
package com.veldatix.chatlibrary.utils;

import android.view.View;
import android.widget.TextView;

public class ViewUtils2 {

	public static void setTextIfNotNull(TextView textView, String value) {
		if(textView != null) {
			textView.setText(value);
		}
	}

    public static void setVisibleIf(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

}
