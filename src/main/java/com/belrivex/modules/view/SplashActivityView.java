/*
 * Lets the splash screen route to either the main or the login screen.
 */
package com.belrivex.modules.view;

public interface SplashActivityView {
    void showMainActivity();
    void showLoginActivity();
}
