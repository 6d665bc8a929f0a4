/*
 * One TextWatcher serves three screens, and the mode fixed at construction picks both the
 * behaviour and the type the host is cast to: 0 for Input1, 1 for PersonActivity, and any other
 * value for PlacesActivity. On Input1 it checks the email text and sets isEditMode, which
 * BirthFormClickListener requires before it submits. On the other two screens it filters the
 * host's list adapter by the typed text.
 */
package app.garrilix.ui;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;

import com.weltatia.marriageprofile.Input1;
import com.weltatia.marriageprofile.PersonActivity;
import com.weltatia.marriageprofile.PlacesActivity;

/** TextWatchers for input fields in Input1, PersonActivity, PlacesActivity. */
public final class InputTextWatcher implements TextWatcher {

    public final int mode;
    public final Activity host;

    public InputTextWatcher(Activity activity, int mode) {
        this.mode = mode;
        this.host = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.mode) {
            case 0: {
                // Input1 email validation
                int defaultMode = Input1.DEFAULT_MODE;
                // Android calls onTextChanged before afterTextChanged, so the error cleared there
                // is set again here whenever the text is not an email address.
                if (s == null || !Patterns.EMAIL_ADDRESS.matcher(s).matches()) {
                    // A host that is not of the type matching the mode fails this cast with
                    // ClassCastException.
                    Input1 form = (Input1) this.host;
                    form.isEditMode = false;
                    form.hintLayout.setError("Invalid eMail ID");
                } else {
                    Input1 form = (Input1) this.host;
                    form.hintLayout.setError(null);
                    form.isEditMode = true;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                // Input1 — clear email error on text change
                ((Input1) this.host).hintLayout.setError(null);
                return;
            case 1: {
                // PersonActivity
                PersonActivity pa = (PersonActivity) this.host;
                // The filter runs asynchronously, and notifyDataSetChanged refreshes the list at
                // once.
                pa.adapter.getFilter().filter(s.toString());
                pa.adapter.notifyDataSetChanged();
                return;
            }
            default: {
                // PlacesActivity
                PlacesActivity planAct = (PlacesActivity) this.host;
                planAct.adapter.getFilter().filter(s.toString());
                planAct.adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
