// Stand-in for the AndroidX AlertController.AlertParams fields: what an alert dialog shows.
package dialog;

import android.content.DialogInterface;

public class DialogParams {
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;
}
