package app.garrilix.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * Writes the picked time into the form's time field as H:M:00.
 */
public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {

    public final BirthFormClickListener owner;

    public TimePickerListener(BirthFormClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeSet(TimePicker view, int h, int min) {
        // Minutes are not zero-padded, so 9:05 is written as "9:5:00"; the hour comes as 0–23.
        owner.input.surnameInput.setText(h + ":" + min + ":00");
    }
}
