// Stand-in for Google Maps (com.google.android.gms:play-services-maps; a renderer and a service that
// need Google Play services): a plain map that keeps the camera and markers it is given.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Draws a plain land colour (none for MAP_TYPE_NONE) and each marker as a red dot where it stands
 * from the camera's centre at the camera's zoom. A tap reaches the map's click listener.
 */
public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setOnClickListener(v -> map.click());
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    /** The map is ready on the main thread's next turn. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map.getMapType() == GoogleMap.MAP_TYPE_NONE) return;
        canvas.drawColor(Color.rgb(0xE5, 0xE3, 0xDF));
        LatLng centre = map.getCameraPosition().target;
        // Web Mercator's scale at the equator: 256 dp around the world at zoom 0.
        float perDegree = (float) (256 * Math.pow(2, map.getCameraPosition().zoom) / 360) * getResources().getDisplayMetrics().density;
        paint.setColor(Color.rgb(0xD9, 0x30, 0x25));
        for (Marker marker : map.markers) {
            float x = getWidth() / 2f + (float) (marker.getPosition().longitude - centre.longitude) * perDegree;
            float y = getHeight() / 2f - (float) (marker.getPosition().latitude - centre.latitude) * perDegree;
            canvas.drawCircle(x, y, 8 * getResources().getDisplayMetrics().density, paint);
        }
    }
}
