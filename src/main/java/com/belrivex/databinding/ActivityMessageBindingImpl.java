/*
 * Turns the inflated chat screen into typed view references and tracks whether a rebind is
 * pending. The public constructor walks the view tree once with mapBindings, which fills a
 * five-slot array: slot 0 is the root RelativeLayout, and slots 1–4 come from the ids in
 * sViewsWithIds. The private constructor passes those slots to the parent, and slot 1 is first
 * wrapped with AppBarCustomChatBinding.bind. The layout has no variables, so the dirty-flag cycle
 * only records pending work and writes nothing to views: invalidateAll sets the flag,
 * requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.belrivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivex.R;

/** Concrete binding for the chat screen; the included bar is bound through AppBarCustomChatBinding. */
public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with its slot in the bindings array. Slot 0 belongs to the root, so
        // slots start at 1, and the size passed to mapBindings (5) is one more than the highest
        // slot (4).
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.list_item, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.send, 4);
    }
    /**
     * -1L sets every bit, so hasPendingBindings is already true before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The 0 means
        // no observable local fields are tracked.
        super(bindingComponent, root, 0
            , AppBarCustomChatBinding.bind((View) bindings[1])
            , (RecyclerView) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root; setRootTag then stores this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first scheduled executeBindings
        // never sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only touched under this object's lock, so a request on one thread can't
        // interleave with executeBindings clearing it on another.
        synchronized(this) {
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
            // Ignores both arguments and reports true for every id, including ids this layout does
            // not declare.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. There are no binding expressions, so no view is written.
            mDirtyFlags = 0;
        }
    }
}
