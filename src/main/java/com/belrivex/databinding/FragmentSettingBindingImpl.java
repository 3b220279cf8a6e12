/*
 * Locates eighteen child views of the settings fragment hierarchy by id, once, at construction,
 * and passes them to the parent's constructor together with the root. The views include text
 * fields, clickable LinearLayout rows, an image and a round profile image. The binding has no
 * variables or observed fields, so its dirty-flag cycle marks the binding pending and later clears
 * it without writing to any view.
 */
package com.belrivex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrivex.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id its own slot, numbered 1 to 18 in table order; slot 0 is kept for the root
        // RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.focus_view, 1);
        sViewsWithIds.put(R.id.user_icon, 2);
        sViewsWithIds.put(R.id.update_profile_img, 3);
        sViewsWithIds.put(R.id.full_name, 4);
        sViewsWithIds.put(R.id.username, 5);
        sViewsWithIds.put(R.id.mobile_number, 6);
        sViewsWithIds.put(R.id.account_type, 7);
        sViewsWithIds.put(R.id.activation_date, 8);
        sViewsWithIds.put(R.id.edit_profile, 9);
        sViewsWithIds.put(R.id.setting, 10);
        sViewsWithIds.put(R.id.referrals_income, 11);
        sViewsWithIds.put(R.id.direct_refer, 12);
        sViewsWithIds.put(R.id.view_order, 13);
        sViewsWithIds.put(R.id.query, 14);
        sViewsWithIds.put(R.id.feedback, 15);
        sViewsWithIds.put(R.id.logout, 16);
        sViewsWithIds.put(R.id.no_internet, 17);
        // The last entry is 18, so the array needs 19 slots.
        sViewsWithIds.put(R.id.retry, 18);
    }
    /**
     * -1 leaves the binding pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the eighteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical order of the id names, not the slot numbers. For
        // example, account_type at slot 7 comes first and activation_date at slot 8 second, while
        // focus_view at slot 1 is sixth and is passed as a plain View. Changing the table
        // therefore means rechecking each index here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root, so that setRootTag can store
        // this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding dirty; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and reports true, storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Held under the same lock as invalidateAll, so hasPendingBindings reads a consistent
            // value.
            mDirtyFlags = 0;
        }
    }
}
