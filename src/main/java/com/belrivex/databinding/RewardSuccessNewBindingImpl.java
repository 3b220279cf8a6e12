/*
 * Concrete binding that wires six views of the reward success layout and its CardView root without
 * any data variables. The constructor collects the root and the id-tagged views into a seven-slot
 * array, passes the children to the parent's typed fields and attaches itself to the root.
 * mDirtyFlags is the one piece of state shared by invalidateAll, hasPendingBindings and
 * executeBindings; a rebind only clears it.
 */
package com.belrivex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrivex.R;

public class RewardSuccessNewBindingImpl extends RewardSuccessNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is kept for the root,
        // so these ids take slots 1 to 6, and the constructor reads the views back by these
        // numbers.
        sViewsWithIds.put(R.id.hide_keyboard, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.coin_bg, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.dialog_image_bg, 5);
        sViewsWithIds.put(R.id.dialog_image, 6);
    }
    /**
     * -1 sets every bit, so the binding counts as pending from creation. invalidateAll narrows it
     * to bit 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public RewardSuccessNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RewardSuccessNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast must match the view class
        // in the layout, or construction throws ClassCastException; for example slot 1,
        // hide_keyboard, must be an EditText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the root's tag before setRootTag leaves the root tagged only with this binding,
        // so it can be found from the view later.
        this.rootCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked so this write cannot interleave with the read in hasPendingBindings or
                // the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored, because the binding holds no
        // variables.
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
            // There are no expressions to evaluate, so executing only clears the flags, which
            // makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
