/*
 * Static helpers over the app's default SharedPreferences: the setters store a string or boolean
 * and commit immediately, and the getters return the stored value or the supplied default when the
 * key is absent.
 */
package com.pelsator.taravidhyamandir.activitys;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Common {
 public static void setPreferenceString(Context context,String key,String value){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key,value);
        // commit writes synchronously on the calling thread before returning.
        editor.commit();
    }
    public static void setPreferenceStringB(Context context,String key,boolean value){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
    public static String getPreferenceString(Context context, String key, String value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns value when the key is absent; reading a key stored as a boolean throws
        // ClassCastException.
        return pref.getString(key, value);
    }
    public static Boolean getPreferenceStringB(Context context, String key, boolean value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // The default is returned boxed when the key is absent; a key stored as a string throws
        // ClassCastException.
        return pref.getBoolean(key, value);
    }
}
