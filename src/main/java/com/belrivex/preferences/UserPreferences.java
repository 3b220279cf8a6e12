/*
 * Declares the stored user state: login and skip flags, user type, profile data, language, a long
 * goal, and recent calls, contacts and chats. Each list is set as one String and returned as a
 * typed List, so an implementation converts it on read.
 */
package com.belrivex.preferences;

import com.belrivex.modules.chatting.Users;
import com.belrivex.modules.model.CallLogMergeData;
import com.belrivex.modules.model.ContactData;
import com.belrivex.modules.model.UserData;

import java.util.List;

public interface UserPreferences {

    void setUserLogin(boolean isUserLogin);

    boolean isUserLogin();

    void setUserSkip(boolean isUserSkip);

    boolean isUserSkip();

    void setUserType(String userType);

    String getUserType();

    String getUserId();

    String getUsername();

    /**
     * Takes text but getUserData returns a UserData, so the conversion happens when the value is
     * read; getUserDataS returns a String.
     */
    void setUserData(String userData);

    UserData getUserData();

    String getUserDataS();

    void setAppLanguage(String language);

    long getGoal();

    void setGoal(long goal);

    String getAppLanguage();

    void clearUser();

    void setRecentContact(String contact);

    List<CallLogMergeData> getRecentContact();

    void setContact(String contact);

    List<ContactData> getContact();

    void setChat(String chat);

    List<Users> getChat();
}
