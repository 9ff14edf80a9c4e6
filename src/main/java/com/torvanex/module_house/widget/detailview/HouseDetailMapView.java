/*
 * The constructor wires each key view to the label at the same index and wires the map cover to an
 * empty key. All of them report through the single listener. setData needs the host's saved state
 * because it starts the MapView. It shows a still map at zoom 15 with one marker. The map is
 * destroyed when the view leaves the window.
 */
package com.torvanex.module_house.widget.detailview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseNewListBean;

/**
 * Map block of the detail pages: the listing's position on a small map and the nearby-search keys
 * (traffic, schools, hospitals, shops); a key, or a tap on the map, asks the listener to open the
 * detail map with that search.
 */
public class HouseDetailMapView extends LinearLayout {

    public interface OnMapSearchKeyClickListener {
        void onClick(String searchKey);
    }

    /**
     * KEY_IDS and KEYS are parallel arrays: the view at index i sends KEYS[i], so both must keep
     * the same order and length.
     */
    private static final int[] KEY_IDS = {R.id.tv_house_detail_map_key_traffic, R.id.tv_house_detail_map_key_school,
            R.id.tv_house_detail_map_key_hospital, R.id.tv_house_detail_map_key_shopping};
    private static final String[] KEYS = {"交通", "学校", "医院", "购物"};

    private MapView mapView;
    private TextView addressView;
    private OnMapSearchKeyClickListener listener;

    public HouseDetailMapView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.house_detail_map_view, this, true);
        mapView = findViewById(R.id.map_house_detail_view);
        addressView = findViewById(R.id.tv_house_detail_map_address);
        for (int i = 0; i < KEY_IDS.length; i++) {
            // The label is copied into a local so that each lambda captures its own key rather
            // than the loop index.
            String key = KEYS[i];
            findViewById(KEY_IDS[i]).setOnClickListener(v -> onKeyClick(key));
        }
        // The cover sends an empty key, which differs from all four labels.
        findViewById(R.id.view_house_detail_map_cover).setOnClickListener(v -> onKeyClick(""));
    }

    private void onKeyClick(String key) {
        // Taps made before setMapSearchKeyClickListener is called are dropped.
        if (listener != null) {
            listener.onClick(key);
        }
    }

    public void setData(HouseNewListBean bean, Bundle savedInstanceState) {
        addressView.setText(bean.position);
        // onCreate must run before getMap can return the map.
        mapView.onCreate(savedInstanceState);
        AMap aMap = mapView.getMap();
        if (aMap == null) {
            // Without a map, only the address is shown and no marker is placed.
            return;
        }
        LatLng latLng = new LatLng(bean.positionLatitude, bean.positionLongitude);
        // All gestures are turned off so the small map stays fixed on the listing.
        aMap.getUiSettings().setAllGesturesEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        // The marker is titled with the community name.
        aMap.addMarker(new MarkerOptions().position(latLng).title(bean.districtName));
    }

    public void setMapSearchKeyClickListener(OnMapSearchKeyClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the MapView together with the view, pairing with the onCreate in setData.
        mapView.onDestroy();
    }
}
