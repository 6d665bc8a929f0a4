// Stand-in for the AndroidX AlertDialog: its Builder collects the parameters and creates the dialog.
package androidx.appcompat.app;

import android.content.Context;

/**
 * Unlike AndroidX, not itself a Dialog; the shown dialog is mAlert.dialog.
 */
public class AlertDialog {
    public final AlertController mAlert;

    AlertDialog(Context context, AlertController.AlertParams params) {
        mAlert = new AlertController(context, params);
    }

    public void show() {
        mAlert.show();
    }

    public static class Builder {
        private final Context context;
        public final AlertController.AlertParams params = new AlertController.AlertParams();

        public Builder(Context context) {
            this.context = context;
        }

        public AlertDialog create() {
            return new AlertDialog(context, params);
        }
    }
}
