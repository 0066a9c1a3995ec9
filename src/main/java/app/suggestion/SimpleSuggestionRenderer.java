/*
 * Renders a Suggestible as one list row, reusing the given view or else inflating the platform
 * simple_list_item_1 layout. When the row is a TextView, it shows s.g0() in black on white.
 */
package app.suggestion;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qiscus.manggil.suggestions.interfaces.Suggestible;

import x7.b_2;

public class SimpleSuggestionRenderer implements b_2 {

    @Override
    public View a(Suggestible s, View contentView, ViewGroup parent, final Context context, LayoutInflater inflater, Resources resources) {
        // attachToRoot is false, so parent only supplies layout params and the row is returned,
        // not added. A reused view that is not a TextView is returned untouched.
        if (contentView == null) contentView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        if (contentView instanceof TextView) {
            TextView textView = (TextView) contentView;
            textView.setText(s.g0());
            textView.setTextColor(Color.BLACK);
            textView.setBackgroundColor(Color.WHITE);
        }
        return contentView;
    }

}
