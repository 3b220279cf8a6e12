// Stand-in for the Google Mobile Ads SDK: a reward (never granted here).
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
