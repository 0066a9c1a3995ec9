// Stand-in for the manggil mention library (com.qiscus:manggil, not served): the types the app uses.
package com.qiscus.manggil.suggestions.interfaces;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Builds the row view of one suggestion. */
public interface SuggestionsListBuilder {
    View getView(Suggestible suggestion, View convertView, ViewGroup parent, Context context,
            LayoutInflater inflater, Resources resources);
}
