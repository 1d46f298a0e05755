/*
 * Stores and reads simple key/value settings in four private SharedPreferences files: general app
 * settings, user settings, domain settings and data settings. Each save opens an editor and
 * commits synchronously on the calling thread, and each get reads back with the caller's default.
 * All methods share one context taken from Utils.getContext() when the class is first used, so
 * that context must be available before any call.
 */
package com.rk.module.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppPreferencesUtils {

	private static final String TAG = "AppUtils";

	/**
	 * Captured once at class initialisation and never refreshed.
	 */
	static Context context = Utils.getContext();
	static String appconfig = "appconfig";
	static String userConfig = "userConfig";
	static String domainConfig = "domainConfig";
	static String dataConfig = "dataConfig";

	/**
	 * An empty key or value (per StringUtils.isEmpty) is ignored, so this overload cannot store an
	 * empty string or overwrite a stored value with one. clearAppConfig removes everything in the
	 * file.
	 */
	public static void saveConfig(String key, String value) {
		if(StringUtils.isEmpty(key) || StringUtils.isEmpty(value)) {
            return;
		}
		context
				.getSharedPreferences(appconfig, Context.MODE_PRIVATE)
				.edit()
				.putString(key, value)
				.commit();
	}

	/**
	 * Only the key is checked, so any boolean is stored.
	 */
	public static void saveConfig(String key, boolean value) {
		if(StringUtils.isEmpty(key)) {
			return;
		}
		context
				.getSharedPreferences(appconfig, Context.MODE_PRIVATE)
				.edit()
				.putBoolean(key, value)
				.commit();
	}


	/**
	 * Unlike the other saves, there is no key check here.
	 */
	public static void saveConfig(String key, int value) {
		context
				.getSharedPreferences(appconfig, Context.MODE_PRIVATE)
				.edit()
				.putInt(key, value)
				.commit();
	}

	public static String getConfig(String key, String value) {
		return context.getSharedPreferences(appconfig, Context.MODE_PRIVATE)
				.getString(key, value);
	}

	public static int getConfig(String key, int value) {
		return context.getSharedPreferences(appconfig, Context.MODE_PRIVATE)
				.getInt(key, value);
	}

	public static Boolean getConfig(String key, boolean value) {
		return context.getSharedPreferences(appconfig, Context.MODE_PRIVATE)
				.getBoolean(key, value);
	}

	public static void saveUserConfig(String key, String value) {
		if(StringUtils.isEmpty(key) || StringUtils.isEmpty(value)) {
			return;
		}
		context
				.getSharedPreferences(userConfig, Context.MODE_PRIVATE)
				.edit()
				.putString(key, value)
				.commit();
	}

	public static void saveUserConfig(String key, boolean value) {
		if(StringUtils.isEmpty(key)) {
			return;
		}
		context
				.getSharedPreferences(userConfig, Context.MODE_PRIVATE)
				.edit()
				.putBoolean(key, value)
				.commit();
	}

	/**
	 * Writes into the general app file rather than a file of its own, and accepts an empty value,
	 * so it can overwrite a string saved through saveConfig with an empty one.
	 */
	public static void saveEquidConfig(String key, String value) {
		if(StringUtils.isEmpty(key)) {
			return;
		}
		context
				.getSharedPreferences(appconfig, Context.MODE_PRIVATE)
				.edit()
				.putString(key, value)
				.commit();
	}

	/**
	 * No checks are made; the key and value are stored as given.
	 */
	public static void saveDomainConfig(String key, String value) {
		context
				.getSharedPreferences(domainConfig, Context.MODE_PRIVATE)
				.edit()
				.putString(key, value)
				.commit();
	}

	/**
	 * clearAppConfig:清空Appconfig. <br/>
	 */
	public static void clearAppConfig() {
		context
				.getSharedPreferences(appconfig, Context.MODE_PRIVATE)
				.edit()
				.clear()
				.commit();
	}

	public static void clearDomain() {
		context
				.getSharedPreferences(domainConfig, Context.MODE_PRIVATE)
				.edit()
				.clear()
				.commit();
	}

	/**
	 * Converts the map to a JSONObject and saves each entry as a string in the general app file.
	 */
	public static void saveConfig(final Map<String, String> map) {
		JSONObject json = new JSONObject(map);
		saveConfig(json);
	}
	public static void saveConfig(final JSONObject json) {
		Iterator<String> keys = json.keys();
		// The editor is created only once a key exists, so an empty JSON object opens no file and
		// commits nothing.
		SharedPreferences.Editor editor = null;
		while (keys.hasNext()) {
			if (editor == null) {
				editor = context
						.getSharedPreferences(appconfig, Context.MODE_PRIVATE)
						.edit();
			}
			try {
				String key = keys.next();
				String value = json.getString(key);
				// A key whose value cannot be read as a string is printed and skipped. The other
				// keys are still saved, all in one commit at the end.
				editor.putString(key, value);

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		if (editor !=  null) {
			editor.commit();
		}
	}

	public static String getUserConfig(String key, String defValue) {
		return context.getSharedPreferences(userConfig, Context.MODE_PRIVATE)
				.getString(key, defValue);
	}

	public static boolean getUserConfig(String key, boolean defValue) {
		return context.getSharedPreferences(userConfig, Context.MODE_PRIVATE)
				.getBoolean(key, defValue);
	}

	/**
	 * Shorthand that returns an empty string when the key is absent from the general app file.
	 */
	public static String getConfig(String key) {
		return context.getSharedPreferences(appconfig, Context.MODE_PRIVATE)
				.getString(key, "");
	}

	/**
	 * Same as getConfig(key), but for the user file.
	 */
	public static String getUserConfig(String key) {
		return context.getSharedPreferences(userConfig, Context.MODE_PRIVATE)
				.getString(key, "");
	}

	public static String getDomainConfig(String key, String defValue) {
		return context.getSharedPreferences(domainConfig, Context.MODE_PRIVATE)
				.getString(key, defValue);
	}

	/**
	 * Same empty-key and empty-value rule as saveConfig, applied to the data file.
	 */
	public static void saveDataConfig(String key, String value) {
		if(StringUtils.isEmpty(key) || StringUtils.isEmpty(value)) {
            return;
		}
		context
				.getSharedPreferences(dataConfig, Context.MODE_PRIVATE)
				.edit()
				.putString(key, value)
				.commit();
	}

	public static String getDataConfig(String key, String defValue) {
		return context.getSharedPreferences(dataConfig, Context.MODE_PRIVATE)
				.getString(key, defValue);
	}
}
