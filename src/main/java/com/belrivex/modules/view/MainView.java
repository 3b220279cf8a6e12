/*
 * Screen contract for switching between the main sections and reporting success.
 */
package com.belrivex.modules.view;

public interface MainView {
    void openSetting(String message);
    void openHome();
    void openMessage();
    void openCall();
    void openBrand();

    void makeVisible();
    void onSuccess();
    void onSuccess(String message);
}
