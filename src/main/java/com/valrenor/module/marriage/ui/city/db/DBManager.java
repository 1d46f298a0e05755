package com.valrenor.module.marriage.ui.city.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valrenor.module.marriage.ui.city.model.City;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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
        if (dbFile.exists()) return;
        dbFile.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME); OutputStream out = new FileOutputStream(dbFile)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
        } catch (IOException e) {
            dbFile.delete();
            e.printStackTrace();
        }
    }

    /** Every city, ordered by pinyin. */
    public List<City> getAllCities() {
        List<City> cities = new ArrayList<>();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery("SELECT name, pinyin FROM city ORDER BY pinyin", null)) {
            while (cursor.moveToNext()) cities.add(new City(cursor.getString(0), cursor.getString(1)));
        } finally {
            db.close();
        }
        return cities;
    }
}
