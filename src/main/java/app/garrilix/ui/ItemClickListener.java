/*
 * Reacts to taps on one row of a HistoryAdapter list, with the action code set at construction
 * choosing what the tap does. Row data comes from the holder's text views, or from the adapter's
 * items at the holder's layout position. Results leave through intents or dialogs: a result intent
 * back to the caller, a confirm dialog whose Yes goes to DeleteAnswerListener, an edit launch of
 * Input1, a view launch of Input4, or a share chooser. Codes 0 to 3 map to the named constants,
 * and any other code shares the PDF.
 */
package app.garrilix.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.weltatia.marriageprofile.Input1;
import com.weltatia.marriageprofile.Input4;

import java.io.File;

/**
 * Click handler for a row of {@link HistoryAdapter}: picks the record, confirms its deletion,
 * opens the edit screen, or opens / shares its PDF.
 */
public final class ItemClickListener implements View.OnClickListener {

    /**
     * These are the action codes; any value outside 0 to 3 reaches the default share branch.
     */
    private static final int PICK_SELECTED_ITEM = 0;
    private static final int CONFIRM_DELETE = 1;
    private static final int EDIT_FLOW = 2;
    private static final int OPEN_PDF_VIEWER = 3;

    public final int action;
    public final HistoryViewHolder holder;
    public final HistoryAdapter adapter;

    /**
     * action PICK_SELECTED_ITEM -> single-click on row / name.
     */
    public ItemClickListener(HistoryAdapter adapter, HistoryViewHolder holder) {
        // This constructor always picks the row-select action.
        this.action = PICK_SELECTED_ITEM;
        this.adapter = adapter;
        this.holder = holder;
    }

    public ItemClickListener(HistoryViewHolder holder, HistoryAdapter adapter, int action) {
        this.action = action;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case PICK_SELECTED_ITEM:
                pickSelectedItem(v);
                break;
            case CONFIRM_DELETE:
                confirmDelete(v);
                break;
            case EDIT_FLOW:
                openEditFlow(v);
                break;
            case OPEN_PDF_VIEWER:
                openPdfViewer();
                break;
            default:
                sharePdf(v);
                break;
        }
    }

    /**
     * row/name tap -> joins the selected record's values with '`' on the adapter and returns them
     * to the previous Activity as an Intent extra, then finishes.
     */
    private void pickSelectedItem(View v) {
        v.getContext();
        // The Person at the tapped position supplies name, id, birthDate, birthTime and
        // birthPlace, joined in that order with '`', for example "A`5`d`t`p". adapter.query is
        // overwritten on every tap.
        adapter.query = ((Person) adapter.items.get(holder.getLayoutPosition())).name;
        adapter.query = adapter.query + "`" + ((Person) adapter.items.get(holder.getLayoutPosition())).id;
        adapter.query = adapter.query + "`" + ((Person) adapter.items.get(holder.getLayoutPosition())).birthDate;
        adapter.query = adapter.query + "`" + ((Person) adapter.items.get(holder.getLayoutPosition())).birthTime;
        adapter.query = adapter.query + "`" + ((Person) adapter.items.get(holder.getLayoutPosition())).birthPlace;
        System.out.println("Click on Holder");
        Log.d("MyActivity", " Hello :" + ((Person) adapter.items.get(holder.getLayoutPosition())).name + ":" + adapter.query);
        Intent intent = new Intent();
        // The joined string goes back under the extra "mydata" with RESULT_OK to whatever started
        // the hosting activity. Finishing that activity delivers it.
        intent.putExtra("mydata", adapter.query);
        View nameView = holder.nameView;
        ((Activity) nameView.getContext()).setResult(Activity.RESULT_OK, intent);
        ((Activity) nameView.getContext()).finish();
    }

    /**
     * delete tap -> sets up the adapter's DB helper and shows the Yes/No confirm dialog;
     * Yes is handled by DeleteAnswerListener, No cancels.
     */
    private void confirmDelete(View v) {
        Context context = v.getContext();
        // A fresh helper is stored on the holder's adapter, and the id text is read now and passed
        // to the Yes handler.
        holder.adapter.dbHelper = new ProfileDatabaseHelper(context);
        String deleteId = holder.idView.getText().toString();
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        AlertController.AlertParams params = builder1.params;
        params.message = "Are you sure you want to delete?";
        // The dialog is not cancelable, so it closes only through Yes or No. Code 4 sends No to
        // DialogClickListener's default branch, which cancels the dialog.
        params.cancelable = false;
        DeleteAnswerListener yesListener = new DeleteAnswerListener(this, deleteId, context);
        params.positiveText = "Yes";
        params.positiveListener = yesListener;
        DialogClickListener noListener = new DialogClickListener(4, this);
        params.negativeText = "No";
        params.negativeListener = noListener;
        builder1.create().show();
    }

    /**
     * edit tap -> relaunches the input Activity pre-filled with this record's id
     * (extra "DB_ID") and its language ("USERLANG").
     */
    private void openEditFlow(View v) {
        Context context = v.getContext();
        System.out.println("Clicked on Edit Button");
        Intent editInput = new Intent(context, Input1.class);
        // Input1 receives MODE "edit", the row id from idView as DB_ID, and the noteView text as
        // USERLANG, all as strings.
        editInput.putExtra("MODE", "edit");
        editInput.putExtra("DB_ID", holder.idView.getText().toString());
        editInput.putExtra("USERLANG", holder.noteView.getText().toString());
        context.startActivity(editInput);
    }

    /**
     * pdf-icon tap -> if the PDF exists, launches the viewer intent (Input4) with its file URI.
     */
    private void openPdfViewer() {
        StrictMode.VmPolicy policy1 = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(policy1);
        String pdfPath2 = holder.scoreView.getText().toString().trim();
        File pdf1 = new File(pdfPath2);
        // The path is the trimmed scoreView text. When no file exists there, the tap does nothing.
        if (!pdf1.exists()) return;
        HistoryAdapter holderAdapter = holder.adapter;
        Intent pdfIntent = new Intent(holderAdapter.context, Input4.class);
        pdfIntent.putExtra("pdfUri", Uri.fromFile(pdf1));
        holderAdapter.context.startActivity(pdfIntent);
    }

    /**
     * share tap -> shares the PDF via ACTION_SEND + FileProvider uri.
     */
    private void sharePdf(View v) {
        String pdfPath1 = holder.scoreView.getText().toString().trim();
        File pdf = new File(pdfPath1);
        if (pdf.exists()) {
            System.out.println("File Exists.." + pdf);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setType("application/pdf");
            HistoryAdapter holderAdapter = holder.adapter;
            // The authority is the package name plus ".provider", which must match a FileProvider
            // the app declares, or getUriForFile throws IllegalArgumentException. The read grant
            // flag lets the chosen app open the content Uri.
            Uri uri = FileProvider.getUriForFile(
                    holderAdapter.context,
                    holderAdapter.context.getPackageName() + ".provider",
                    pdf);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            holderAdapter.context.startActivity(Intent.createChooser(share, "Share File Acme Marriage Profile"));
        } else {
            // A missing file is only logged; nothing is shown to the user.
            System.out.println("File Not Exists!..");
        }
    }
}
