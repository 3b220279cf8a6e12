/*
 * Turns screen actions into server requests and chat database operations, then reports the
 * outcomes back to a view. Most methods build a JSON object with a request_url naming the server
 * action and a post_data object holding its arguments. They encrypt its text with Java_AES_Cipher
 * using BaseMethod.key and BaseMethod.iv and send it through the app's Retrofit interface,
 * reporting through onSuccess, onSuccessOther or onError. The shared UserPreferences in mDatabase
 * supplies the logged-in username. Chat methods work on a DatabaseReference the caller passes in,
 * mMessageListener keeps the one live message listener, and recharge plans come from a plain HTTP
 * GET run on an AsyncTask.
 */
package com.belrivex.modules.presenter;

import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.belrivex.application.MyApplication;
import com.belrivex.base.BaseMethod;
import com.belrivex.modules.chatting.Users;
import com.belrivex.modules.model.DefaultResponse;
import com.belrivex.modules.model.MessageData;
import com.belrivex.modules.model.UserData;
import com.belrivex.modules.view.DefaultView;
import com.belrivex.modules.view.SplashActivityView;
import com.belrivex.preferences.UserPreferences;
import com.belrivex.preferences.UserPreferencesImpl;
import com.belrivex.utils.Java_AES_Cipher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Which constructor is used decides which view field is filled, and the other stays null. An
 * instance built for the splash screen can only run checkUserIsLogin, while every other method
 * reports to mDefaultView and needs the DefaultView constructor. No method here changes either
 * view after construction, so one presenter stays bound to one screen for its whole life.
 */
public class DefaultPresenter {

    /**
     * The view that the request and chat methods report to: dialogs, log lines, results and
     * errors. newWithdraw also takes a second view for its success result. It is package-private
     * and set only by the DefaultView constructor.
     */
    DefaultView mDefaultView;
    /**
     * A new preferences object per presenter. It answers the login check and supplies the stored
     * username, user id and UserData that request bodies and chat records read. getUsers also
     * writes the merged conversation JSON into it through setChat.
     */
    UserPreferences mDatabase = new UserPreferencesImpl();
    /**
     * Set only by the SplashActivityView constructor and read only by checkUserIsLogin.
     */
    private SplashActivityView mSplashActivityView;
    /**
     * Holds the listener registered by the latest getMessage call, so the next call can remove it
     * before adding its own. It stays null until getMessage first runs.
     */
    private ValueEventListener mMessageListener;

    /**
     * For screens that call the request and chat methods. mSplashActivityView stays null, so
     * checkUserIsLogin cannot be used on an instance built this way.
     */
    public DefaultPresenter(DefaultView mDefaultView) {
        this.mDefaultView = mDefaultView;
    }

    /**
     * For the splash screen only. mDefaultView stays null, so any method that reports to it would
     * fail on an instance built this way.
     */
    public DefaultPresenter(SplashActivityView mSplashActivityView) {
        this.mSplashActivityView = mSplashActivityView;
    }

    /**
     * Picks the next screen from the stored login flag alone, with no server call: a true flag
     * opens the main activity and a false one the login activity.
     */
    public void checkUserIsLogin() {
        if (mDatabase.isUserLogin()) {
            mSplashActivityView.showMainActivity();
        } else {
            mSplashActivityView.showLoginActivity();
        }
    }

