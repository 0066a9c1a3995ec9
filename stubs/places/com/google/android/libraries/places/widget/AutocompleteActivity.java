// Stand-in for Google Places' search screen (com.google.android.libraries.places:places): place
// search needs Google's servers, so the screen closes at once with RESULT_ERROR and a status saying
// the service is not available.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra(Autocomplete.EXTRA_STATUS,
                new Status(CommonStatusCodes.API_NOT_CONNECTED, "Places is not available here"));
        setResult(RESULT_ERROR, data);
        finish();
    }
}
