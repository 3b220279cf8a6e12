package com.belrivex.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrivex.application.MyApplication;

public class PreferencesProvider {

    /**
     * The app's default preferences file, the same one PreferenceManager would use.
     */
    public static SharedPreferences providePreferences() {
        MyApplication app = MyApplication.getInstance();
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
