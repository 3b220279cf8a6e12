/*
 * Maps Android layout resource ids, and the string tags that data binding puts on root views, to
 * binding objects for 47 layouts. A caller passes a layout id and an inflated root view to
 * getDataBinder. The id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the switch on that number checks the view's tag and builds the
 * matching binding. getLayoutId works the other way, from a tag string back to a layout id,
 * through InnerLayoutIdLookup. convertBrIdToString answers from InnerBrLookup, and
 * collectDependencies returns one further mapper from the androidx base adapters library. Every
 * table is static, filled once during class initialization and only read after that.
 */
package com.belrivex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrivex.databinding.ActivityAboutBindingImpl;
import com.belrivex.databinding.ActivityAboutNewBindingImpl;
import com.belrivex.databinding.ActivityAppletDetailsBindingImpl;
import com.belrivex.databinding.ActivityBlogBindingImpl;
import com.belrivex.databinding.ActivityBlogDetailsBindingImpl;
import com.belrivex.databinding.ActivityBusinessPlanBindingImpl;
import com.belrivex.databinding.ActivityForgotPasswordBindingImpl;
import com.belrivex.databinding.ActivityInvoiceBindingImpl;
import com.belrivex.databinding.ActivityLoginBindingImpl;
import com.belrivex.databinding.ActivityMainBindingImpl;
import com.belrivex.databinding.ActivityMessageBindingImpl;
import com.belrivex.databinding.ActivityPlayQuizBindingImpl;
import com.belrivex.databinding.ActivityProductsBindingImpl;
import com.belrivex.databinding.ActivityReferralsBindingImpl;
import com.belrivex.databinding.ActivityRegisterBindingImpl;
import com.belrivex.databinding.ActivityReportsBindingImpl;
import com.belrivex.databinding.ActivitySplashBindingImpl;
import com.belrivex.databinding.ActivityTeamBindingImpl;
import com.belrivex.databinding.ActivityUploadBillBindingImpl;
import com.belrivex.databinding.ActivityWithdrawHistoryBindingImpl;
import com.belrivex.databinding.AddDialogBindingImpl;
import com.belrivex.databinding.AddWalletBalanceDialogBindingImpl;
import com.belrivex.databinding.AppBarCustomBindingImpl;
import com.belrivex.databinding.AppBarCustomChatBindingImpl;
import com.belrivex.databinding.AppBarCustomNewBindingImpl;
import com.belrivex.databinding.EditProfileDialogBindingImpl;
import com.belrivex.databinding.FeedbackDialogBindingImpl;
import com.belrivex.databinding.FragmentSettingBindingImpl;
import com.belrivex.databinding.FragmentSpecialOffersBindingImpl;
import com.belrivex.databinding.FragmentWalletBindingImpl;
import com.belrivex.databinding.MakeOrderDialogBindingImpl;
import com.belrivex.databinding.OtpVerifyDialogBindingImpl;
import com.belrivex.databinding.OtpVerifyForgotDialogBindingImpl;
import com.belrivex.databinding.PlanRowBindingImpl;
import com.belrivex.databinding.ReferralsRowBindingImpl;
import com.belrivex.databinding.RegisterBgBindingImpl;
import com.belrivex.databinding.RewardSuccessBindingImpl;
import com.belrivex.databinding.RewardSuccessNewBindingImpl;
import com.belrivex.databinding.SelectMonthBindingImpl;
import com.belrivex.databinding.SelectYearBindingImpl;
import com.belrivex.databinding.SendQueryDialogBindingImpl;
import com.belrivex.databinding.SettingDialogBindingImpl;
import com.belrivex.databinding.TeamDialogBindingImpl;
import com.belrivex.databinding.TeamRowBindingImpl;
import com.belrivex.databinding.VideoPlayDialogBindingImpl;
import com.belrivex.databinding.WalletTransferDialogBindingImpl;
import com.belrivex.databinding.WithdrawDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves layout resource ids and root view tags to the matching binding classes in
 * com.belrivex.databinding. Three tables must stay in step: the local id constants,
 * INTERNAL_LAYOUT_ID_LOOKUP with its switch, and InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value above 0 as a known layout. A constant of 0 would make its
   * layout look unknown. The values run without gaps from 1 to 47 and must stay unique. A constant
   * with no case label in the switch makes getDataBinder return null for its layout.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYABOUTNEW = 2;

  private static final int LAYOUT_ACTIVITYAPPLETDETAILS = 3;

  private static final int LAYOUT_ACTIVITYBLOG = 4;

  private static final int LAYOUT_ACTIVITYBLOGDETAILS = 5;

  private static final int LAYOUT_ACTIVITYBUSINESSPLAN = 6;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYINVOICE = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMESSAGE = 11;

  private static final int LAYOUT_ACTIVITYPLAYQUIZ = 12;

  private static final int LAYOUT_ACTIVITYPRODUCTS = 13;

  private static final int LAYOUT_ACTIVITYREFERRALS = 14;

  private static final int LAYOUT_ACTIVITYREGISTER = 15;

  private static final int LAYOUT_ACTIVITYREPORTS = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYTEAM = 18;

  private static final int LAYOUT_ACTIVITYUPLOADBILL = 19;

  private static final int LAYOUT_ACTIVITYWITHDRAWHISTORY = 20;

  private static final int LAYOUT_ADDDIALOG = 21;

  private static final int LAYOUT_ADDWALLETBALANCEDIALOG = 22;

  private static final int LAYOUT_APPBARCUSTOM = 23;

  private static final int LAYOUT_APPBARCUSTOMCHAT = 24;

  private static final int LAYOUT_APPBARCUSTOMNEW = 25;

  private static final int LAYOUT_EDITPROFILEDIALOG = 26;

  private static final int LAYOUT_FEEDBACKDIALOG = 27;

  private static final int LAYOUT_FRAGMENTSETTING = 28;

  private static final int LAYOUT_FRAGMENTSPECIALOFFERS = 29;

  private static final int LAYOUT_FRAGMENTWALLET = 30;

  private static final int LAYOUT_MAKEORDERDIALOG = 31;

  private static final int LAYOUT_OTPVERIFYDIALOG = 32;

  private static final int LAYOUT_OTPVERIFYFORGOTDIALOG = 33;

  private static final int LAYOUT_PLANROW = 34;

  private static final int LAYOUT_REFERRALSROW = 35;

  private static final int LAYOUT_REGISTERBG = 36;

  private static final int LAYOUT_REWARDSUCCESS = 37;

  private static final int LAYOUT_REWARDSUCCESSNEW = 38;

  private static final int LAYOUT_SELECTMONTH = 39;

  private static final int LAYOUT_SELECTYEAR = 40;

  private static final int LAYOUT_SENDQUERYDIALOG = 41;

  private static final int LAYOUT_SETTINGDIALOG = 42;

  private static final int LAYOUT_TEAMDIALOG = 43;

  private static final int LAYOUT_TEAMROW = 44;

  private static final int LAYOUT_VIDEOPLAYDIALOG = 45;

  private static final int LAYOUT_WALLETTRANSFERDIALOG = 46;

  /**
   * Highest local id. The number 47 also appears as the starting capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and of the HashMap in InnerLayoutIdLookup. Those are only initial
   * sizes, so a mismatch after adding layouts costs growth, not correctness.
   */
  private static final int LAYOUT_WITHDRAWDIALOG = 47;

  /**
   * Keys are R.layout resource ids and values are the local constants above. Mapping the resource
   * ids onto 1..47 first gives the switch small constant labels that do not depend on how resource
   * ids are numbered.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Filled once when the class is initialized, before any method can read the table. Each put
    // must name a layout that has a constant, a switch case and an InnerLayoutIdLookup entry.
    // Putting the same resource id twice keeps only the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_new, LAYOUT_ACTIVITYABOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_applet_details, LAYOUT_ACTIVITYAPPLETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blog, LAYOUT_ACTIVITYBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blog_details, LAYOUT_ACTIVITYBLOGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_plan, LAYOUT_ACTIVITYBUSINESSPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_quiz, LAYOUT_ACTIVITYPLAYQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_products, LAYOUT_ACTIVITYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referrals, LAYOUT_ACTIVITYREFERRALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reports, LAYOUT_ACTIVITYREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team, LAYOUT_ACTIVITYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_bill, LAYOUT_ACTIVITYUPLOADBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_history, LAYOUT_ACTIVITYWITHDRAWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_dialog, LAYOUT_ADDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_wallet_balance_dialog, LAYOUT_ADDWALLETBALANCEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_custom, LAYOUT_APPBARCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_custom_chat, LAYOUT_APPBARCUSTOMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_custom_new, LAYOUT_APPBARCUSTOMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_dialog, LAYOUT_EDITPROFILEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_dialog, LAYOUT_FEEDBACKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_offers, LAYOUT_FRAGMENTSPECIALOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.make_order_dialog, LAYOUT_MAKEORDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_verify_dialog, LAYOUT_OTPVERIFYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_verify_forgot_dialog, LAYOUT_OTPVERIFYFORGOTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_row, LAYOUT_PLANROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referrals_row, LAYOUT_REFERRALSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_bg, LAYOUT_REGISTERBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_success, LAYOUT_REWARDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_success_new, LAYOUT_REWARDSUCCESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_month, LAYOUT_SELECTMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_year, LAYOUT_SELECTYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_query_dialog, LAYOUT_SENDQUERYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_dialog, LAYOUT_SETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_dialog, LAYOUT_TEAMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_row, LAYOUT_TEAMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_play_dialog, LAYOUT_VIDEOPLAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_transfer_dialog, LAYOUT_WALLETTRANSFERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_dialog, LAYOUT_WITHDRAWDIALOG);
  }

  /**
   * Returns a binding for one inflated root view, or null when layoutId is not one of the
   * registered layouts. Example: for R.layout.activity_login the lookup yields 9, the tag must
   * equal "layout/activity_login_0", and an ActivityLoginBindingImpl built from component and view
   * is returned. A registered layout whose view has no tag, or has a tag for another layout,
   * throws rather than returning null. So a null result from this method means only that the
   * layout id was unknown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any id that was never put in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip every tag check and reach the null return at the end, so no exception
    // is raised for layouts this mapper does not handle.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case. It is only compared, never changed.
      final Object tag = view.getTag();
      // A registered layout needs a tag on its root. Without one no case could match, and the
      // failure is reported here as a RuntimeException instead of as a case-specific
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 47 has a case, and each case either returns or throws. For a
      // registered layout, control therefore never leaves the switch normally.
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string: the layout name placed between "layout/" and
        // "_0". String.equals on the literal is false for any tag that is not a String, so a
        // non-String tag object also takes the throw path.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through its
          // toString, so a mismatch shows what the view actually carried.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTNEW: {
          if ("layout/activity_about_new_0".equals(tag)) {
            return new ActivityAboutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLETDETAILS: {
          if ("layout/activity_applet_details_0".equals(tag)) {
            return new ActivityAppletDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_applet_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOG: {
          if ("layout/activity_blog_0".equals(tag)) {
            return new ActivityBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOGDETAILS: {
          if ("layout/activity_blog_details_0".equals(tag)) {
            return new ActivityBlogDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blog_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSPLAN: {
          if ("layout/activity_business_plan_0".equals(tag)) {
            return new ActivityBusinessPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICE: {
          if ("layout/activity_invoice_0".equals(tag)) {
            return new ActivityInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Same pattern. With a view tagged "layout/activity_main_0" and layoutId
        // R.layout.activity_main (local 10), this case builds an ActivityMainBindingImpl. The same
        // view passed with R.layout.activity_login lands in case 9 and throws, because the tag is
        // checked against the requested layout rather than used to pick one.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYQUIZ: {
          if ("layout/activity_play_quiz_0".equals(tag)) {
            return new ActivityPlayQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTS: {
          if ("layout/activity_products_0".equals(tag)) {
            return new ActivityProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRALS: {
          if ("layout/activity_referrals_0".equals(tag)) {
            return new ActivityReferralsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referrals is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTS: {
          if ("layout/activity_reports_0".equals(tag)) {
            return new ActivityReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAM: {
          if ("layout/activity_team_0".equals(tag)) {
            return new ActivityTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADBILL: {
          if ("layout/activity_upload_bill_0".equals(tag)) {
            return new ActivityUploadBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWHISTORY: {
          if ("layout/activity_withdraw_history_0".equals(tag)) {
            return new ActivityWithdrawHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_history is invalid. Received: " + tag);
        }
        // Dialog layouts go through the same tag check as activity layouts. The mapper makes no
        // distinction by kind of layout.
        case  LAYOUT_ADDDIALOG: {
          if ("layout/add_dialog_0".equals(tag)) {
            return new AddDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDWALLETBALANCEDIALOG: {
          if ("layout/add_wallet_balance_dialog_0".equals(tag)) {
            return new AddWalletBalanceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_wallet_balance_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARCUSTOM: {
          if ("layout/app_bar_custom_0".equals(tag)) {
            return new AppBarCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARCUSTOMCHAT: {
          if ("layout/app_bar_custom_chat_0".equals(tag)) {
            return new AppBarCustomChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_custom_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARCUSTOMNEW: {
          if ("layout/app_bar_custom_new_0".equals(tag)) {
            return new AppBarCustomNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_custom_new is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPROFILEDIALOG: {
          if ("layout/edit_profile_dialog_0".equals(tag)) {
            return new EditProfileDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKDIALOG: {
          if ("layout/feedback_dialog_0".equals(tag)) {
            return new FeedbackDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIALOFFERS: {
          if ("layout/fragment_special_offers_0".equals(tag)) {
            return new FragmentSpecialOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_special_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_MAKEORDERDIALOG: {
          if ("layout/make_order_dialog_0".equals(tag)) {
            return new MakeOrderDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for make_order_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_OTPVERIFYDIALOG: {
          if ("layout/otp_verify_dialog_0".equals(tag)) {
            return new OtpVerifyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_verify_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_OTPVERIFYFORGOTDIALOG: {
          if ("layout/otp_verify_forgot_dialog_0".equals(tag)) {
            return new OtpVerifyForgotDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_verify_forgot_dialog is invalid. Received: " + tag);
        }
        // A tag with a suffix other than "_0", such as "layout/plan_row_1", does not match and
        // throws. Only the "_0" form is accepted, for every layout in this switch.
        case  LAYOUT_PLANROW: {
          if ("layout/plan_row_0".equals(tag)) {
            return new PlanRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plan_row is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALSROW: {
          if ("layout/referrals_row_0".equals(tag)) {
            return new ReferralsRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referrals_row is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERBG: {
          if ("layout/register_bg_0".equals(tag)) {
            return new RegisterBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDSUCCESS: {
          if ("layout/reward_success_0".equals(tag)) {
            return new RewardSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_success is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDSUCCESSNEW: {
          if ("layout/reward_success_new_0".equals(tag)) {
            return new RewardSuccessNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_success_new is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTMONTH: {
          if ("layout/select_month_0".equals(tag)) {
            return new SelectMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_month is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTYEAR: {
          if ("layout/select_year_0".equals(tag)) {
            return new SelectYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_year is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDQUERYDIALOG: {
          if ("layout/send_query_dialog_0".equals(tag)) {
            return new SendQueryDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_query_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGDIALOG: {
          if ("layout/setting_dialog_0".equals(tag)) {
            return new SettingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMDIALOG: {
          if ("layout/team_dialog_0".equals(tag)) {
            return new TeamDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMROW: {
          if ("layout/team_row_0".equals(tag)) {
            return new TeamRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYDIALOG: {
          if ("layout/video_play_dialog_0".equals(tag)) {
            return new VideoPlayDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_play_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETTRANSFERDIALOG: {
          if ("layout/wallet_transfer_dialog_0".equals(tag)) {
            return new WalletTransferDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_transfer_dialog is invalid. Received: " + tag);
        }
        // Last case, local id 47. A layout added after it needs its own case here, or
        // getDataBinder would return null for it despite a nonzero lookup.
        case  LAYOUT_WITHDRAWDIALOG: {
          if ("layout/withdraw_dialog_0".equals(tag)) {
            return new WithdrawDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0. Every registered id exits through one of the cases
    // above.
    return null;
  }

  /**
   * Overload taking an array of root views. It returns null for a null or empty array and for an
   * unregistered layout id. For a registered id it still requires views[0] to carry a tag, but the
   * switch has no cases, so it then returns null as well. No layout in this mapper produces a
   * binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from an empty or missing array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Empty switch: no local id selects a binding here, so execution always falls through to the
      // null return after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. Returns 0 for a null tag or for a tag
   * not in InnerLayoutIdLookup. Example: "layout/team_row_0" gives R.layout.team_row, while
   * "layout/team_row_1" or "team_row" gives 0. Using 0 for "none" matches getDataBinder, where a
   * lookup result of 0 means an unregistered layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so this call does not trigger
    // that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initializes InnerLayoutIdLookup and fills its map, so the string
    // table is not built until a non-null tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, since unboxing a null Integer throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored in InnerBrLookup for localId. Only id 0 is stored, named "_all". Any
   * other id returns null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding one new instance of the androidx base adapters mapper.
   * The capacity of 1 matches that single entry, and callers receive a mutable ArrayList.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name is the same as this class's, so an import could not
    // bring it in without a clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name pairs read by convertBrIdToString. As a nested static class it is
   * initialized on first use, not when DataBinderMapperImpl itself is initialized.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The single entry: id 0 maps to "_all". Adding names means adding more puts here; the
      // constructor argument is only a starting capacity.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout map behind getLayoutId. Because it sits in its own nested class, its 47 string
   * keys are built only when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key is the exact tag string that the switch in getDataBinder accepts for the same
      // layout. A key spelled differently from its case would make getLayoutId and getDataBinder
      // disagree about that layout. Duplicate keys would keep only the last put.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_about_new_0", R.layout.activity_about_new);
      sKeys.put("layout/activity_applet_details_0", R.layout.activity_applet_details);
      sKeys.put("layout/activity_blog_0", R.layout.activity_blog);
      sKeys.put("layout/activity_blog_details_0", R.layout.activity_blog_details);
      sKeys.put("layout/activity_business_plan_0", R.layout.activity_business_plan);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_invoice_0", R.layout.activity_invoice);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_play_quiz_0", R.layout.activity_play_quiz);
      sKeys.put("layout/activity_products_0", R.layout.activity_products);
      sKeys.put("layout/activity_referrals_0", R.layout.activity_referrals);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_reports_0", R.layout.activity_reports);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_team_0", R.layout.activity_team);
      sKeys.put("layout/activity_upload_bill_0", R.layout.activity_upload_bill);
      sKeys.put("layout/activity_withdraw_history_0", R.layout.activity_withdraw_history);
      sKeys.put("layout/add_dialog_0", R.layout.add_dialog);
      sKeys.put("layout/add_wallet_balance_dialog_0", R.layout.add_wallet_balance_dialog);
      sKeys.put("layout/app_bar_custom_0", R.layout.app_bar_custom);
      sKeys.put("layout/app_bar_custom_chat_0", R.layout.app_bar_custom_chat);
      sKeys.put("layout/app_bar_custom_new_0", R.layout.app_bar_custom_new);
      sKeys.put("layout/edit_profile_dialog_0", R.layout.edit_profile_dialog);
      sKeys.put("layout/feedback_dialog_0", R.layout.feedback_dialog);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_special_offers_0", R.layout.fragment_special_offers);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/make_order_dialog_0", R.layout.make_order_dialog);
      sKeys.put("layout/otp_verify_dialog_0", R.layout.otp_verify_dialog);
      sKeys.put("layout/otp_verify_forgot_dialog_0", R.layout.otp_verify_forgot_dialog);
      sKeys.put("layout/plan_row_0", R.layout.plan_row);
      sKeys.put("layout/referrals_row_0", R.layout.referrals_row);
      sKeys.put("layout/register_bg_0", R.layout.register_bg);
      sKeys.put("layout/reward_success_0", R.layout.reward_success);
      sKeys.put("layout/reward_success_new_0", R.layout.reward_success_new);
      sKeys.put("layout/select_month_0", R.layout.select_month);
      sKeys.put("layout/select_year_0", R.layout.select_year);
      sKeys.put("layout/send_query_dialog_0", R.layout.send_query_dialog);
      sKeys.put("layout/setting_dialog_0", R.layout.setting_dialog);
      sKeys.put("layout/team_dialog_0", R.layout.team_dialog);
      sKeys.put("layout/team_row_0", R.layout.team_row);
      sKeys.put("layout/video_play_dialog_0", R.layout.video_play_dialog);
      sKeys.put("layout/wallet_transfer_dialog_0", R.layout.wallet_transfer_dialog);
      sKeys.put("layout/withdraw_dialog_0", R.layout.withdraw_dialog);
    }
  }
}
