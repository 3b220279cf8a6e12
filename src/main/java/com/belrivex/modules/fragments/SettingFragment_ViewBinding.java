/*
 * Connects SettingFragment's annotated view fields to the views of an inflated layout and
 * disconnects them again. The constructor looks up each view by id and assigns it to the matching
 * field. unbind sets every one of those fields back to null and can run only once.
 */
package com.belrivex.modules.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivex.R;

public class SettingFragment_ViewBinding implements Unbinder {
    private SettingFragment target;

    /**
     * Each lookup requires the view to exist with the given type. The quoted field name is passed
     * along with the id, for use when the view is absent or of another type.
     */
    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        this.target = target;

        target.user_icon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'user_icon'", ImageView.class);
        target.full_name = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'full_name'", TextView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        target.mobile_number = Utils.findRequiredViewAsType(source, R.id.mobile_number, "field 'mobile_number'", TextView.class);
        target.account_type = Utils.findRequiredViewAsType(source, R.id.account_type, "field 'account_type'", TextView.class);
        target.activation_date = Utils.findRequiredViewAsType(source, R.id.activation_date, "field 'activation_date'", TextView.class);
        target.referrals_income = Utils.findRequiredViewAsType(source, R.id.referrals_income, "field 'referrals_income'", LinearLayout.class);
        target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", LinearLayout.class);
        target.query = Utils.findRequiredViewAsType(source, R.id.query, "field 'query'", LinearLayout.class);
        target.feedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedback'", LinearLayout.class);
        target.update_profile_img = Utils.findRequiredViewAsType(source, R.id.update_profile_img, "field 'update_profile_img'", ImageView.class);
        target.edit_profile = Utils.findRequiredViewAsType(source, R.id.edit_profile, "field 'edit_profile'", LinearLayout.class);
        target.direct_refer = Utils.findRequiredViewAsType(source, R.id.direct_refer, "field 'direct_refer'", LinearLayout.class);
        target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", LinearLayout.class);
        target.view_order = Utils.findRequiredViewAsType(source, R.id.view_order, "field 'view_order'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SettingFragment target = this.target;
        // A second call to unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are reset, so this binding no longer refers to the
        // fragment.
        this.target = null;

        target.user_icon = null;
        target.full_name = null;
        target.username = null;
        target.mobile_number = null;
        target.account_type = null;
        target.activation_date = null;
        target.referrals_income = null;
        target.logout = null;
        target.query = null;
        target.feedback = null;
        target.update_profile_img = null;
        target.edit_profile = null;
        target.direct_refer = null;
        target.setting = null;
        target.view_order = null;
    }
}
