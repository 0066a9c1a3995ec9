package com.veldatix.android.core.ui;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ZoomActivity<T extends BaseViewModel> extends BaseViewModelActivity<T> {

    /**
     * Keyed by view id. Only non-null results are stored, so an id with no view is looked up again
     * on every call.
     */
    public Map<Integer, View> _$_findViewCache;

    public ZoomActivity() {
        super();
        _$_findViewCache = new LinkedHashMap<>();
    }

    /**
     * Call this after the content view changes, or views that are no longer shown keep being
     * returned.
     */
    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    /**
     * For example, the first call with id 5 runs findViewById and stores the result. Later calls
     * with id 5 return that stored view without another lookup.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        View view;
        Map<Integer, View> map = this._$_findViewCache;
        View view2 = map.get(Integer.valueOf(i));
        if (view2 == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                view = null;
            } else {
                map.put(Integer.valueOf(i), findViewById);
                view = findViewById;
            }
            view2 = view;
        }
        return view2;
    }

    public abstract void lockViewPager();

    public abstract void unlockViewPager();
}
