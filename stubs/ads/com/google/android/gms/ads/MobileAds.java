// Stand-in for the Google Mobile Ads SDK: initialisation completes at once; rewarded videos never load.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd() {
            private RewardedVideoAdListener mListener;

            // Unlike the SDK, this ignores its arguments and never fetches an ad; it only reports
            // a no-fill failure, and show below does nothing.
            @Override
            public void loadAd(String adUnitId, AdRequest request) {
                // Reported after the caller had its chance to set the listener (it sets it after loadAd).
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (mListener != null) {
                        mListener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                    }
                });
            }

            @Override
            public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
                mListener = listener;
            }

            @Override
            public void show() {
            }

            @Override
            public void destroy(Context context) {
            }
        };
    }
}
