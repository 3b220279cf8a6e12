package com.belrivex.utils;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belrivex.R;
import com.belrivex.databinding.SelectYearBinding;

import java.util.Calendar;

/**
 * Bottom-sheet picker for a year. Like the month picker it offers only finished periods: from
 * 2019 up to the year before the current one, which is also the one shown first.
 */
public class YearPickerDialog extends DialogFragment
{

    private DatePickerDialog.OnDateSetListener listener;
    private int MAX_YEAR;

    /**
     * Set this before Submit is tapped; the click handler calls it without a null check. A picker
     * that the system re-creates takes its target fragment as the listener.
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
        if (listener == null) {
            listener = (DatePickerDialog.OnDateSetListener) getTargetFragment();
        }
        @SuppressLint("ResourceType") SelectYearBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),R.layout.select_year,null,false);

        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity(),R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        // Only the Submit and Cancel buttons close the sheet.
        dialog.setCancelable(false);

        MAX_YEAR = cal.get(Calendar.YEAR) - 1;

        binding.pickerYear.setMinValue(2019);
        binding.pickerYear.setMaxValue(MAX_YEAR);
        binding.pickerYear.setValue(MAX_YEAR);

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Only the year is meaningful; month and day are always 1 and the view is null.
                listener.onDateSet(null,binding.pickerYear.getValue(),1,1);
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
