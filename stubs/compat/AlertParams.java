// Stand-in for the AndroidX AlertController.AlertParams type held by the dialog builder.
package compat;

import dialog.DialogParams;

public class AlertParams extends DialogParams {
}