    /**
     * Validates the sign-up form and sends a registerUser request. The work is posted through a
     * Handler with zero delay, so it runs on the calling thread's Looper after the current message
     * finishes. A Handler made with no arguments needs that Looper to exist. Checks run in the
     * order name, mobile, email, password present, password length, confirmation match. The first
     * failed check reports one onError and stops. sponsorId, otp and type are not checked but are
     * trimmed and sent.
     */
    public void doRegister(String sponsorId, String name, String mobile, String email,
                           String password, String c_password, String otp, String type) {
        new Handler().postDelayed(() -> {
            // Whitespace-only input counts as empty, because the value is trimmed before
            // TextUtils.isEmpty sees it, so "   " is rejected like "".
            if (TextUtils.isEmpty(name.trim())) {
                mDefaultView.onError("Please enter your full name");
                return;
            }

            if (TextUtils.isEmpty(mobile.trim())) {
                mDefaultView.onError("Please enter your mobile number");
                return;
            }

            if (TextUtils.isEmpty(email.trim())) {
                mDefaultView.onError("Please enter your email id");
                return;
            }

            if (TextUtils.isEmpty(password.trim())) {
                mDefaultView.onError("Please enter your password");
                return;
            }

            // Only a lower bound is enforced here: the trimmed password needs at least six
            // characters. For example, "  abc12 " trims to "abc12", five characters, and is
            // rejected.
            if (password.trim().length() < 6) {
                mDefaultView.onError("Password length should be between 6 to 25 digits");
                return;
            }

            // Both sides are trimmed before comparing, so "secret1 " and "secret1" count as a
            // match. The trimmed value is also what gets sent, so the stored password never has
            // outer spaces.
            if (!password.trim().equals(c_password.trim())) {
                mDefaultView.onError("Password doesn't matched");
                return;
            }

            try {
                // Each field is trimmed as it goes into post_data, so the server receives the
                // values without surrounding spaces.
                JSONObject post_data = new JSONObject();
                post_data.put("sponsorId", sponsorId.trim());
                post_data.put("name", name.trim());
                post_data.put("mobile", mobile.trim());
                post_data.put("email", email.trim());
                post_data.put("password", password.trim());
                post_data.put("otp", otp.trim());
                post_data.put("type", type.trim());

                // The envelope used by most methods in this class: request_url selects the server
                // action and post_data carries its arguments. The whole object is turned into one
                // string before encryption.
                JSONObject data = new JSONObject();
                data.put("request_url", "registerUser");
                data.put("post_data", post_data);

                String data_send = data.toString();
                // Encrypts the JSON text with the app-wide key and IV. The encrypted string, not
                // the plain JSON, is the single argument defaultRequest sends.
                data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

                // The view's log hook receives the encrypted payload here, not the readable JSON.
                mDefaultView.onPrintLog(data_send);

                // The dialog appears only after the body was built and encrypted, so a failure in
                // those steps never leaves a dialog open. Both callbacks below hide it first.
                mDefaultView.onShowDialog("Creating your account...");
                MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                    // Retrofit on Android runs this on the main thread. isSuccessful accepts any
                    // 2xx code, but only 200 continues, so a 201 or 204 ends in the same "Error
                    // Bad Url" message as a 4xx or 5xx. With a null body nothing is reported once
                    // the dialog is hidden. A success flag of 1 passes the data string to
                    // onSuccess, and any other value shows the server's message.
                    @Override
                    public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                        mDefaultView.onHideDialog();
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        mDefaultView.onSuccess(defaultResponse.getData());
                                    } else {
                                        mDefaultView.onError(defaultResponse.getMessage());
                                    }
                                }
                            } else {
                                mDefaultView.onError("Error Bad Url");
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    }

                    // Runs for transport problems such as no connection or a timeout, and when the
                    // body cannot be converted. The throwable's message is appended to "Error
                    // during ", e.g. "Error during timeout".
                    @Override
                    public void onFailure(Call<DefaultResponse> call, Throwable t) {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    }
                });

            } catch (Exception e1) {
                // JSON or encryption exceptions are only printed: the view gets no callback, and
                // no dialog was shown yet.
                e1.printStackTrace();
            }
        }, 0);
    }

    /**
     * Requires a mobile number and password that are non-empty after trimming, then sends
     * loginUser. The fcm_token argument travels under the key device_id. Unlike doRegister, this
     * runs inline on the calling thread, so the callbacks below are the only asynchronous part.
     * Success hands the server's data string to onSuccess, and a flag other than 1 shows the
     * server's message.
     */
    public void loginUser(String mobile, String password, String fcm_token) {
        try {
            if (TextUtils.isEmpty(mobile.trim())) {
                mDefaultView.onError("Please enter mobile number");
                return;
            }

            if (TextUtils.isEmpty(password.trim())) {
                mDefaultView.onError("Please enter password");
                return;
            }

            // A null argument makes trim throw here. The catch at the end prints the exception and
            // the view receives nothing.
            JSONObject post_data = new JSONObject();
            post_data.put("mobile", mobile.trim());
            post_data.put("password", password.trim());
            post_data.put("device_id", fcm_token.trim());

            JSONObject data = new JSONObject();
            data.put("request_url", "loginUser");
            data.put("post_data", post_data);

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            mDefaultView.onPrintLog(data_send);

            mDefaultView.onShowDialog("Login...");
            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    mDefaultView.onHideDialog();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            DefaultResponse defaultResponse = response.body();
                            if (defaultResponse != null) {
                                if (defaultResponse.getSuccess() == 1) {
                                    mDefaultView.onSuccess(defaultResponse.getData());
                                } else {
                                    mDefaultView.onError(defaultResponse.getMessage());
                                }
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } else {
                        mDefaultView.onError("Error Bad Url");
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    mDefaultView.onHideDialog();
                    mDefaultView.onError("Error during " + t.getMessage());
                }
            });

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Only the mobile number is checked for emptiness; the OTP values and the new password go out
     * trimmed but unchecked. existingOtp is sent as otp_verify and otp as otp. On success the
     * server message and existingOtp both return through onSuccessOther, so the view gets back the
     * OTP value it supplied alongside the reply.
     */
    public void forgotPassword(String mobile, String existingOtp, String otp, String password) {
        try {
            if (TextUtils.isEmpty(mobile.trim())) {
                mDefaultView.onError("Please enter register mobile number");
                return;
            }

            JSONObject post_data = new JSONObject();
            post_data.put("mobile", mobile.trim());
            post_data.put("otp_verify", existingOtp.trim());
            post_data.put("otp", otp.trim());
            post_data.put("newpassword", password.trim());

            JSONObject data = new JSONObject();
            data.put("request_url", "forgotPassword");
            data.put("post_data", post_data);

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            mDefaultView.onPrintLog(data_send);

            mDefaultView.onShowDialog("Login...");
            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    mDefaultView.onHideDialog();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            DefaultResponse defaultResponse = response.body();
                            if (defaultResponse != null) {
                                if (defaultResponse.getSuccess() == 1) {
                                    // The second argument is the caller's existingOtp, not
                                    // anything read from the response.
                                    mDefaultView.onSuccessOther(defaultResponse.getMessage(), existingOtp);
                                } else {
                                    mDefaultView.onError(defaultResponse.getMessage());
                                }
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } else {
                        mDefaultView.onError("Error Bad Url");
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    mDefaultView.onHideDialog();
                    mDefaultView.onError("Error during " + t.getMessage());
                }
            });

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Sends the old and new passwords with the stored username. There are no local checks, so
     * empty values reach the server. On success onSuccess gets an empty first argument and the
     * message second. Appending "" turns a null message into the text "null".
     */
    public void updatePassword(String current_password, String new_password) {
        try {
            JSONObject post_data = new JSONObject();
            post_data.put("old_password", current_password.trim());
            post_data.put("new_password", new_password.trim());
            // The username comes from preferences rather than from the screen; if none is stored,
            // trim throws and the catch below swallows it before any dialog appears.
            post_data.put("username", mDatabase.getUsername().trim());

            JSONObject data = new JSONObject();
            data.put("request_url", "updatePassword");
            data.put("post_data", post_data);

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            mDefaultView.onPrintLog(data_send);

            mDefaultView.onShowDialog("Login...");
            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    mDefaultView.onHideDialog();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            DefaultResponse defaultResponse = response.body();
                            if (defaultResponse != null) {
                                if (defaultResponse.getSuccess() == 1) {
                                    mDefaultView.onSuccess("", defaultResponse.getMessage() + "");
                                } else {
                                    mDefaultView.onError(defaultResponse.getMessage());
                                }
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } else {
                        mDefaultView.onError("Error Bad Url");
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    mDefaultView.onHideDialog();
                    mDefaultView.onError("Error during " + t.getMessage());
                }
            });

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Needs nothing but the stored username, which is the only post_data field. Results are
     * reported the same way as updatePassword: an empty first argument and the message on success,
     * the server message through onError otherwise.
     */
    public void resetPassword() {
        try {
            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername().trim());

            JSONObject data = new JSONObject();
            data.put("request_url", "resetPassword");
            data.put("post_data", post_data);

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            mDefaultView.onPrintLog(data_send);

            mDefaultView.onShowDialog("Login...");
            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    mDefaultView.onHideDialog();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            DefaultResponse defaultResponse = response.body();
                            if (defaultResponse != null) {
                                if (defaultResponse.getSuccess() == 1) {
                                    mDefaultView.onSuccess("", defaultResponse.getMessage() + "");
                                } else {
                                    mDefaultView.onError(defaultResponse.getMessage());
                                }
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } else {
                        mDefaultView.onError("Error Bad Url");
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    mDefaultView.onHideDialog();
                    mDefaultView.onError("Error during " + t.getMessage());
                }
            });

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Sends the username with the FCM token and device id. No dialog is shown, though the callback
     * still calls onHideDialog. A success flag other than 1 is not an error here: it reaches
     * onSuccess with an empty data string and the server message. The view tells the two cases
     * apart by that empty first argument.
     */
    public void dashboardData(String fcm_token, String deviceID) {
        try {
            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername().trim());
            post_data.put("fcm_token", fcm_token.trim());
            post_data.put("device_id", deviceID.trim());

            JSONObject data = new JSONObject();
            data.put("request_url", "dashboardData");
            data.put("post_data", post_data);

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            mDefaultView.onPrintLog(data_send);

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {

                    // Wrapping the whole handler means an exception thrown by the view while
                    // handling the result is printed, not propagated out of the Retrofit callback.
                    try {
                        mDefaultView.onHideDialog();
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    // A second, inner try covers just the choice between the two
                                    // onSuccess calls, so a view exception there is printed
                                    // without reaching the outer handler.
                                    try {
                                        if (defaultResponse.getSuccess() == 1) {
                                            mDefaultView.onSuccess(defaultResponse.getData(), defaultResponse.getMessage());
                                        } else {
                                            mDefaultView.onSuccess("", defaultResponse.getMessage());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                mDefaultView.onError("Error Bad Url");
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {

                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Posts the trimmed status string with the username in the background; no dialog is shown.
     * Success passes the data with an empty second argument, and a flag other than 1 reports the
     * server message through onError.
     */
    public void updateOnlineStatus(String onlineStatus) {
        try {
            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername().trim());
            post_data.put("online_status", onlineStatus.trim());

            JSONObject data = new JSONObject();
            data.put("request_url", "updateOnlineStatus");
            data.put("post_data", post_data);

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            mDefaultView.onPrintLog(data_send);

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    try {
                        mDefaultView.onHideDialog();
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        mDefaultView.onSuccess(defaultResponse.getData(), "");
                                    } else {
                                        mDefaultView.onError(defaultResponse.getMessage());
                                    }
                                }
                            } else {
                                mDefaultView.onError("Error Bad Url");
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Sends only a trimmed name for the stored username; nothing checks that it is non-empty.
     * Success passes the data together with "" + message, which becomes "null" when the server
     * sends no message.
     */
    public void updateProfile(String name) {
        try {
            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername().trim());
            post_data.put("name", name.trim());

            JSONObject data = new JSONObject();
            data.put("request_url", "updateProfile");
            data.put("post_data", post_data);

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            mDefaultView.onPrintLog(data_send);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    mDefaultView.onHideDialog();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            DefaultResponse defaultResponse = response.body();
                            if (defaultResponse != null) {
                                if (defaultResponse.getSuccess() == 1) {
                                    mDefaultView.onSuccess(defaultResponse.getData(), "" + defaultResponse.getMessage());
                                } else {
                                    mDefaultView.onError(defaultResponse.getMessage());
                                }
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } else {
                        mDefaultView.onError("Error Bad Url");
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Submits trimmed free-text feedback. On success the one-argument onSuccess receives the
     * server message, not the data, which this method never reads.
     */
    public void addFeedback(String feedback) {
        try {
            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername().trim());
            post_data.put("feedback", feedback.trim());

            JSONObject data = new JSONObject();
            data.put("request_url", "addFeedback");
            data.put("post_data", post_data);

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            mDefaultView.onPrintLog(data_send);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    mDefaultView.onHideDialog();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            DefaultResponse defaultResponse = response.body();
                            if (defaultResponse != null) {
                                if (defaultResponse.getSuccess() == 1) {
                                    mDefaultView.onSuccess("" + defaultResponse.getMessage());
                                } else {
                                    mDefaultView.onError(defaultResponse.getMessage());
                                }
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } else {
                        mDefaultView.onError("Error Bad Url");
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Submits a trimmed enquiry description. Success goes through the one-argument onSuccessOther
     * with the data string, not through onSuccess, so the view receives it on a separate callback
     * from the other requests.
     */
    public void addEnquiry(String description) {
        try {
            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername().trim());
            post_data.put("description", description.trim());

            JSONObject data = new JSONObject();
            data.put("request_url", "addEnquiry");
            data.put("post_data", post_data);

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            mDefaultView.onPrintLog(data_send);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    mDefaultView.onHideDialog();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            DefaultResponse defaultResponse = response.body();
                            if (defaultResponse != null) {
                                if (defaultResponse.getSuccess() == 1) {
                                    // Prefixing "" makes a null data value arrive as the text
                                    // "null" rather than as null.
                                    mDefaultView.onSuccessOther("" + defaultResponse.getData());
                                } else {
                                    mDefaultView.onError(defaultResponse.getMessage());
                                }
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } else {
                        mDefaultView.onError("Error Bad Url");
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Sends a delivery address and product id, each trimmed, together with the stored username. A
     * null in any argument makes trim throw. The catch below prints it, and neither a dialog nor a
     * callback follows. On success the data and the message, prefixed with "", go to the
     * two-argument onSuccess.
     */
    public void makeOrder(String name, String mobile, String address, String locality,
                          String state, String city, String pincode, String productID) {
        try {
            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername().trim());
            post_data.put("name", name.trim());
            post_data.put("mobile", mobile.trim());
            post_data.put("address", address.trim());
            post_data.put("locality", locality.trim());
            post_data.put("state", state.trim());
            post_data.put("city", city.trim());
            post_data.put("pincode", pincode.trim());
            post_data.put("product_id", productID.trim());

            JSONObject data = new JSONObject();
            data.put("request_url", "makeOrder");
            data.put("post_data", post_data);

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            mDefaultView.onPrintLog(data_send);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    mDefaultView.onHideDialog();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            DefaultResponse defaultResponse = response.body();
                            if (defaultResponse != null) {
                                if (defaultResponse.getSuccess() == 1) {
                                    mDefaultView.onSuccess(defaultResponse.getData(), "" + defaultResponse.getMessage());
                                } else {
                                    mDefaultView.onError(defaultResponse.getMessage());
                                }
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } else {
                        mDefaultView.onError("Error Bad Url");
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Fetches the applet data for the stored username. Unlike the methods above, the username is
     * sent without trimming. The dialog is shown as soon as the envelope is built, before
     * encryption, and the success data goes to the one-argument onSuccess.
     */
    public void getApplets() {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername());

            JSONObject data = new JSONObject();
            data.put("request_url", "getApplets");
            data.put("post_data", post_data);
            mDefaultView.onShowDialog("Loading...");

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {

                    // The whole handler sits in a try, so a view exception while handling the
                    // reply is printed rather than propagated.
                    try {
                        mDefaultView.onHideDialog();
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        mDefaultView.onSuccess(defaultResponse.getData());
                                    } else {
                                        mDefaultView.onError(defaultResponse.getMessage());
                                    }
                                }
                            } else {
                                mDefaultView.onError("Error Bad Url");
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the blog list for the stored username, sent untrimmed. Success passes the data
     * string to onSuccess, and any other flag shows the server message.
     */
    public void blogListing() {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername());

            JSONObject data = new JSONObject();
            data.put("request_url", "blogListing");
            data.put("post_data", post_data);
            mDefaultView.onShowDialog("Loading...");

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {

                    try {
                        mDefaultView.onHideDialog();
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        mDefaultView.onSuccess(defaultResponse.getData());
                                    } else {
                                        mDefaultView.onError(defaultResponse.getMessage());
                                    }
                                }
                            } else {
                                mDefaultView.onError("Error Bad Url");
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one blog by id along with a page_count value; both go untrimmed, exactly as the
     * caller passes them. The reply's data reaches the one-argument onSuccess.
     */
    public void blogDetails(String id, String pageCount) {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername());
            post_data.put("blog_id", id);
            post_data.put("page_count", pageCount);

            JSONObject data = new JSONObject();
            data.put("request_url", "blogDetails");
            data.put("post_data", post_data);
            mDefaultView.onShowDialog("Loading...");

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {

                    try {
                        mDefaultView.onHideDialog();
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        mDefaultView.onSuccess(defaultResponse.getData());
                                    } else {
                                        mDefaultView.onError(defaultResponse.getMessage());
                                    }
                                }
                            } else {
                                mDefaultView.onError("Error Bad Url");
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {

                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same blogDetails request as blogDetails, using id and pageCount. The blog argument
     * is never sent. It is handed back beside the data through onSuccessOther, so the caller gets
     * its own tag attached to the reply.
     */
    public void blogDetailsCheck(String blog, String id, String pageCount) {

        try {

            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername());
            post_data.put("blog_id", id);
            post_data.put("page_count", pageCount);

            JSONObject data = new JSONObject();
            data.put("request_url", "blogDetails");
            data.put("post_data", post_data);
            mDefaultView.onShowDialog("Loading...");

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    try {
                        mDefaultView.onHideDialog();
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        // The first argument is the caller's blog value,
                                        // unchanged; only the second comes from the server.
                                        mDefaultView.onSuccessOther(blog, defaultResponse.getData());
                                    } else {
                                        mDefaultView.onError(defaultResponse.getMessage());
                                    }
                                }
                            } else {
                                mDefaultView.onError("Error Bad Url");
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the questions of one blog. Success reaches the two-argument onSuccess with an empty
     * second argument, and a flag other than 1 shows the server message.
     */
    public void blogQuestion(String id) {

        try {

            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername());
            post_data.put("blog_id", id);

            JSONObject data = new JSONObject();
            data.put("request_url", "blogQuestion");
            data.put("post_data", post_data);
            mDefaultView.onShowDialog("Loading...");

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {

                    mDefaultView.onHideDialog();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            DefaultResponse defaultResponse = response.body();
                            if (defaultResponse != null) {
                                if (defaultResponse.getSuccess() == 1) {
                                    mDefaultView.onSuccess(defaultResponse.getData(), "");
                                } else {
                                    mDefaultView.onError(defaultResponse.getMessage());
                                }
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } else {
                        mDefaultView.onError("Error Bad Url");
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Submits one answer under the server action submitQuestion, with question_id, blog_id and
     * answer sent as given. On success the argument order is reversed from dashboardData and
     * updateProfile: onSuccess gets the message first and the data second.
     */
    public void blogQuestionAnswer(String id, String question_id, String ans) {

        try {

            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername());
            post_data.put("question_id", question_id);
            post_data.put("blog_id", id);
            post_data.put("answer", ans);

            JSONObject data = new JSONObject();
            data.put("request_url", "submitQuestion");
            data.put("post_data", post_data);
            mDefaultView.onShowDialog("Loading...");

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {

                    mDefaultView.onHideDialog();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            DefaultResponse defaultResponse = response.body();
                            if (defaultResponse != null) {
                                if (defaultResponse.getSuccess() == 1) {
                                    mDefaultView.onSuccess(defaultResponse.getMessage(),
                                            defaultResponse.getData());
                                } else {
                                    mDefaultView.onError(defaultResponse.getMessage());
                                }
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } else {
                        mDefaultView.onError("Error Bad Url");
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests downline data for the given level value, sent as given with the stored username.
     * The data string goes to the one-argument onSuccess.
     */
    public void downlineData(String level) {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername());
            post_data.put("level", level);

            JSONObject data = new JSONObject();
            data.put("request_url", "downlineData");
            data.put("post_data", post_data);
            mDefaultView.onShowDialog("Loading...");

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {

                    mDefaultView.onHideDialog();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            DefaultResponse defaultResponse = response.body();
                            if (defaultResponse != null) {
                                if (defaultResponse.getSuccess() == 1) {
                                    mDefaultView.onSuccess(defaultResponse.getData());
                                } else {
                                    mDefaultView.onError(defaultResponse.getMessage());
                                }
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } else {
                        mDefaultView.onError("Error Bad Url");
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only the stored username. The result reaches onSuccessOther rather than onSuccess, so
     * a screen that also calls downlineData on this presenter receives the two replies on
     * different callbacks.
     */
    public void getDownlineLevelCount() {

        try {

            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername());

            JSONObject data = new JSONObject();
            data.put("request_url", "getDownlineLevelCount");
            data.put("post_data", post_data);
            mDefaultView.onShowDialog("Loading...");

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {

                    mDefaultView.onHideDialog();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            DefaultResponse defaultResponse = response.body();
                            if (defaultResponse != null) {
                                if (defaultResponse.getSuccess() == 1) {
                                    mDefaultView.onSuccessOther(defaultResponse.getData());
                                } else {
                                    mDefaultView.onError(defaultResponse.getMessage());
                                }
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } else {
                        mDefaultView.onError("Error Bad Url");
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests earnings data for the stored username. The data string goes to onSuccess, and any
     * flag other than 1 shows the server message.
     */
    public void referEarnings() {

        try {

            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername());

            JSONObject data = new JSONObject();
            data.put("request_url", "referEarnings");
            data.put("post_data", post_data);
            mDefaultView.onShowDialog("Loading...");

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {

                    mDefaultView.onHideDialog();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            DefaultResponse defaultResponse = response.body();
                            if (defaultResponse != null) {
                                if (defaultResponse.getSuccess() == 1) {
                                    mDefaultView.onSuccess(defaultResponse.getData());
                                } else {
                                    mDefaultView.onError(defaultResponse.getMessage());
                                }
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } else {
                        mDefaultView.onError("Error Bad Url");
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends no username field: only type and selected_date, untrimmed. The reply's data goes to
     * the one-argument onSuccess.
     */
    public void winnerHistory(String type, String selectedDate) {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("type", type);
            post_data.put("selected_date", selectedDate);

            JSONObject data = new JSONObject();
            data.put("request_url", "winnerHistory");
            data.put("post_data", post_data);
            mDefaultView.onShowDialog("Loading...");

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {

                    mDefaultView.onHideDialog();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            DefaultResponse defaultResponse = response.body();
                            if (defaultResponse != null) {
                                if (defaultResponse.getSuccess() == 1) {
                                    mDefaultView.onSuccess(defaultResponse.getData());
                                } else {
                                    mDefaultView.onError(defaultResponse.getMessage());
                                }
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } else {
                        mDefaultView.onError("Error Bad Url");
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only the trimmed stored username. Results follow the usual split: data to onSuccess on
     * a flag of 1, the server message to onError otherwise.
     */
    public void leaderBoard() {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername().trim());

            JSONObject data = new JSONObject();
            data.put("request_url", "leaderBoard");
            data.put("post_data", post_data);
            mDefaultView.onShowDialog("Loading...");

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {

                    mDefaultView.onHideDialog();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            DefaultResponse defaultResponse = response.body();
                            if (defaultResponse != null) {
                                if (defaultResponse.getSuccess() == 1) {
                                    mDefaultView.onSuccess(defaultResponse.getData());
                                } else {
                                    mDefaultView.onError(defaultResponse.getMessage());
                                }
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } else {
                        mDefaultView.onError("Error Bad Url");
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Records a call's duration and time for the stored username without showing a dialog. Any
     * non-null body with status 200 counts as done: the success flag is not read, and the message
     * is both logged and passed to onSuccess. Other statuses and transport failures produce no
     * result callback.
     */
    public void addCalls(String duration, String time) {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername());
            post_data.put("duration", duration);
            post_data.put("time", time);

            JSONObject data = new JSONObject();
            data.put("request_url", "addCalls");
            data.put("post_data", post_data);

            String data_send = data.toString();
            // Writes a "Yes" entry to logcat as the request is prepared; the matching "No" entry
            // appears when a body arrives.
            Log.d("Api is calling", "Yes");
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {

                    mDefaultView.onHideDialog();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            DefaultResponse defaultResponse = response.body();
                            if (defaultResponse != null) {
                                Log.d("Api is calling", "No");
                                mDefaultView.onPrintLog(defaultResponse.getMessage());
                                mDefaultView.onSuccess(defaultResponse.getMessage());
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests account details for the stored username. The dialog is shown before encryption, and
     * success passes the data to onSuccess.
     */
    public void accountDetails() {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername());

            JSONObject data = new JSONObject();
            data.put("request_url", "accountDetails");
            data.put("post_data", post_data);

            mDefaultView.onShowDialog("Loading...");
            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {

                    mDefaultView.onHideDialog();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            DefaultResponse defaultResponse = response.body();
                            if (defaultResponse != null) {
                                if (defaultResponse.getSuccess() == 1) {
                                    mDefaultView.onSuccess(defaultResponse.getData());
                                } else {
                                    mDefaultView.onError(defaultResponse.getMessage());
                                }
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } else {
                        mDefaultView.onError("Error Bad Url");
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the list for the given type without a dialog and sends no username. The response
     * path never calls onHideDialog, while the failure path does. Success passes the data with an
     * empty second argument.
     */
    public void historyCircleOperators(String type) {

        try {

            JSONObject post_data = new JSONObject();
            post_data.put("type", type);

            JSONObject data = new JSONObject();
            data.put("request_url", "historyCircleOperators");
            data.put("post_data", post_data);

            String data_send = data.toString();

            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            mDefaultView.onPrintLog(data_send);

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {

                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            DefaultResponse defaultResponse = response.body();
                            if (defaultResponse != null) {
                                if (defaultResponse.getSuccess() == 1) {
                                    mDefaultView.onSuccess(defaultResponse.getData(), "");
                                } else {
                                    mDefaultView.onError(defaultResponse.getMessage());
                                }
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } else {
                        mDefaultView.onError("Error Bad Url");
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends every recharge field as given, without trimming or checks. circle_code goes under the
     * key circle, and the stored username under user_id rather than username. A success flag of 1
     * passes the data to onSuccess; any other value shows the server message.
     */
    public void doMobileRecharge(String number, String operator, String amount, String type,
                                 String std_code, String dob, String circle_code, String ac_number) {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("number", number);
            post_data.put("operator", operator);
            post_data.put("amount", amount);
            post_data.put("type", type);
            post_data.put("std_code", std_code);
            post_data.put("dob", dob);
            post_data.put("circle", circle_code);
            post_data.put("user_id", mDatabase.getUsername());
            post_data.put("ac_number", ac_number);

            JSONObject data = new JSONObject();
            data.put("request_url", "doMobileRecharge");
            data.put("post_data", post_data);

            String data_send = data.toString();

            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            mDefaultView.onPrintLog(data_send);

            mDefaultView.onShowDialog("Loading...");

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {

                    mDefaultView.onHideDialog();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            DefaultResponse defaultResponse = response.body();
                            if (defaultResponse != null) {
                                if (defaultResponse.getSuccess() == 1) {
                                    mDefaultView.onSuccess(defaultResponse.getData());
                                } else {
                                    mDefaultView.onError(defaultResponse.getMessage());
                                }
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } else {
                        mDefaultView.onError("Error Bad Url");
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the key user_id for the stored username, matching doMobileRecharge, rather than
     * username. Results go to onSuccess or onError in the usual way.
     */
    public void userRechargeHistory() {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("user_id", mDatabase.getUsername());

            JSONObject data = new JSONObject();
            data.put("request_url", "userRechargeHistory");
            data.put("post_data", post_data);

            String data_send = data.toString();

            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            mDefaultView.onPrintLog(data_send);

            mDefaultView.onShowDialog("Loading...");

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    try {

                        mDefaultView.onHideDialog();
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        mDefaultView.onSuccess(defaultResponse.getData());
                                    } else {
                                        mDefaultView.onError(defaultResponse.getMessage());
                                    }
                                }
                            } else {
                                mDefaultView.onError("Error Bad Url");
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the product list for the stored username. The encrypted payload is logged, a dialog
     * shown, and success passes the data to onSuccess.
     */
    public void getProducts() {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername());

            JSONObject data = new JSONObject();
            data.put("request_url", "getProducts");
            data.put("post_data", post_data);

            String data_send = data.toString();

            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            mDefaultView.onPrintLog(data_send);

            mDefaultView.onShowDialog("Loading...");

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    try {

                        mDefaultView.onHideDialog();
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        mDefaultView.onSuccess(defaultResponse.getData());
                                    } else {
                                        mDefaultView.onError(defaultResponse.getMessage());
                                    }
                                }
                            } else {
                                mDefaultView.onError("Error Bad Url");
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the order list for the stored username and handles the reply the same way as
     * getProducts.
     */
    public void getOrders() {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername());

            JSONObject data = new JSONObject();
            data.put("request_url", "getOrders");
            data.put("post_data", post_data);

            String data_send = data.toString();

            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            mDefaultView.onPrintLog(data_send);

            mDefaultView.onShowDialog("Loading...");

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    try {

                        mDefaultView.onHideDialog();
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        mDefaultView.onSuccess(defaultResponse.getData());
                                    } else {
                                        mDefaultView.onError(defaultResponse.getMessage());
                                    }
                                }
                            } else {
                                mDefaultView.onError("Error Bad Url");
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the reward list for the stored username; the action name matches the method name,
     * and the data goes to onSuccess.
     */
    public void get_rewards() {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername());

            JSONObject data = new JSONObject();
            data.put("request_url", "get_rewards");
            data.put("post_data", post_data);

            String data_send = data.toString();

            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            mDefaultView.onPrintLog(data_send);

            mDefaultView.onShowDialog("Loading...");

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    try {

                        mDefaultView.onHideDialog();
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        mDefaultView.onSuccess(defaultResponse.getData());
                                    } else {
                                        mDefaultView.onError(defaultResponse.getMessage());
                                    }
                                }
                            } else {
                                mDefaultView.onError("Error Bad Url");
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only the reward id, with no username, and passes the returned data to onSuccess.
     */
    public void get_reward_winner(String reward_id) {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("reward_id", reward_id);

            JSONObject data = new JSONObject();
            data.put("request_url", "get_reward_winner");
            data.put("post_data", post_data);

            String data_send = data.toString();

            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            mDefaultView.onPrintLog(data_send);

            mDefaultView.onShowDialog("Loading...");

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    try {
                        mDefaultView.onHideDialog();
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        mDefaultView.onSuccess(defaultResponse.getData());
                                    } else {
                                        mDefaultView.onError(defaultResponse.getMessage());
                                    }
                                }
                            } else {
                                mDefaultView.onError("Error Bad Url");
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the trimmed username and wallet type, the latter under the key wallet, without a
     * dialog. The response path never calls onHideDialog; only the failure path does.
     */
    public void walletHistory(String wallet_type) {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername().trim());
            post_data.put("wallet", wallet_type.trim());

            JSONObject data = new JSONObject();
            data.put("request_url", "walletHistory");
            data.put("post_data", post_data);

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            mDefaultView.onPrintLog(data_send);

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    try {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        mDefaultView.onSuccess(defaultResponse.getData());
                                    } else {
                                        mDefaultView.onError(defaultResponse.getMessage());
                                    }
                                }
                            } else {
                                mDefaultView.onError("Error Bad Url");
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Requests the video list without a dialog. The readable JSON is logged before encryption and
     * the encrypted form after it. A flag other than 1 is ignored without any callback, while
     * non-200 statuses still report "Error Bad Url".
     */
    public void view_videos() {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername().trim());

            JSONObject data = new JSONObject();
            data.put("request_url", "view_videos");
            data.put("post_data", post_data);

            String data_send = data.toString();
            mDefaultView.onPrintLog("data_final : " + data_send);
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);
            mDefaultView.onPrintLog(data_send);

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    try {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        mDefaultView.onSuccess(defaultResponse.getData());
                                    }
                                }
                            } else {
                                mDefaultView.onError("Error Bad Url");
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Requests the staff list for the trimmed username without showing a dialog. Success passes
     * the data to onSuccess, and a flag other than 1 shows the server message.
     */
    public void getStaff() {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername().trim());

            JSONObject data = new JSONObject();
            data.put("request_url", "getStaff");
            data.put("post_data", post_data);

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            mDefaultView.onPrintLog(data_send);

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    try {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        mDefaultView.onSuccess(defaultResponse.getData());
                                    } else {
                                        mDefaultView.onError(defaultResponse.getMessage());
                                    }
                                }
                            } else {
                                mDefaultView.onError("Error Bad Url");
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Sends the amount as given with the trimmed username. On success onSuccess receives the
     * message first and the data second, the same order as blogQuestionAnswer.
     */
    public void addRechargeWallet(String amount) {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername().trim());
            post_data.put("amount", amount);

            JSONObject data = new JSONObject();
            data.put("request_url", "addRechargeWallet");
            data.put("post_data", post_data);

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            mDefaultView.onPrintLog(data_send);

            mDefaultView.onShowDialog("Loading...");

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    try {
                        mDefaultView.onHideDialog();
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        mDefaultView.onSuccess(defaultResponse.getMessage(),
                                                defaultResponse.getData());
                                    } else {
                                        mDefaultView.onError(defaultResponse.getMessage());
                                    }
                                }
                            } else {
                                mDefaultView.onError("Error Bad Url");
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Sends a withdrawal with every payment field as given. mobileNumber goes under paytm_number
     * and upiId under bank_upi. Dialogs and errors go only to the presenter's own view, while
     * success reaches both that view and mDefaultViewInner.
     */
    public void newWithdraw(String amount, String type, String accountName, String bankName, String accountNumber,
                            String ifscCode, String mobileNumber, String upiId, DefaultView mDefaultViewInner) {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername().trim());
            post_data.put("amount", amount);
            post_data.put("payment_type", type);
            post_data.put("account_holder_name", accountName);
            post_data.put("bank_name", bankName);
            post_data.put("account_no", accountNumber);
            post_data.put("ifsc_code", ifscCode);
            post_data.put("paytm_number", mobileNumber);
            post_data.put("bank_upi", upiId);

            JSONObject data = new JSONObject();
            data.put("request_url", "newWithdraw");
            data.put("post_data", post_data);

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            mDefaultView.onPrintLog(data_send);

            mDefaultView.onShowDialog("Loading...");

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {

                    try {
                        mDefaultView.onHideDialog();
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        // Both views receive the same data and message; the
                                        // presenter's own view is called first.
                                        DefaultPresenter.this.mDefaultView.onSuccessOther(defaultResponse.getData(),
                                                defaultResponse.getMessage());
                                        mDefaultViewInner.onSuccessOther(defaultResponse.getData(), defaultResponse.getMessage());
                                    } else {
                                        DefaultPresenter.this.mDefaultView.onError(defaultResponse.getMessage());
                                    }
                                }
                            } else {
                                DefaultPresenter.this.mDefaultView.onError("Error Bad Url");
                            }
                        } else {
                            DefaultPresenter.this.mDefaultView.onError("Error Bad Url");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        DefaultPresenter.this.mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Looks up a user by mobile number under the server action getUserByMobile. Both outcomes go
     * through onSuccess: "1" with the data when found, "0" with the server message otherwise. The
     * view reads the first argument as the flag, and only transport or status problems use
     * onError.
     */
    public void checkReferralName(String number) {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername().trim());
            post_data.put("mobile", number.trim());

            JSONObject data = new JSONObject();
            data.put("request_url", "getUserByMobile");
            data.put("post_data", post_data);

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            mDefaultView.onPrintLog(data_send);

            mDefaultView.onShowDialog("Loading...");

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    mDefaultView.onHideDialog();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            DefaultResponse defaultResponse = response.body();
                            if (defaultResponse != null) {
                                if (defaultResponse.getSuccess() == 1) {
                                    mDefaultView.onSuccess("1", defaultResponse.getData());
                                } else {
                                    mDefaultView.onSuccess("0", defaultResponse.getMessage());
                                }
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } else {
                        mDefaultView.onError("Error Bad Url");
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Milliseconds since the Unix epoch, the same value as System.currentTimeMillis. It serves as
     * timestamps and as part of chat ids.
     */
    public static long getCurrentTimeLong() {
        return new Date().getTime();
    }

    /**
     * Finds or creates the conversation record between the stored user and the given receiver.
     * After checking the mobile number it reads the stored UserData, derives the pair key, and
     * queries the records by that key once. A match is returned to the view as JSON, and otherwise
     * addUser writes the new record. It runs on a zero-delay Handler post, so it needs a Looper on
     * the calling thread.
     */
    public void checkUser(DatabaseReference getUserReference, String name_r, String mobile_r, String username_r, String image_r) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (TextUtils.isEmpty(mobile_r.trim())) {
                    mDefaultView.onShowToast("Please enter mobile number.");
                    return;
                }

                UserData userData = mDatabase.getUserData();

                String name_s = userData.getName();
                String username_s = userData.getUsername();
                String mobile_s = userData.getMobile();

                // Keeps only the digits of the username, e.g. "AB123" gives "123". A username with
                // no digits gives "", which is replaced with "0" so that parseLong gets a number.
                // The digit run must fit in a long, up to 19 digits, for parseLong to succeed.
                String digits_s = username_s.replaceAll("[^0-9]", "");

                if (digits_s.equals("")) {
                    digits_s = 0 + "";
                }

                String digits_r = username_r.replaceAll("[^0-9]", "");

                if (digits_r.equals("")) {
                    digits_r = 0 + "";
                }

                String username_s_r;

                // The chat key puts the username with the larger numeric part first, so both sides build the same key
                if (Long.parseLong(digits_s) > Long.parseLong(digits_r)) {
                    // Example: sender "AB123" and receiver "CD45" compare 123 with 45 and build
                    // "AB123THUCD45". On the other phone the roles swap, 45 is not greater than
                    // 123, and the else branch builds the same key.
                    username_s_r = "" + username_s + "THU" + username_r;
                } else {
                    username_s_r = "" + username_r + "THU" + username_s;
                }

                Users users;
                long currentTime = getCurrentTimeLong();

                // Fills the record in this argument order: the stored sender's name, mobile and
                // username, then the receiver's name, mobile, image and username, the current time
                // and the pair key. The third argument and the last three are empty strings, and
                // each value is prefixed with "" so a null becomes the text "null".
                users = new Users("" + name_s,
                        "" + mobile_s,
                        "" + "",
                        "" + username_s,
                        "" + name_r,
                        "" + mobile_r,
                        "" + image_r,
                        "" + username_r,
                        "" + currentTime,
                        "" + username_s_r,
                        "",
                        "",
                        "");

                mDefaultView.onShowDialog("Checking details.\nPlease wait for a while.");

                // A one-time read of the records whose username_s_r equals the pair key. It either
                // returns the stored record or leads to the write in addUser.
                getUserReference.orderByChild("username_s_r").equalTo(username_s_r).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        getUserReference.removeEventListener(this);
                        mDefaultView.onHideDialog();

                        if (dataSnapshot.exists()) {
                            Users existingUsers = null;
                            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                                mDefaultView.onPrintLog(snapshot.getValue() + " username_users_s");
                                // If several children match, the loop keeps the last one, and that
                                // record is what the view receives as JSON.
                                existingUsers = snapshot.getValue(Users.class);
                            }

                            Gson gson = new Gson();
                            mDefaultView.onSuccess("" + gson.toJson(existingUsers));
                        } else {
                            // The dialog was hidden above; addUser shows its own before it writes.
                            addUser(getUserReference, users, username_s_r);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        try {
                            getUserReference.removeEventListener(this);
                            mDefaultView.onHideDialog();
                            mDefaultView.onError("PLease try again.");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        }, 0);
    }

    /**
     * Writes the record with the pair key as its node name, so the node key and its username_s_r
     * field hold the same value and the query in checkUser finds it next time. The write starts
     * 200 ms later on the calling thread's Looper. On completion the view gets either an error or
     * the record that was written, as JSON.
     */
    public void addUser(DatabaseReference getUserReference, Users users, String username_s_r) {
        mDefaultView.onShowDialog("");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getUserReference.child(username_s_r).setValue(users, new DatabaseReference.CompletionListener() {
                    @Override
                    public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                        mDefaultView.onHideDialog();
                        if (databaseError != null) {
                            mDefaultView.onError("Error occurred.\nPlease try again.");
                        } else {
                            Gson gson = new Gson();
                            mDefaultView.onSuccess("" + gson.toJson(users));
                        }
                    }
                });
            }
        }, 200);
    }

    public void getUsers(DatabaseReference getUserReference) {

        // Single-element arrays serve as mutable holders, since the anonymous listeners can only
        // capture effectively final locals. Each change replaces the element with a fresh list.
        List<Users> usersList_s[] = new List[]{new ArrayList<>()};
        List<Users> usersList_r[] = new List[]{new ArrayList<>()};
        ValueEventListener receiverListener[] = new ValueEventListener[1];

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // A lasting listener on conversations where the current user is the sender. It
                // fires once with the current data and again after every change, rebuilding the
                // sender list each time.
                getUserReference.orderByChild("username_s").equalTo(mDatabase.getUsername()).addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        usersList_s[0] = new ArrayList<>();

                        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                            mDefaultView.onPrintLog(snapshot.getValue() + " username_users_s");
                            Users users = snapshot.getValue(Users.class);
                            usersList_s[0].add(users);
                        }

                        mDefaultView.onPrintLog(usersList_s[0].size() + " username_users_s_size");

                        // The receiver-side listener added on the previous change is replaced, not kept.
                        if (receiverListener[0] != null) {
                            getUserReference.removeEventListener(receiverListener[0]);
                        }
                        // addValueEventListener returns the listener it was given, and it is kept
                        // so the next sender change can remove it. The new listener fires right
                        // away with current data, so every sender change yields one merged result.
                        receiverListener[0] = getUserReference.orderByChild("username_r").equalTo(mDatabase.getUsername()).addValueEventListener(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                usersList_r[0] = new ArrayList<>();

                                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                                    mDefaultView.onPrintLog(snapshot.getValue() + " username_users_r");
                                    Users users = snapshot.getValue(Users.class);
                                    usersList_r[0].add(users);
                                }

                                mDefaultView.onPrintLog(usersList_r[0].size() + " username_users_r_size");

                                // Sender-side rows come first, then receiver-side rows. For
                                // example, two conversations started by this user and one started
                                // by another give a three-item list in that order. The JSON is
                                // cached through setChat before the view receives it.
                                List<Users> allUsers = new ArrayList<>();

                                allUsers.addAll(usersList_s[0]);
                                allUsers.addAll(usersList_r[0]);

                                Gson gson = new Gson();
                                String json = gson.toJson(allUsers);

                                mDatabase.setChat(json);
                                mDefaultView.onSuccessOther(json);
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                mDefaultView.onHideDialog();
                                mDefaultView.onError("Error occurred.\nPlease try again.");
                            }
                        });
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        try {
                            mDefaultView.onHideDialog();
                            mDefaultView.onError("Error occurred.\nPlease try again.");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        }, 200);
    }

    /**
     * Copies the stored profile image into each conversation record that names the current user:
     * image_s where the user is the sender, image_r where the user is the receiver. The receiver
     * query starts only after the sender query has returned. Both are one-time reads, and each
     * write goes through the four-argument overload after a 200 ms delay.
     */
    public void updateUsersImage(DatabaseReference getUserReference) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getUserReference.orderByChild("username_s").equalTo(mDatabase.getUsername()).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                            mDefaultView.onPrintLog(snapshot.getValue() + " username_users_s");
                            Users usersData = snapshot.getValue(Users.class);
                            if (usersData != null) {
                                updateUsersImage(getUserReference, usersData.getUsername_s_r(), "image_s",
                                        mDatabase.getUserData().getImage());
                            }
                        }

                        // The image is read again from preferences for every matching record, so
                        // all writes use the value stored at the time each loop runs.
                        getUserReference.orderByChild("username_r").equalTo(mDatabase.getUsername()).addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                                    Users usersData = snapshot.getValue(Users.class);
                                    if (usersData != null) {
                                        updateUsersImage(getUserReference, usersData.getUsername_s_r(), "image_r",
                                                mDatabase.getUserData().getImage());
                                    }
                                }
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                try {
                                    mDefaultView.onHideDialog();
                                    mDefaultView.onError("Error occurred.\nPlease try again.");
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        try {
                            mDefaultView.onHideDialog();
                            mDefaultView.onError("Error occurred.\nPlease try again.");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        }, 200);
    }

    /**
     * Writes one message and then updates the conversation summary and the server. The current
     * user's username decides which side of the pair is the receiver. A single timestamp feeds the
     * chat id, both time fields of the message, the summary's last_time and the server call, so
     * they all agree.
     */
    public void sendMessage(DatabaseReference messageReference, DatabaseReference
            getUserReference, Users users, String message, String first_call) {

        String sender_id = mDatabase.getUsername();
        long currentTime = getCurrentTimeLong();

        // The id joins the pair key, the stored user id and the send time. For example,
        // "AB123THUCD45" with "12" and "5000" gives "AB123THUCD45125000", which is also the node
        // name the message is written under.
        String chat_id = users.getUsername_s_r() + "" + mDatabase.getUserId() + currentTime;
        String receiverId;

        MessageData messageData;

        // Whichever side of the pair is not the current user becomes the receiver. The two
        // branches build the same MessageData except for receiverId.
        if (sender_id.equals(users.getUsername_s())) {

            receiverId = "" + users.getUsername_r();
            messageData = new MessageData("" + chat_id,
                    "" + message,
                    "",
                    "" + sender_id,
                    "" + receiverId,
                    "" + currentTime,
                    "" + users.getUsername_s_r(),
                    "",
                    "" + currentTime);
        } else {

            receiverId = "" + users.getUsername_s();
            messageData = new MessageData("" + chat_id,
                    "" + message,
                    "",
                    "" + sender_id,
                    "" + receiverId,
                    "" + currentTime,
                    "" + users.getUsername_s_r(),
                    "",
                    "" + currentTime);
        }

        // Only after the message write succeeds are the conversation's last message and time
        // updated and the server told through addChats. On an error neither step runs, and the
        // view gets one onError.
        messageReference.child("" + chat_id).setValue(messageData, new DatabaseReference.CompletionListener() {
            @Override
            public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                if (databaseError != null) {
                    mDefaultView.onError("Error occurred.\nPlease try again.");
                    return;
                }
                updateUsers(getUserReference, users.getUsername_s_r(), "" + currentTime, message);
                // The argument order puts receiverId before sender_id; addChats sends them as
                // username_r and username_s respectively.
                addChats("" + chat_id, "" + message, "", "" + receiverId, "" + sender_id,
                        "" + users.getUsername_s_r(), "" + currentTime, "" + first_call);
            }
        });
    }

    /**
     * Writes the current time in milliseconds, as text, into the child named by username_r under
     * the conversation node. The completion result is ignored, so the caller never hears about a
     * failed write.
     */
    public void updateReadTime(DatabaseReference getUserReference, String username_s_r, String
            username_r) {
        getUserReference.child(username_s_r).child(username_r).setValue("" + getCurrentTimeLong(), new DatabaseReference.CompletionListener() {
            @Override
            public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {

            }
        });
    }

    /**
     * Issues two separate writes to the conversation node: last_message gets the text and
     * last_time the send time. Neither write waits for the other or reports completion.
     */
    public void updateUsers(DatabaseReference getUserReference, String username_s_r, String time, String
            message) {
        mDefaultView.onPrintLog("firebase_send_message");
        getUserReference.child(username_s_r).child("last_message").setValue(message);
        getUserReference.child(username_s_r).child("last_time").setValue("" + time);
    }

    /**
     * Writes the image value into the named field of one conversation node; the caller above
     * passes image_s or image_r.
     */
    public void updateUsersImage(DatabaseReference getUserReference, String
            username_s_r, String field, String image) {
        getUserReference.child(username_s_r).child(field).setValue(image);
    }

    /**
     * Copies both count values from the given record onto the stored node as two independent
     * writes, with no completion callback.
     */
    public void updateUsers(DatabaseReference getUserReference, Users userData, String
            username_s_r) {
        getUserReference.child(username_s_r).child("count_r").setValue(userData.getCount_r());
        getUserReference.child(username_s_r).child("count_s").setValue(userData.getCount_s());
    }

    /**
     * Starts a live listener on every message of one conversation, matched by the pair key. It
     * runs on a zero-delay Handler post, so it needs a Looper on the calling thread. Each change
     * rebuilds the whole list and sends it to the view as JSON, not just the newest message.
     */
    public void getMessage(DatabaseReference getChatsReference, String username_s_r) {

        // A single-element array lets the listener swap in a fresh list on every change while
        // capturing an effectively final local.
        List<MessageData> messageList[] = new List[]{new ArrayList<>()};

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A new load replaces the listener of the previous one.
                if (mMessageListener != null) {
                    getChatsReference.removeEventListener(mMessageListener);
                }
                // Each change, including the first delivery of current data, produces one
                // onSuccess call with the full list of matching messages.
                mMessageListener = getChatsReference.orderByChild("username_s_r").equalTo(username_s_r).addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        messageList[0] = new ArrayList<>();

                        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                            mDefaultView.onPrintLog(snapshot.getValue() + " messageData");
                            MessageData message = snapshot.getValue(MessageData.class);
                            messageList[0].add(message);
                        }

                        Gson gson = new Gson();
                        String json = gson.toJson(messageList[0]);

                        mDefaultView.onSuccess(json);

                        mDefaultView.onPrintLog(messageList[0].size() + " messageData_size");
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        try {
                            mDefaultView.onHideDialog();
                            mDefaultView.onError("Error occurred.\nPlease try again.");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        }, 0);
    }

    /**
     * Reports a sent message to the server under the action addChats, sending every value as
     * given. The encrypted payload is not logged, only the plain post_data. Transport failures are
     * ignored, and a reply only reaches the view in the case described below.
     */
    public void addChats(String id, String message, String image, String receiverId, String sender,
                         String username_s_r, String time, String first_call) {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("chat_id", id);
            post_data.put("image", image);
            post_data.put("message", message);
            post_data.put("username_r", receiverId);
            post_data.put("username_s", sender);
            post_data.put("username_s_r", username_s_r);
            post_data.put("last_time", time);
            post_data.put("first_call", first_call);

            JSONObject data = new JSONObject();
            data.put("request_url", "addChats");
            data.put("post_data", post_data);

            mDefaultView.onPrintLog(post_data.toString());

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);


            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {

                    try {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    mDefaultView.onPrintLog(defaultResponse.getMessage());

                                    // Only a first call reports back: when first_call is exactly
                                    // "Yes" and the flag is 1, the message goes to onSuccessOther.
                                    // Every other outcome is only logged. A null first_call throws
                                    // here, and the exception is printed by the catch.
                                    if (first_call.equals("Yes")) {
                                        if (defaultResponse.getSuccess() == 1) {
                                            mDefaultView.onSuccessOther(defaultResponse.getMessage());
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {

                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * The sender is the stored username, trimmed, while the receiver number and the amount are
     * sent as given. Success passes the data to onSuccess, and any other flag shows the server
     * message.
     */
    public void walletTransfer(String number, String amount) {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("senderusername", mDatabase.getUsername().trim());
            post_data.put("receiverusername", number);
            post_data.put("amount", amount);

            JSONObject data = new JSONObject();
            data.put("request_url", "walletTransfer");
            data.put("post_data", post_data);

            String data_send = data.toString();
            data_send = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_send);

            mDefaultView.onPrintLog(data_send);

            mDefaultView.onShowDialog("Loading...");

            MyApplication.getInstance().getApiInterface().defaultRequest(data_send).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {

                    try {
                        mDefaultView.onHideDialog();
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        mDefaultView.onSuccess(defaultResponse.getData());
                                    } else {
                                        mDefaultView.onError(defaultResponse.getMessage());
                                    }
                                }
                            } else {
                                mDefaultView.onError("Error Bad Url");
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Sends the encrypted envelope under the action affiliateRequest together with a file part in
     * one multipart request. The description is trimmed and the username sent as stored.
     */
    public void uploadInvoice(String description, MultipartBody.Part part) {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername());
            post_data.put("description", description.trim());

            JSONObject data = new JSONObject();
            data.put("request_url", "affiliateRequest");
            data.put("post_data", post_data);

            String data_final = data.toString();
            data_final = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_final);

            // The encrypted text becomes a text/plain request body so it can travel beside the
            // file part; the two-argument defaultRequest takes both.
            RequestBody final_request_body = RequestBody.create(MediaType.parse("text/plain"), data_final);

            mDefaultView.onShowDialog("Loading please wait for a while...");

            MyApplication.getInstance().getApiInterface().defaultRequest(final_request_body, part).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    mDefaultView.onHideDialog();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getSuccess() == 1) {
                                    // On success the view gets this fixed text, not the server's
                                    // message or data.
                                    mDefaultView.onSuccess("Invoice uploaded successfully.");
                                } else {
                                    mDefaultView.onError(response.body().getMessage());
                                }
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } else {
                        mDefaultView.onError("Error Bad Url");
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Requests affiliate data for the stored username with a plain string body, unlike
     * uploadInvoice's multipart form. Success passes the data to onSuccess.
     */
    public void getAffiliates() {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername());

            JSONObject data = new JSONObject();
            data.put("request_url", "getAffiliates");
            data.put("post_data", post_data);

            String data_final = data.toString();
            data_final = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_final);

            mDefaultView.onShowDialog("Loading please wait for a while...");

            MyApplication.getInstance().getApiInterface().defaultRequest(data_final).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    mDefaultView.onHideDialog();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getSuccess() == 1) {
                                    mDefaultView.onSuccess(response.body().getData());
                                } else {
                                    mDefaultView.onError(response.body().getMessage());
                                }
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } else {
                        mDefaultView.onError("Error Bad Url");
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Uploads a profile image as a file part beside the encrypted envelope, built the same way as
     * uploadInvoice. On success both the data and the message go to onSuccessOther.
     */
    public void profileImage(MultipartBody.Part part) {
        try {

            JSONObject post_data = new JSONObject();
            post_data.put("username", mDatabase.getUsername());

            JSONObject data = new JSONObject();
            data.put("request_url", "profileImage");
            data.put("post_data", post_data);

            String data_final = data.toString();
            data_final = Java_AES_Cipher.encrypt(BaseMethod.key, BaseMethod.iv, data_final);

            RequestBody final_request_body = RequestBody.create(MediaType.parse("text/plain"), data_final);

            mDefaultView.onShowDialog("Loading please wait for a while...");

            MyApplication.getInstance().getApiInterface().defaultRequest(final_request_body, part).enqueue(new Callback<DefaultResponse>() {
                @Override
                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                    mDefaultView.onHideDialog();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getSuccess() == 1) {
                                    mDefaultView.onSuccessOther(response.body().getData(), response.body().getMessage());
                                } else {
                                    mDefaultView.onError(response.body().getMessage());
                                }
                            }
                        } else {
                            mDefaultView.onError("Error Bad Url");
                        }
                    } else {
                        mDefaultView.onError("Error Bad Url");
                    }
                }

                @Override
                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                    try {
                        mDefaultView.onHideDialog();
                        mDefaultView.onError("Error during " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Starts a new task on each call, since one AsyncTask instance can run only once.
     * AsyncTask.execute must be called from the main thread. The arguments must stay in the order
     * type, circle id, operator id, because doInBackground reads them by position. If starting
     * fails, the view gets onSuccess with two empty strings, the same signal the task sends on an
     * error.
     */
    public void getPlan(String type, String cirid, String opid) {
        try {
            new JSONAsyncTask().execute(type, cirid, opid);
        } catch (Exception e) {
            e.printStackTrace();
            mDefaultView.onSuccess("", "");
        }
    }

    /**
     * A blocking GET that returns either the whole body or the text "error", so it must run off
     * the main thread, as JSONAsyncTask does. It waits up to 15 seconds to connect and up to 150
     * seconds for each read. The body is decoded as ISO-8859-1 and each line gets "\n" appended,
     * so a one-line body "{}" comes back as "{}\n".
     */
    public String findJSONFromUrl(String url) {

        try {

            URL endpoint = new URL(url);

            HttpURLConnection connection = (HttpURLConnection) endpoint.openConnection();
            connection.setReadTimeout(150000);
            connection.setConnectTimeout(15000);
            connection.setRequestMethod("GET");
            connection.connect();

            // Any status other than 200, including other 2xx codes, gives "error". Connection
            // failures and timeouts end in the catch with the same result.
            if (connection.getResponseCode() == connection.HTTP_OK) {
                BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "iso-8859-1"), 8);
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = in.readLine()) != null) {
                    sb.append(line + "\n");
                }
                in.close();
                connection.disconnect();
                return sb.toString();
            } else {
                return "error";
            }

        } catch (Exception e) {
            e.printStackTrace();
            return "error";
        }
    }

    /**
     * Runs findJSONFromUrl on a background thread and delivers the result on the main thread. type
     * is taken from the first parameter so onPostExecute can return it beside the body.
     */
    class JSONAsyncTask extends AsyncTask<String, Void, String> {

        String type = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            type = params[0];
            // The three parameters are inserted into the query as given, in positions type, cirid
            // and opid, after the base address from MyApplication.planBaseUrl().
            String url_select = "rech_plan.php?format=json&token=YOUR_RECHAPI_TOKEN&type=" + params[0] + "&cirid=" + params[1] + "&opid=" + params[2];
            return findJSONFromUrl(MyApplication.planBaseUrl() + url_select);
        }

        @Override
        protected void onPostExecute(String result) {

            // A body can never equal "error" exactly, because findJSONFromUrl appends a newline to
            // each line. So any fetched body goes to onSuccess with the plan type, even an empty
            // body, and only a failure yields two empty strings.
            if (!result.equals("error")) {
                mDefaultView.onSuccess(result, type);
            } else {
                mDefaultView.onSuccess("", "");
            }
        }
    }
}
