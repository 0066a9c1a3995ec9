// Stand-in for Google Places' search screen (com.google.android.libraries.places:places): a search
// box over a list. Each typed text asks the places server (Places' server setting) for the places
// whose names match; no match lists none. A tapped place closes the screen with RESULT_OK and the
// place (id, name, position); a failed request closes it with RESULT_ERROR and its status.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    private final ExecutorService network = Executors.newSingleThreadExecutor();
    private final List<JSONObject> places = new ArrayList<>();
    private ArrayAdapter<String> names;
    private EditText query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mode and fields extras put in by IntentBuilder are never read, so every mode gets
        // this one plain screen, while Google's screen looks different in overlay and fullscreen
        // mode.
        query = new EditText(this);
        query.setId(android.R.id.edit);
        query.setHint("Search");
        query.setSingleLine();
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        names = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(names);
        list.setOnItemClickListener((parent, view, position, id) -> choose(places.get(position)));
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(query);
        screen.addView(list);
        setContentView(screen);
        query.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
    }

    private void search(String input) {
        if (input.trim().isEmpty()) {
            show(new ArrayList<>());
            return;
        }
        network.execute(() -> {
            try (InputStream in = new URL(Places.autocompleteUrl(input)).openStream()) {
                JSONArray predictions = new JSONObject(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next())
                        .getJSONArray("predictions");
                List<JSONObject> found = new ArrayList<>();
                for (int i = 0; i < predictions.length(); i++) found.add(predictions.getJSONObject(i));
                runOnUiThread(() -> {
                    // An answer to text typed over since is dropped.
                    if (input.equals(query.getText().toString())) show(found);
                });
            } catch (Exception e) {
                runOnUiThread(() -> close(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS,
                        new Status(CommonStatusCodes.NETWORK_ERROR, e.toString()))));
            }
        });
    }

    private void show(List<JSONObject> found) {
        places.clear();
        places.addAll(found);
        names.clear();
        for (JSONObject place : found) names.add(place.optString("description"));
    }

    private void choose(JSONObject place) {
        Intent data = new Intent()
                .putExtra(Autocomplete.EXTRA_PLACE_ID, place.optString("place_id"))
                .putExtra(Autocomplete.EXTRA_PLACE_NAME, place.optString("description"));
        // The position comes only from lat and lng on the server's prediction, while Google Places
        // gives a position whenever LAT_LNG was asked for.
        if (place.has("lat") && place.has("lng")) {
            data.putExtra(Autocomplete.EXTRA_PLACE_LAT, place.optDouble("lat")).putExtra(Autocomplete.EXTRA_PLACE_LNG, place.optDouble("lng"));
        }
        close(RESULT_OK, data);
    }

    private void close(int result, Intent data) {
        setResult(result, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        network.shutdownNow();
        super.onDestroy();
    }
}
