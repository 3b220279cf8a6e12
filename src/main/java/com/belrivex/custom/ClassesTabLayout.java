/*
 * Subclass of TabLayout that adds no behaviour; its three constructors pass straight through, so
 * the view can be inflated from layout XML.
 */
package com.belrivex.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class ClassesTabLayout extends TabLayout {

    public ClassesTabLayout(Context context) {
        super(context);
    }

    public ClassesTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClassesTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
