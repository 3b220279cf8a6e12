// Stand-in for the SpaceNavigationView library: a bottom bar of items with a centre button in the middle.
package com.luseen.spacenavigation;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the added items as labelled icons across a horizontal bar, inserting the centre button
 * before the item at half the count, and passes clicks to the listener: a click on the selected
 * item is reported as a reselection, while a click on any other item selects it, shows it at full
 * opacity and dims the rest to 0.6.
 */
public class SpaceNavigationView extends LinearLayout {
    private final List<SpaceItem> spaceItems = new ArrayList<>();
    private final List<TextView> itemViews = new ArrayList<>();
    private final ImageButton centreButton;
    private SpaceOnClickListener spaceOnClickListener;
    private int currentSelectedItem = 0;

    public SpaceNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        centreButton = new ImageButton(context);
        centreButton.setOnClickListener(v -> {
            if (spaceOnClickListener != null) {
                spaceOnClickListener.onCentreButtonClick();
            }
        });
    }

    /** Items fill the bar in the order added; the first half sits left of the centre button. */
    public void addSpaceItem(SpaceItem spaceItem) {
        spaceItems.add(spaceItem);
    }

    /** Builds the bar from the added items, with the first item selected. The state is not restored. */
    public void initWithSaveInstanceState(Bundle savedInstanceState) {
        removeAllViews();
        itemViews.clear();
        for (int i = 0; i < spaceItems.size(); i++) {
            if (i == spaceItems.size() / 2) {
                addView(centreButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            final int index = i;
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            item.setText(spaceItems.get(i).getItemName());
            item.setCompoundDrawablesWithIntrinsicBounds(0, spaceItems.get(i).getItemIcon(), 0, 0);
            item.setOnClickListener(v -> updateSpaceItems(index));
            itemViews.add(item);
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        showSelected();
    }

    public void setSpaceOnClickListener(SpaceOnClickListener spaceOnClickListener) {
        this.spaceOnClickListener = spaceOnClickListener;
    }

    public void setCentreButtonIcon(int centreButtonIcon) {
        centreButton.setImageResource(centreButtonIcon);
    }

    public void changeCenterButtonIcon(int icon) {
        centreButton.setImageResource(icon);
    }

    /** Selects the item at index (-1 clicks the centre button), as a click on it would. */
    public void changeCurrentItem(int indexToChange) {
        if (indexToChange < -1 || indexToChange >= spaceItems.size()) {
            throw new ArrayIndexOutOfBoundsException("No item at index " + indexToChange);
        }
        if (indexToChange == -1) {
            centreButton.performClick();
        } else {
            updateSpaceItems(indexToChange);
        }
    }

    private void updateSpaceItems(int selectedIndex) {
        String name = spaceItems.get(selectedIndex).getItemName();
        if (selectedIndex == currentSelectedItem) {
            if (spaceOnClickListener != null) {
                spaceOnClickListener.onItemReselected(selectedIndex, name);
            }
            return;
        }
        currentSelectedItem = selectedIndex;
        showSelected();
        if (spaceOnClickListener != null) {
            spaceOnClickListener.onItemClick(selectedIndex, name);
        }
    }

    private void showSelected() {
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(i).setSelected(i == currentSelectedItem);
            itemViews.get(i).setAlpha(i == currentSelectedItem ? 1f : 0.6f);
        }
    }
}
