/*
 * Exposes eighteen named views of the fragment_setting layout as public final fields. Among them
 * are several LinearLayout rows such as editProfile, feedback and logout, TextViews for profile
 * details, a CircleImageView userIcon and a plain View focusView. The static inflate overloads
 * feed R.layout.fragment_setting to ViewDataBinding.inflateInternal, and the bind overloads feed
 * it to ViewDataBinding.bind. The versions without a component supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must call the protected constructor
 * with all eighteen views.
 */
package com.belrivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountType;

  @NonNull
  public final TextView activationDate;

  @NonNull
  public final LinearLayout directRefer;

  @NonNull
  public final LinearLayout editProfile;

  @NonNull
  public final LinearLayout feedback;

  /**
   * Declared as a plain View, so any widget type with this id fits, but callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View focusView;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final LinearLayout query;

  @NonNull
  public final LinearLayout referralsIncome;

  @NonNull
  public final TextView retry;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final ImageView updateProfileImg;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout must use that class for
   * the view with this id.
   */
  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView username;

  @NonNull
  public final LinearLayout viewOrder;

  /**
   * The eighteen view arguments follow field-name order, from accountType first to viewOrder last.
   * Swapping two arguments of the same type, such as two of the many LinearLayouts, would still
   * compile but bind the wrong views.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountType, TextView activationDate, LinearLayout directRefer,
      LinearLayout editProfile, LinearLayout feedback, View focusView, TextView fullName,
      LinearLayout logout, TextView mobileNumber, LinearLayout noInternet, LinearLayout query,
      LinearLayout referralsIncome, TextView retry, LinearLayout setting,
      ImageView updateProfileImg, CircleImageView userIcon, TextView username,
      LinearLayout viewOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountType = accountType;
    this.activationDate = activationDate;
    this.directRefer = directRefer;
    this.editProfile = editProfile;
    this.feedback = feedback;
    this.focusView = focusView;
    this.fullName = fullName;
    this.logout = logout;
    this.mobileNumber = mobileNumber;
    this.noInternet = noInternet;
    this.query = query;
    this.referralsIncome = referralsIncome;
    this.retry = retry;
    this.setting = setting;
    this.updateProfileImg = updateProfileImg;
    this.userIcon = userIcon;
    this.username = username;
    this.viewOrder = viewOrder;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated views
    // are also added to it.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller decides where the settings views go.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an inflated fragment_setting layout, and casts the result to
    // this type.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
