/*
 * Persists login flags, the user type, the user JSON, the app language, a numeric goal and three
 * cached lists in the SharedPreferences supplied by PreferencesProvider. Setters take strings that
 * are already JSON and write them with apply(), which updates the in-memory store at once and
 * writes to disk in the background. Getters read the same keys and run Gson again on every call;
 * the class caches nothing. clearUser resets the login and data keys but leaves the skip flag, the
 * language and the goal in place.
 */
package com.belrivex.preferences;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrivex.modules.chatting.Users;
import com.belrivex.modules.model.CallLogMergeData;
import com.belrivex.modules.model.ContactData;
import com.belrivex.modules.model.UserData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UserPreferencesImpl implements UserPreferences {

    /**
     * Protected so that subclasses share this one store.
     */
    protected SharedPreferences mPreferences;

    public UserPreferencesImpl() {
        this.mPreferences = PreferencesProvider.providePreferences();
    }

    /*************************************
     * IS_USER_LOGIN
     ***************************************/

    @Override
    public void setUserLogin(boolean isUserLogin) {
        mPreferences.edit().putBoolean("IS_USER_LOGIN", isUserLogin).apply();
    }

    @Override
    public boolean isUserLogin() {
        return mPreferences.getBoolean("IS_USER_LOGIN", false);
    }

    /*************************************
     * IS_USER_SKIP
     ***************************************/
    @Override
    public void setUserSkip(boolean isUserSkip) {
        mPreferences.edit().putBoolean("IS_USER_SKIP", isUserSkip).apply();
    }

    @Override
    public boolean isUserSkip() {
        return mPreferences.getBoolean("IS_USER_SKIP", false);
    }

    /*************************************
     * IS_USER_TYPE
     ***************************************/

    @Override
    public void setUserType(String userType) {
        mPreferences.edit().putString("IS_USER_TYPE", userType).apply();
    }

    @Override
    public String getUserType() {
        // The default "0" is also the value clearUser writes back, so a cleared user and one whose
        // type was never set read the same.
        return mPreferences.getString("IS_USER_TYPE", "0");
    }


    /*************************************
     * USER_DATA
     ***************************************/

    @Override
    public String getUserId() {
        // Parses the whole USER_DATA JSON just to read the id, because no separate id key exists.
        return getUserData().getId();
    }

    @Override
    public String getUsername() {
        // Returns an empty string rather than null when nothing is stored. The JSON is parsed
        // twice, once for the check and once for the value.
        if (getUserData() != null) {
            return getUserData().getUsername();
        } else {
            return "";
        }

    }

    @Override
    public void setUserData(String userData) {
        mPreferences.edit().putString("USER_DATA", userData).apply();
    }

    @Override
    public UserData getUserData() {
        Gson gson = new Gson();
        String json = mPreferences.getString("USER_DATA", null);
        if (json != null) {
            Log.e("USER_DATA", json);
        }
        Type type = new TypeToken<UserData>() {
        }.getType();
        // Gson returns null for a null string, so this gives null when USER_DATA is absent or has
        // been cleared.
        return gson.fromJson(json, type);
    }

    @Override
    public String getUserDataS() {
        // Returns the raw stored string without parsing it, or null when the key is absent.
        return mPreferences.getString("USER_DATA", null);
    }


    /*************************************
     * APP_LANGUAGE
     ***************************************/

    @Override
    public void setAppLanguage(String language) {
        mPreferences.edit().putString("app_language", language).apply();
    }

    @Override
    public long getGoal() {
        // Falls back to 5000 when no goal has been saved; clearUser does not remove this key.
        return mPreferences.getLong("GOAL", 5000);
    }

    @Override
    public void setGoal(long goal) {
        mPreferences.edit().putLong("GOAL", goal).apply();
    }

    @Override
    public String getAppLanguage() {
        return mPreferences.getString("app_language", "en");
    }

    /*************************************
     * USER_CLEAR
     ***************************************/

    @Override
    public void clearUser() {
        // Writing null with putString removes the key. Afterwards getUserData returns null and the
        // three list getters return empty lists.
        mPreferences.edit().putBoolean("IS_USER_LOGIN", false)
                .putString("IS_USER_TYPE", "0")
                .putString("USER_DATA", null)
                .putString("recent_contact", null)
                .putString("contact", null)
                .putString("users", null)
                .apply();
    }

    @Override
    public void setRecentContact(String contact) {
        // Expects JSON array text whose items match CallLogMergeData; the text is stored unchecked
        // and parsed only when read.
        mPreferences.edit().putString("recent_contact", contact).apply();
    }

    @Override
    public List<CallLogMergeData> getRecentContact() {
        // Starts empty so that an absent key yields an empty list instead of null.
        List<CallLogMergeData> callLogMergeData = new ArrayList<>();
        Gson gson = new Gson();
        String json = mPreferences.getString("recent_contact", null);
        if (json != null) {
            Log.e("recent_contact", json);
            // The TypeToken keeps the element type, so Gson builds CallLogMergeData objects rather
            // than generic maps.
            Type type = new TypeToken<List<CallLogMergeData>>() {
            }.getType();
            callLogMergeData = gson.fromJson(json, type);
        }
        return callLogMergeData;
    }

    @Override
    public void setContact(String contact) {
        mPreferences.edit().putString("contact", contact).apply();
    }

    @Override
    public List<ContactData> getContact(){
        List<ContactData> contactData = new ArrayList<>();
        Gson gson = new Gson();
        String json = mPreferences.getString("contact", null);
        if (json != null) {
            Log.e("contact", json);
            Type type = new TypeToken<List<ContactData>>() {
            }.getType();
            contactData = gson.fromJson(json, type);
        }
        return contactData;
    }

    @Override
    public void setChat(String chat) {
        // The chat list is stored under the key users, which clearUser also removes.
        mPreferences.edit().putString("users", chat).apply();
    }

    @Override
    public List<Users> getChat() {
        List<Users> usersData = new ArrayList<>();
        Gson gson = new Gson();
        String json = mPreferences.getString("users", null);
        if (json != null) {
            Log.e("users", json);
            Type type = new TypeToken<List<Users>>() {
            }.getType();
            usersData = gson.fromJson(json, type);
        }
        return usersData;
    }
}
