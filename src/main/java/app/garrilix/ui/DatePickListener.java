package app.garrilix.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Writes the picked date into the form's date field as day/month/year.
 */
public final class DatePickListener implements DatePickerDialog.OnDateSetListener {

    public final BirthFormClickListener owner;

    public DatePickListener(BirthFormClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker's month is zero-based; the form keeps it one-based, e.g. "5/3/2006".
        owner.input.nameInput.setText(day + "/" + (month + 1) + "/" + year);
    }
}
