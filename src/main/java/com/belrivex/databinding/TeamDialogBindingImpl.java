/*
 * Concrete team_dialog binding that collects the RelativeLayout root and three id-tagged views
 * into a slot array. It passes the three views to the parent and attaches itself to the root. No
 * variables or observed fields exist, so mDirtyFlags is the only state: the constructor's
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.belrivex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrivex.R;

public class TeamDialogBindingImpl extends TeamDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root layout, so main_bg, dialog_image and recycler_view take slots 1 to 3.
        sViewsWithIds.put(R.id.main_bg, 1);
        sViewsWithIds.put(R.id.dialog_image, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    /**
     * Every bit starts set, so a new binding reports pending work before its first rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public TeamDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids; the slots above must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TeamDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so dialogImage comes from slot 2, mainBg
        // from slot 1 and recyclerView from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The root stays in slot 0 and is kept privately; a cast failure here means the layout
        // root is not a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared so that setRootTag leaves it tagged only with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked so the write cannot interleave with the read in hasPendingBindings or the
                // clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as set and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind has no expressions to run and only zeroes the flags, which ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
}
