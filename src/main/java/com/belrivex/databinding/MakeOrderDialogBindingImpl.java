/*
 * Finds ten views by id under a RelativeLayout root and passes them to MakeOrderDialogBinding's
 * fields. The slot order used by mapBindings differs from the superclass parameter order, so the
 * constructor pairs each field with its slot explicitly. After construction the binding is dirty
 * until the single rebind pass clears it. No variable or observable field ever updates these
 * views.
 */
package com.belrivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrivex.R;

public class MakeOrderDialogBindingImpl extends MakeOrderDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 run product_name, name, mobile, address, locality, state, city, pincode,
        // submit, loading; slot 0 stays for the root.
        sViewsWithIds.put(R.id.product_name, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.mobile, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.locality, 5);
        sViewsWithIds.put(R.id.state, 6);
        sViewsWithIds.put(R.id.city, 7);
        sViewsWithIds.put(R.id.pincode, 8);
        sViewsWithIds.put(R.id.submit, 9);
        sViewsWithIds.put(R.id.loading, 10);
    }
    /**
     * All bits set marks the binding as pending before invalidateAll narrows the flags to one bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public MakeOrderDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 11 is the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MakeOrderDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot of the matching id, for example address from slot 4, city from
        // 7, loading from 10 and productName from 1, so that the alphabetical parameter list lines
        // up.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (EditText) bindings[7]
            , (LinearLayout) bindings[10]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[8]
            , (TextView) bindings[1]
            , (EditText) bindings[6]
            , (TextView) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is set to null before setRootTag(root) attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings after the flag is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has run after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, since the class has no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; the form's views are left as they are.
            mDirtyFlags = 0;
        }
    }
}
