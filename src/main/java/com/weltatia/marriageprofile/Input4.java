/*
 * Displays a PDF whose location arrives as a URI extra. A content URI is resolved to a file path
 * through the media DATA column, a file URI is used as its own path, and the resulting file is
 * loaded into a PDFView. The resolved File is kept in pdfFile so the share action can later hand
 * it out through a FileProvider URI. Back and the home menu item both restart PersonActivity with
 * flags that clear whatever sits above it.
 */
package com.weltatia.marriageprofile;

import app.garrilix.ui.BackInvokeCompat;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.DragPinchManager;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.source.FileSource;

import app.ui.click.BaseActivity;

import java.io.File;

public class Input4 extends BaseActivity {

    /**
     * Points at an empty path when no usable URI or path was found; exists() is then false, and
     * the share action does nothing.
     */
    public File pdfFile;

    public PDFView pdfView;

    /**
     * super.onBackPressed finishes this activity first, then PersonActivity is started. CLEAR_TOP
     * drops any activities stacked above an existing PersonActivity, and NO_HISTORY keeps the
     * started one out of the back stack once it is left.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        Intent i = new Intent(this, PersonActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window w = this.getWindow();
        Drawable d = getResources().getDrawable(R.drawable.window_bg);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.TRANSPARENT);
        w.setNavigationBarDividerColor(Color.TRANSPARENT);
        w.setNavigationBarColor(Color.TRANSPARENT);

        w.setBackgroundDrawable(d);

        setContentView(R.layout.input4);

        ActionBar ab = getSupportActionBar();
        int color = Color.parseColor("#3DE895");
        ab.setBackgroundDrawable(new ColorDrawable(color));

        String pdfFileIntent=getIntent().getStringExtra("PDF_FILE");
        pdfView = findViewById(R.id.pdfView);
        String filePath = null;

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        Uri pdfUri;
        // From TIRAMISU on, the URI is read through BackInvokeCompat; older releases read the
        // pdfUri extra with the untyped getParcelableExtra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pdfUri = (Uri) BackInvokeCompat.getPdfUriExtra(getIntent());
        } else
        {
            pdfUri = getIntent().getParcelableExtra("pdfUri");
        }

        // Only the content and file schemes yield a path; a null URI or any other scheme leaves
        // filePath null.
        if (pdfUri != null && ContentResolver.SCHEME_CONTENT.equals(pdfUri.getScheme()))
        {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // Projects just the DATA column, and the cursor is checked for null before use.
            Cursor cursor = getContentResolver().query(pdfUri, filePathColumn, null, null, null);
            if (cursor != null) {
                // A provider without a DATA column, or no row, leaves filePath null.
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                if (columnIndex >= 0 && cursor.moveToFirst()) {
                    filePath = cursor.getString(columnIndex);
                }
                cursor.close();
            }
        } else if (pdfUri != null && "file".equals(pdfUri.getScheme())) {
            filePath = pdfUri.getPath();
        }

        // A null path becomes an empty one, because passing a null String to the File constructor
        // throws NullPointerException.
        pdfFile =new File(filePath == null ? "" : filePath);

        if(!pdfFile.exists()) System.out.println("FIle Not Exists..");
        else System.out.println("File exists..");
        if (!pdfFile.exists())
        {
            System.out.println("FIle Not Exists..");
        }
        else {
            System.out.println("File exists..");
        }

        Uri pdfFileAbsolute = Uri.fromFile(pdfFile);

        // configure the viewer and load the document from the file
        PDFView view = pdfView;
        FileSource source = new FileSource(pdfFile);
        PDFView.Configurator request = new PDFView.Configurator(view, source);
        // The viewer opens at the first page with no password.
        request.defaultPage = 0;
        request.password = null;
        view.recycle();
        PDFView.a(view);
        PDFView.d(view);
        PDFView.e(view);
        PDFView.f(view);
        PDFView.g(view);
        PDFView.h(view);
        PDFView.i(view);
        DragPinchManager gestures = view.dragPinchManager;
        gestures.doubleTapEnabled = true;
        gestures.gestureDetector.setOnDoubleTapListener(gestures);
        PDFView.setDefaultPage(view, request.defaultPage);
        view.setSwipeVertical(true);
        view.J = false;
        PDFView.k(view);
        view.K = true;
        PDFView.b(view);
        PDFView.c(view);
        // Posting load to the view's queue makes it run on the UI thread after onCreate returns,
        // once every setting above is in place.
        view.post(request::load);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_s, menu);
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Both handled items still fall through to super after their work, so the return value is
     * always the base class's.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id)
        {
            case R.id.action_home:
                Intent i = new Intent(this, PersonActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                break;
            case R.id.action_share:
                System.out.println("File Exists.." +pdfFile);
                // When no file exists, the share intent is never built, so getUriForFile is
                // reached only for a file that exists.
                if (!pdfFile.exists()) break;
                Intent share = new Intent(Intent.ACTION_SEND);
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share.setType("application/pdf");
                // The authority is the package name plus ".provider" and must match a provider
                // declared for the app. getUriForFile throws IllegalArgumentException if the file
                // lies outside that provider's configured paths.
                Uri uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName()+".provider",pdfFile);
                share.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(share, "Share File Example Marriage Profile"));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
