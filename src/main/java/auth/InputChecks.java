package auth;

import android.content.Context;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Text helpers of the forms.
 */
public abstract class InputChecks {

    /** Length of the field's text without surrounding blanks. */
    public static int textLength(EditText field) {
        return trimText(field).length();
    }

    /** The field's text without surrounding blanks. */
    public static String trimText(EditText field) {
        return field.getText().toString().trim();
    }

    public static String textOf(EditText field) {
        return trimText(field);
    }

    /** Shows the string resource as the layout's hint. */
    public static void setLayoutHint(Context context, int stringRes, TextInputLayout layout) {
        layout.setHint(context.getString(stringRes));
    }

    public static void styleInputLayout(Context context, int stringRes, TextInputLayout layout) {
        setLayoutHint(context, stringRes, layout);
    }

    public static void styleDetailLayout(Context context, int stringRes, TextInputLayout layout) {
        setLayoutHint(context, stringRes, layout);
    }

    public static String describe(String text, int value) {
        return text + value;
    }

    public static String concat(String text, int value) {
        return describe(text, value);
    }
}
