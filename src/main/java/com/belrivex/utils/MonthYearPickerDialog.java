/*
 * Shows a bottom-sheet picker for a month and year and reports the choice through a
 * DatePickerDialog.OnDateSetListener. The constructor stores the starting month and year in fields
 * and in the fragment arguments. When the fields are still zero, as after the system re-creates
 * the fragment with the empty constructor, onCreateDialog reads the values back from the
 * arguments. The month picker's upper bound follows the selected year, and Submit passes the year,
 * the month and a day of 1 to the listener.
 */
package com.belrivex.utils;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belrivex.R;
import com.belrivex.databinding.SelectMonthBinding;

import java.util.Calendar;

public class MonthYearPickerDialog extends DialogFragment
{

    private DatePickerDialog.OnDateSetListener listener;
    int month = 0, year =0;
    /**
     * Holds the current calendar year, set in onCreateDialog and read again on each year change.
     * It caps the year picker outside January and marks the year whose months are limited.
     */
    private int MAX_YEAR ;


    public MonthYearPickerDialog(int month, int year){
        this.month = month;
        this.year = year;
        Bundle args = new Bundle();
        args.putInt("month", month);
        args.putInt("year", year);
        setArguments(args);
    }

    /**
     * Used when the system re-creates the fragment, so month and year then come only from the
     * arguments bundle.
     */
    public MonthYearPickerDialog() {
    }

    /**
     * Set this before Submit is tapped, because the click handler calls the listener without a
     * null check. A picker that the system re-creates takes its target fragment as the listener.
     */
    public void setListener(DatePickerDialog.OnDateSetListener listener)
    {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {

        final Calendar cal = Calendar.getInstance();
        // A month of 0 means the two-argument constructor did not set the fields, so the saved
        // arguments are used instead.
        if (month == 0) {
            month = getArguments().getInt("month");
            year = getArguments().getInt("year");
        }
        // The cast throws ClassCastException if the target fragment does not implement
        // OnDateSetListener.
        if (listener == null) {
            listener = (DatePickerDialog.OnDateSetListener) getTargetFragment();
        }
        @SuppressLint("ResourceType") SelectMonthBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),R.layout.select_month,null,false);

        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity(),R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        // Only the Submit and Cancel buttons close the sheet, because back presses and outside
        // taps are ignored.
        dialog.setCancelable(false);

        // Calendar.MONTH is zero-based while the picker is one-based, so using it as the upper
        // bound limits the current year to earlier months: in May Calendar.MONTH is 4, and the
        // picker stops at 4, which is April.
        int currentMonth = cal.get(Calendar.MONTH);

        MAX_YEAR = cal.get(Calendar.YEAR);

        if(year==MAX_YEAR){
            binding.pickerMonth.setMinValue(1);
            binding.pickerMonth.setMaxValue(currentMonth);
        }else {
            binding.pickerMonth.setMinValue(1);
            binding.pickerMonth.setMaxValue(12);
        }

        binding.pickerMonth.setValue(month);

        //Year picker
        binding.pickerYear.setMinValue(2019);

        // In January no earlier month of this year can be chosen, so the year picker stops at the
        // previous year; in other months it ends at the current year.
        if(currentMonth != 0){
            binding.pickerYear.setMaxValue(MAX_YEAR);
        }else {
            binding.pickerYear.setMaxValue(MAX_YEAR - 1);
        }
        binding.pickerYear.setValue(year);

        binding.pickerYear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
        {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal)
            {
                MAX_YEAR = cal.get(Calendar.YEAR);
                // Choosing the current year caps the months and moves the selection to the latest
                // allowed month, while any other year opens all twelve.
                if (newVal == MAX_YEAR)
                {
                    binding.pickerMonth.setMinValue(1);
                    binding.pickerMonth.setMaxValue(currentMonth);
                    binding.pickerMonth.setValue(currentMonth);
                } else
                {
                    binding.pickerMonth.setMinValue(1);
                    binding.pickerMonth.setMaxValue(12);
                }
            }
        });

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The view argument is null, the month is the picker's one-based value, and the
                // day is always 1.
                listener.onDateSet(null,binding.pickerYear.getValue(),binding.pickerMonth.getValue(),1);
            }
        });

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                getDialog().cancel();
            }
        });

        return dialog;
    }
}
