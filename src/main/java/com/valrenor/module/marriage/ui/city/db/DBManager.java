/*
 * copyDBFile must run before getAllCities: it writes the asset database to the path fixed in the
 * constructor, and getAllCities opens that file read-only, reads every row in pinyin order and
 * closes it again.
 */
package com.valrenor.module.marriage.ui.city.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.FileIOUtils;
import com.valrenor.module.marriage.ui.city.model.City;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The city database: shipped in assets as city.db, copied to the app's database folder on first
 * use, then read from there.
 */
public class DBManager {
    private static final String DB_NAME = "city.db";
    private final Context context;
    private final File dbFile;

    public DBManager(Context context) {
        this.context = context;
        this.dbFile = context.getDatabasePath(DB_NAME);
    }

    public void copyDBFile() {
        // An existing file is kept as it is, so a changed asset replaces nothing until the old
        // file is gone.
        if (dbFile.exists()) return;
        try {
            // A failure is only printed; the method returns normally, and a later open fails if no
            // file was written.
            FileIOUtils.writeFileFromIS(dbFile, context.getAssets().open(DB_NAME));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Every city, ordered by pinyin. */
    public List<City> getAllCities() {
        List<City> cities = new ArrayList<>();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The cursor closes through try-with-resources and the database in finally, so both are
        // released even if reading throws.
        try (Cursor cursor = db.rawQuery("SELECT name, pinyin FROM city ORDER BY pinyin", null)) {
            while (cursor.moveToNext()) cities.add(new City(cursor.getString(0), cursor.getString(1)));
        } finally {
            db.close();
        }
        return cities;
    }
}
