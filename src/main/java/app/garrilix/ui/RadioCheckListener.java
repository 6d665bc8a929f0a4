/*
 * Receives checked changes from a RadioGroup on the family details screen and ignores them. Every
 * id, named or not, ends in a break with no effect on the activity.
 */
package app.garrilix.ui;

import android.widget.RadioGroup;

import com.weltatia.marriageprofile.Input3New;
import com.weltatia.marriageprofile.R;

/**
 * Handles RadioGroup checked changes on the family details screen.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final Input3New activity;

    public RadioCheckListener(Input3New activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The four family-type ids share one empty case, and any other id goes to the equally
        // empty default.
        switch (checkedId) {
            case R.id.radio_nuclear:
            case R.id.radio_joint:
            case R.id.radio_extended:
            case R.id.radio_other:
                // No selection needs handling here.
                break;
            default:
                break;
        }
    }
}
