/*
 * Connects each @BindView field of HomeFragment to its view in the inflated layout, and later
 * releases them. The constructor runs when ButterKnife.bind(this, rootView) is called in the
 * fragment, looking up every id under source and assigning the typed view directly to the
 * fragment's fields, which is why those fields are package-private rather than private. unbind
 * reverses this by setting each field to null and can succeed only once per binding.
 */
package com.belrivex.modules.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

/**
 * Holds the fragment between binding and unbinding; a null target marks the bindings as cleared.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * findRequiredViewAsType throws IllegalStateException naming the field, such as "field
   * 'prepaid'", when an id is absent from the layout or its view is not of the given class, so a
   * layout missing any of these ids fails at bind time instead of on first use.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup is independent of the others, so their order does not matter; every @BindView
    // field of the fragment has one lookup here and one reset in unbind.
    target.prepaid = Utils.findRequiredViewAsType(source, R.id.prepaid, "field 'prepaid'", LinearLayout.class);
    target.postpaid = Utils.findRequiredViewAsType(source, R.id.postpaid, "field 'postpaid'", LinearLayout.class);
    target.dth = Utils.findRequiredViewAsType(source, R.id.dth, "field 'dth'", LinearLayout.class);
    target.electricity = Utils.findRequiredViewAsType(source, R.id.electricity, "field 'electricity'", LinearLayout.class);
    target.landline = Utils.findRequiredViewAsType(source, R.id.landline, "field 'landline'", LinearLayout.class);
    target.gas = Utils.findRequiredViewAsType(source, R.id.gas, "field 'gas'", LinearLayout.class);
    target.water = Utils.findRequiredViewAsType(source, R.id.water, "field 'water'", LinearLayout.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", LinearLayout.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", LinearLayout.class);
    target.accept = Utils.findRequiredViewAsType(source, R.id.accept, "field 'accept'", LinearLayout.class);
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", LinearLayout.class);
    target.statement = Utils.findRequiredViewAsType(source, R.id.statement, "field 'statement'", LinearLayout.class);
    target.wallet_history = Utils.findRequiredViewAsType(source, R.id.wallet_history, "field 'wallet_history'", LinearLayout.class);
    target.leaderboard = Utils.findRequiredViewAsType(source, R.id.leaderboard, "field 'leaderboard'", LinearLayout.class);
    target.recharge_wallet = Utils.findRequiredViewAsType(source, R.id.recharge_wallet, "field 'recharge_wallet'", TextView.class);
    target.coin_wallet = Utils.findRequiredViewAsType(source, R.id.coin_wallet, "field 'coin_wallet'", TextView.class);
    target.online_status = Utils.findRequiredViewAsType(source, R.id.online_status, "field 'online_status'", TextView.class);
    target.online_txt = Utils.findRequiredViewAsType(source, R.id.online_txt, "field 'online_txt'", TextView.class);
    target.make_online = Utils.findRequiredViewAsType(source, R.id.make_online, "field 'make_online'", LinearLayout.class);
    target.earn_more = Utils.findRequiredViewAsType(source, R.id.earn_more, "field 'earn_more'", TextView.class);
    target.start_quiz = Utils.findRequiredViewAsType(source, R.id.start_quiz, "field 'start_quiz'", LinearLayout.class);
    target.start_shopping = Utils.findRequiredViewAsType(source, R.id.start_shopping, "field 'start_shopping'", LinearLayout.class);
    target.account_type = Utils.findRequiredViewAsType(source, R.id.account_type, "field 'account_type'", TextView.class);
    target.purchase = Utils.findRequiredViewAsType(source, R.id.purchase, "field 'purchase'", TextView.class);
    target.active_wallet = Utils.findRequiredViewAsType(source, R.id.active_wallet, "field 'active_wallet'", TextView.class);
    target.premium_wallet = Utils.findRequiredViewAsType(source, R.id.premium_wallet, "field 'premium_wallet'", TextView.class);
    target.news = Utils.findRequiredViewAsType(source, R.id.news, "field 'news'", TextView.class);
    target.daily_winner_coin = Utils.findRequiredViewAsType(source, R.id.daily_winner_coin, "field 'daily_winner_coin'", TextView.class);
    target.monthly_winner_coin = Utils.findRequiredViewAsType(source, R.id.monthly_winner_coin, "field 'monthly_winner_coin'", TextView.class);
    target.yearly_winner_coin = Utils.findRequiredViewAsType(source, R.id.yearly_winner_coin, "field 'yearly_winner_coin'", TextView.class);
    target.upgrade_account = Utils.findRequiredViewAsType(source, R.id.upgrade_account, "field 'upgrade_account'", LinearLayout.class);
    target.upgrade_account_bg = Utils.findRequiredViewAsType(source, R.id.upgrade_account_bg, "field 'upgrade_account_bg'", LinearLayout.class);
    target.view_winners = Utils.findRequiredViewAsType(source, R.id.view_winners, "field 'view_winners'", LinearLayout.class);
    target.view_reward = Utils.findRequiredViewAsType(source, R.id.view_reward, "field 'view_reward'", LinearLayout.class);
    target.view_team = Utils.findRequiredViewAsType(source, R.id.view_team, "field 'view_team'", LinearLayout.class);
    target.view_our_team = Utils.findRequiredViewAsType(source, R.id.view_our_team, "field 'view_our_team'", LinearLayout.class);
    target.business_plan = Utils.findRequiredViewAsType(source, R.id.business_plan, "field 'business_plan'", LinearLayout.class);
    // The only ImageView in the set; every other field is a LinearLayout or a TextView and must
    // match the class passed here.
    target.youtube_link = Utils.findRequiredViewAsType(source, R.id.youtube_link, "field 'youtube_link'", ImageView.class);
  }

  /**
   * Copying target to a local and clearing this.target before touching the fields makes a second
   * call throw "Bindings already cleared." instead of running again.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy, so those views
    // can be collected while the fragment object lives on; code that reads these fields afterwards
    // gets null.
    target.prepaid = null;
    target.postpaid = null;
    target.dth = null;
    target.electricity = null;
    target.landline = null;
    target.gas = null;
    target.water = null;
    target.report = null;
    target.pay = null;
    target.accept = null;
    target.withdraw = null;
    target.statement = null;
    target.wallet_history = null;
    target.leaderboard = null;
    target.recharge_wallet = null;
    target.coin_wallet = null;
    target.online_status = null;
    target.online_txt = null;
    target.make_online = null;
    target.earn_more = null;
    target.start_quiz = null;
    target.start_shopping = null;
    target.account_type = null;
    target.purchase = null;
    target.active_wallet = null;
    target.premium_wallet = null;
    target.news = null;
    target.daily_winner_coin = null;
    target.monthly_winner_coin = null;
    target.yearly_winner_coin = null;
    target.upgrade_account = null;
    target.upgrade_account_bg = null;
    target.view_winners = null;
    target.view_reward = null;
    target.view_team = null;
    target.view_our_team = null;
    target.business_plan = null;
    target.youtube_link = null;
  }
}
