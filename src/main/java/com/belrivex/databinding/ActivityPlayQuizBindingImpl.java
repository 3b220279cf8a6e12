/*
 * Finds the quiz screen's views in an inflated tree and hands them to ActivityPlayQuizBinding.
 * mapBindings fills a nine-slot array: slot 0 is the root RelativeLayout and slots 1–8 are the ids
 * registered in the static block. The private constructor reorders those slots into the parent's
 * parameter order. With no layout variables, the bind cycle only raises and clears mDirtyFlags.
 */
package com.belrivex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrivex.R;

public class ActivityPlayQuizBindingImpl extends ActivityPlayQuizBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must stay unique and contiguous from 1; the array size 9 passed to
        // mapBindings covers slots 0–8.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.question_no, 2);
        sViewsWithIds.put(R.id.question, 3);
        sViewsWithIds.put(R.id.option_a, 4);
        sViewsWithIds.put(R.id.option_b, 5);
        sViewsWithIds.put(R.id.option_c, 6);
        sViewsWithIds.put(R.id.option_d, 7);
        sViewsWithIds.put(R.id.loading, 8);
    }
    /**
     * All bits are set at first, so a pending bind is reported even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityPlayQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPlayQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: the parent's first view parameter is loading, so slot 8 (R.id.loading)
        // comes first. option_a through option_d follow as slots 4–7, then question (3),
        // question_no (2) and toolbar (1).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag mapBindings used on the root, before setRootTag links the root back to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings once all fields exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as dirty; only bit 0x1 is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that executeBindings uses to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind: hasPendingBindings then returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
