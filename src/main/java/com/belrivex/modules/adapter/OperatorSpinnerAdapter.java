/*
 * Supplies Spinner rows from a list of strings. getView draws the closed spinner and
 * getDropDownView the open list. Both go through bindRow, which reuses a recycled row or inflates
 * operator_spinner_row, then sets its text. addData records the current choice so getView can tell
 * whether the placeholder is showing.
 */
package com.belrivex.modules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrivex.R;

import java.util.ArrayList;

/**
 * Spinner rows for operators or circles. Item 0 is the placeholder; while it is the selection the
 * closed spinner shows it in the hint colour.
 */
public class OperatorSpinnerAdapter extends BaseAdapter {

    private LayoutInflater mLayoutInflater;
    private ArrayList<String> dataList;
    /**
     * Matched by value against item 0. The empty default marks the placeholder only if item 0 is
     * itself empty.
     */
    private String selected = "";

    public OperatorSpinnerAdapter(Context context, ArrayList<String> dataList) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    /**
     * Takes the placeholder text or the chosen id and redraws the closed spinner.
     */
    public void addData(String selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public String getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView name = bindRow(position, convertView, parent);
        // The size check keeps an empty list from throwing on get(0). Disabling the TextView makes
        // it draw in the disabled text colour its style defines.
        boolean placeholder = dataList.size() > 0 && dataList.get(0).equals(selected);
        name.setEnabled(!placeholder);
        return name;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView name = bindRow(position, convertView, parent);
        // In the open list, item 0 is always drawn disabled, whatever is selected.
        name.setEnabled(position != 0);
        return name;
    }

    private TextView bindRow(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as given. Only when none is given is a new row inflated, with
        // the parent supplying layout parameters but without attaching it.
        if (convertView == null)
            convertView = mLayoutInflater.inflate(R.layout.operator_spinner_row, parent, false);
        TextView name = convertView.findViewById(R.id.name);
        name.setText(dataList.get(position));
        return name;
    }
}
