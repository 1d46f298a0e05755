/*
 * Presents a list whose position 0 is a locate row and whose positions 1 to n map to
 * cities[position - 1]; getCount, getItem, getLetterPosition and getView all rely on that offset.
 * updateLocateState switches the locate row between locating, located and failed text and redraws.
 * Letter headers are not separate rows: getView puts one inside a city's row when its first pinyin
 * letter differs from the previous city's, which assumes the list is sorted by pinyin.
 */
package com.valrenor.module.marriage.ui.city.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrenor.module.marriage.ui.city.model.City;
import com.valrenor.module.marriage.ui.city.model.LocateState;

import java.util.List;
import java.util.Locale;

/**
 * The city list: the located city first, then every city under the header of its pinyin's first
 * letter.
 */
public class CityListAdapter extends BaseAdapter {
    /**
     * Equal to the first entry of SideLetterBar's letters, so getLetterPosition maps a touch on
     * that entry to position 0.
     */
    public static final String LOCATE_LETTER = "定位";

    public interface OnCityClickListener {
        void onCityClick(String name);

        void onLocateClick();
    }

    private final Context context;
    private final List<City> cities;
    /**
     * Starts as LOCATING, so the first draw shows the locating text until updateLocateState is
     * called.
     */
    private int locateState = LocateState.LOCATING;
    private String locatedCity;
    private OnCityClickListener listener;

    public CityListAdapter(Context context, List<City> cities) {
        this.context = context;
        this.cities = cities;
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    public void updateLocateState(int state, String city) {
        locateState = state;
        locatedCity = city;
        notifyDataSetChanged();
    }

    private static String letterOf(City city) {
        // Upper-cased first pinyin character; every header check and letter lookup goes through
        // it, and an empty or null pinyin throws here.
        return city.getPinyin().substring(0, 1).toUpperCase(Locale.ROOT);
    }

    /** The list position of the first city under the letter; the locate row for LOCATE_LETTER; -1 if none. */
    public int getLetterPosition(String letter) {
        if (LOCATE_LETTER.equals(letter)) return 0;
        for (int i = 0; i < cities.size(); i++) {
            // Returns the first match plus one for the locate row; with pinyin [anqing, baoding,
            // beijing], letter B matches index 1 and gives 2.
            if (letterOf(cities.get(i)).equals(letter)) return i + 1;
        }
        // Letters with no city give -1, which callers must not use as a position.
        return -1;
    }

    @Override
    public int getCount() {
        // One extra for the locate row, so an empty city list still shows one row.
        return cities.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 returns the located city name, a String that may be null; other positions
        // return a City.
        return position == 0 ? locatedCity : cities.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is built on every call and convertView is ignored, so a header added to one
        // row never carries over to another.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(context);
        name.setPadding(32, 24, 32, 24);
        name.setTextSize(16);
        if (position == 0) {
            // SUCCESS shows the located city, LOCATING the progress text, and any other state the
            // retry text.
            name.setText(locateState == LocateState.SUCCESS ? "定位城市：" + locatedCity
                    : locateState == LocateState.LOCATING ? "正在定位…" : "定位失败，点击重试");
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) return;
                    // Once located, a tap picks that city; otherwise it asks for a new locate
                    // attempt.
                    if (locateState == LocateState.SUCCESS) listener.onCityClick(locatedCity);
                    else listener.onLocateClick();
                }
            });
            row.addView(name);
            return row;
        }
        final City city = cities.get(position - 1);
        String letter = letterOf(city);
        // A header goes above a city that starts the list or whose letter differs from the
        // previous city's; with pinyin [anqing, baoding, beijing], positions 1 and 2 get A and B
        // headers and position 3 gets none.
        if (position == 1 || !letterOf(cities.get(position - 2)).equals(letter)) {
            TextView header = new TextView(context);
            header.setPadding(32, 8, 32, 8);
            header.setBackgroundColor(0xFFEEEEEE);
            header.setText(letter);
            row.addView(header);
        }
        name.setText(city.getName());
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onCityClick(city.getName());
            }
        });
        row.addView(name);
        return row;
    }
}
