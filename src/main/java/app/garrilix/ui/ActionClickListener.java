/*
 * Handles the taps on the family details screen held by Input3New, where the action value given at
 * construction picks one of three paths in onClick. Action 0 opens the system image picker, and
 * action 1 starts Input4 as the root of a fresh task. Every other value validates the activity's
 * form fields, copies them into the activity's profile, and builds a one-item in-app product list
 * that is handed to a BillingClient query. The listener reads and writes the activity's fields
 * directly, so those fields must be set up before any tap.
 */
package app.garrilix.ui;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import auth.InputChecks;

import billing.BillingClient;
import billing.ProductParams;
import billing.ProductParamsBuilder;

import com.weltatia.marriageprofile.Input3New;
import com.weltatia.marriageprofile.Input4;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Click listener for the family details screen.
 * action == 0 -> open image picker
 * action == 1 -> Input4 launch path
 * any other action -> validate the form, store it and prepare the PDF purchase
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Fixed per instance: 0 and 1 select their own paths, and any other value falls through to
     * createPdf.
     */
    public final int action;
    public final Input3New activity;

    public ActionClickListener(Input3New activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                pickImage();
                break;
            case 1:
                launchPdfFlow();
                break;
            default:
                createPdf(view);
                break;
        }
    }

    private void pickImage() {
        // The result comes back to the activity's onActivityResult with request code 1, which is
        // how the picked image is told apart from other results.
        activity.startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
    }

    private void launchPdfFlow() {
        Intent intent = new Intent(activity, Input4.class);
        // NO_HISTORY keeps Input4 off the back stack once the user leaves it. NEW_TASK together
        // with CLEAR_TASK clears the existing task first, so Input4 becomes the only activity in
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    private void createPdf(View view) {
        // Errors from a previous tap are cleared first, so only the field that fails this time
        // shows a message.
        activity.inputLayout1.setError(null);
        activity.inputLayout2.setError(null);
        activity.inputLayout4.setError(null);
        activity.inputLayout3.setError(null);
        activity.inputLayout6.setError(null);
        boolean valid;
        // Fields are checked in the order 1, 2, 3, 4, 6, and the first failure ends the chain, so
        // at most one error shows. For example, a two-letter father name flags inputLayout1 and
        // leaves the rest unchecked. Field 6 needs only 2 characters while the others need 3, and
        // fields 5 and 7 are never checked but are still stored below.
        if (InputChecks.textLength(activity.editText1) < 3) {
            activity.inputLayout1.setError("Invalid Father Name");
            valid = false;
        } else if (InputChecks.textLength(activity.editText2) < 3) {
            activity.inputLayout2.setError("Invalid Occupation");
            valid = false;
        } else if (InputChecks.textLength(activity.editText3) < 3) {
            activity.inputLayout3.setError("Invalid Mother Name");
            valid = false;
        } else if (InputChecks.textLength(activity.editText4) < 3) {
            activity.inputLayout4.setError("Invalid Profession");
            valid = false;
        } else if (InputChecks.textLength(activity.editText6) >= 2) {
            valid = true;
        } else {
            activity.inputLayout6.setError("Invalid Native");
            valid = false;
        }
        if (!valid) {
            return;
        }
        Toast.makeText(activity.getApplicationContext(), "Create PDF Clicked..", Toast.LENGTH_SHORT).show();
        activity.button2.setEnabled(false);
        // Values are copied only after every check passes. button2 was disabled just before, and
        // nothing in this class enables it again.
        activity.profile.fatherName = InputChecks.textOf(activity.editText1);
        activity.profile.fatherOccupation = InputChecks.textOf(activity.editText2);
        activity.profile.motherName = InputChecks.textOf(activity.editText3);
        activity.profile.profession = InputChecks.textOf(activity.editText4);
        activity.profile.family = InputChecks.textOf(activity.editText5);
        activity.profile.nativePlace = InputChecks.textOf(activity.editText6);
        activity.profile.address = InputChecks.textOf(activity.editText7);
        new ProfileDatabaseHelper(view.getContext());

        // Product query for an in-app purchase
        ArrayList list = new ArrayList<>();
        // A single product of type "inapp" is added, so the empty-list check below does not throw
        // and the list has length 1.
        ProductParamsBuilder productBuilder = new ProductParamsBuilder();
        productBuilder.productType = "inapp";
        list.add(new ProductParams(productBuilder));
        if (list.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet set = new HashSet<>();
        // Collects the distinct product types, skipping "play_pass_subs". If more than one type
        // remains, the query is refused; the one "inapp" product gives a set of size 1.
        for (ProductParams product : (ArrayList<ProductParams>) list) {
            if (!"play_pass_subs".equals(product.productType)) {
                set.add(product.productType);
            }
        }
        if (set.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        com.google.android.gms.internal.play_billing.c_2 sharedValue = com.google.android.gms.internal.play_billing.e_2.b;
        com.google.android.gms.internal.play_billing.b_2 immutableProducts;
        // The first branch is taken only when the ArrayList is also a b_2; otherwise the else
        // branch copies the list into an array.
        if ((Object) list instanceof com.google.android.gms.internal.play_billing.b_2) {
            immutableProducts = ((com.google.android.gms.internal.play_billing.b_2) (Object) list).d();
            if (immutableProducts.e()) {
                Object[] elements = immutableProducts.toArray(com.google.android.gms.internal.play_billing.b_2.a);
                int length = elements.length;
                if (length == 0) {
                    immutableProducts = com.google.android.gms.internal.play_billing.j_2.e;
                } else {
                    immutableProducts = new com.google.android.gms.internal.play_billing.j_2(length, elements);
                }
            }
        } else {
            Object[] elements = list.toArray();
            int length = elements.length;
            // A null element throws a NullPointerException whose message is built from "at index "
            // and that index. When there are no elements, the shared j_2.e is used; otherwise j_2
            // wraps the array and its length, which is 1 here.
            for (int index = 0; index < length; index++) {
                if (elements[index] == null) {
                    throw new NullPointerException(InputChecks.concat("at index ", index));
                }
            }
            if (length == 0) {
                immutableProducts = com.google.android.gms.internal.play_billing.j_2.e;
            } else {
                immutableProducts = new com.google.android.gms.internal.play_billing.j_2(length, elements);
            }
        }
        if (immutableProducts != null) {
            // The query runs on a new BillingClient built from the activity, and the return skips
            // the exception below.
            new BillingClient(activity).queryProductDetails(immutableProducts);
            return;
        }
        throw new IllegalArgumentException("Product list must be set to a non empty list.");
    }
}
