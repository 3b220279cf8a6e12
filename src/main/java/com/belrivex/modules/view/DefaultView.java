/*
 * Callbacks a screen implements so presenters can show or hide a dialog, report success or errors,
 * show toasts and log.
 */
package com.belrivex.modules.view;

public interface DefaultView {
    void onShowDialog(String message);

    void onHideDialog();

    void onSuccess(String message);

    void onSuccess(String message, String data);

    void onSuccessOther(String message);

    void onSuccessOther(String message, String data);

    void onError(String message);

    void onShowToast(String message);

    void onPrintLog(String message);
}
