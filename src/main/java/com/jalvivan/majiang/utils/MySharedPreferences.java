/*
 * Wraps one private SharedPreferences file and picks the typed accessor from the runtime type of
 * the value. getValue chooses by the default's type, so callers cast the Object result to that
 * same type. putValue and the removal methods write with apply.
 */
package com.jalvivan.majiang.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One preferences file; values are read typed by their default.
 */
public class MySharedPreferences {

    private final SharedPreferences mPreferences;

    public MySharedPreferences(Context context, String name) {
        // MODE_PRIVATE keeps the file readable only by this app. Instances built with the same
        // name see the same data.
        mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public Object getValue(String key, Object defaultValue) {
        if (defaultValue instanceof Integer) {
            return mPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return mPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return mPreferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return mPreferences.getFloat(key, (Float) defaultValue);
        }
        // A null default reaches this line and returns a String or null. A default of any type not
        // checked above, such as Double, throws ClassCastException on this cast.
        return mPreferences.getString(key, (String) defaultValue);
    }

    /**
     * Stores the value under its own type; null or any other type is stored as text.
     */
    public void putValue(String key, Object value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        editor.apply();
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }

    public void clear() {
        mPreferences.edit().clear().apply();
    }
}
