/*
 * Turns each Retrofit result for a DefaultResponse into calls on the DefaultView held by a
 * DefaultPresenter, hiding the dialog before any other view call.
 */
package com.belrivex.modules.presenter;

import androidx.annotation.NonNull;

import com.belrivex.modules.model.DefaultResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DefaultPresenterCallback implements Callback<DefaultResponse> {
    /**
     * Its mDefaultView field is read on every callback, so that view must be set before the
     * request completes.
     */
    final  DefaultPresenter presenter;
    DefaultPresenterCallback(DefaultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(@NonNull Call<DefaultResponse> call, @NonNull Response<DefaultResponse> response) {
        presenter.mDefaultView.onHideDialog();
        // Both checks are needed: a 201 or 204 passes isSuccessful but still goes to the Bad Url
        // branch.
        if (response.isSuccessful() && response.code() == 200) {
            // A 200 with no body only hides the dialog; neither onSuccess nor onError is called.
            if (response.body() != null) {
                if (response.body().getSuccess() == 1) {
                    presenter.mDefaultView.onSuccess(response.body().getMessage(), response.body().getData());
                } else {
                    presenter.mDefaultView.onError(response.body().getMessage());
                }
            }
        } else {
            presenter.mDefaultView.onError("Error Bad Url");
        }
    }

    @Override
    public void onFailure(@NonNull Call<DefaultResponse> call, @NonNull Throwable t) {
        presenter.mDefaultView.onHideDialog();
        presenter.mDefaultView.onError("Error during." + t.getMessage());
        presenter.mDefaultView.onPrintLog("" + t.getMessage());
    }
}
