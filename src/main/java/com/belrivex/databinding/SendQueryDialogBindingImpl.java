/*
 * Concrete send_query_dialog binding that gathers six id-tagged views and the RelativeLayout root
 * into a seven-slot array. It hands the children to the parent in the parent's parameter order and
 * then tags the root with itself. The layout has no variables, so mDirtyFlags only tracks whether
 * the single initial rebind has run; invalidateAll sets it and executeBindings clears it.
 */
package com.belrivex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrivex.R;

public class SendQueryDialogBindingImpl extends SendQueryDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the constructor reads; dialog_image is slot 1 because
        // slot 0 is the root.
        sViewsWithIds.put(R.id.dialog_image, 1);
        sViewsWithIds.put(R.id.chat_list, 2);
        sViewsWithIds.put(R.id.chatControls, 3);
        sViewsWithIds.put(R.id.type_message, 4);
        sViewsWithIds.put(R.id.chatSendButton, 5);
        sViewsWithIds.put(R.id.loading, 6);
    }
    /**
     * All bits set means pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SendQueryDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SendQueryDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of id order to match the parent's order: chatControls 3, chatList
        // 2, chatSendButton 5, dialogImage 1, loading 6, typeMessage 4. Each cast must match the
        // layout's view class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can store this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero, including the starting -1, means a rebind is still due.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change is never acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only zeroes the flags, which makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
