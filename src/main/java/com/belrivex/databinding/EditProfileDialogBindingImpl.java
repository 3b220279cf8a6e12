/*
 * Creates the edit profile dialog binding by collecting the views that have ids into an eight-slot
 * array and handing them to the parent constructor in its field order. The binding has no
 * variables or observed fields, so all it tracks is a dirty flag. invalidateAll sets the flag,
 * hasPendingBindings reads it and executeBindings clears it, each under a lock on this.
 */
package com.belrivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrivex.R;

public class EditProfileDialogBindingImpl extends EditProfileDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is reserved for the root, so the seven ids occupy slots 1 to 7; for example,
        // scrollView is slot 1 and so becomes bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.full_name, 2);
        sViewsWithIds.put(R.id.mobile_number, 3);
        sViewsWithIds.put(R.id.email_id, 4);
        sViewsWithIds.put(R.id.submit, 5);
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.dialog_image, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public EditProfileDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EditProfileDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into field order: bindings[7] (dialog_image) goes first as
        // dialogImage, and bindings[4] (email_id) goes second as emailId.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[6]
            , (EditText) bindings[3]
            , (ScrollView) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, replacing whatever was there, and then schedules executeBindings
                // through requestRebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
