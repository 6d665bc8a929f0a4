// Stand-in for AndroidPdfViewer PDFView: renders no pages, shows the loaded file's name and page count.
// Its Configurator loads a file source into the view.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.source.FileSource;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    /** A page object; "/Type /Pages" (the page tree) is not matched. */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    public boolean J;
    public boolean K;
    public DragPinchManager dragPinchManager;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private File file;
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragPinchManager = new DragPinchManager(context);
        paint.setTextSize(16 * getResources().getDisplayMetrics().density);
    }

    /** Drops the document shown so far. */
    public void recycle() {
        file = null;
        pageCount = 0;
        invalidate();
    }

    // Viewer options: the stand-in draws no pages, so these change nothing.
    public static void a(PDFView view) {
    }

    public static void b(PDFView view) {
    }

    public static void c(PDFView view) {
    }

    public static void d(PDFView view) {
    }

    public static void e(PDFView view) {
    }

    public static void f(PDFView view) {
    }

    public static void g(PDFView view) {
    }

    public static void h(PDFView view) {
    }

    public static void i(PDFView view) {
    }

    public static void setDefaultPage(PDFView view, int page) {
    }

    public static void k(PDFView view) {
    }

    public void setSwipeVertical(boolean vertical) {
    }

    /** Shows the given file; one that cannot be read leaves "No PDF". */
    public void showFile(File pdf) {
        file = null;
        pageCount = 0;
        try {
            Matcher pages = PAGE.matcher(
                    new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1));
            while (pages.find()) {
                pageCount++;
            }
            file = pdf;
        } catch (IOException e) {
            pageCount = 0;
        }
        invalidate();
    }

    public static final class Configurator {

        public final PDFView view;
        public final FileSource source;
        public int defaultPage;
        public String password;

        public Configurator(PDFView view, FileSource source) {
            this.view = view;
            this.source = source;
        }

        public void load() {
            view.showFile(source.file);
        }
    }

    /** What the view shows, also given as its content description. */
    private String[] shownLines() {
        if (file == null) {
            return new String[]{"No PDF"};
        }
        return new String[]{file.getName(), pageCount + (pageCount == 1 ? " page" : " pages")};
    }

    @Override
    public CharSequence getContentDescription() {
        return String.join(", ", shownLines());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float line = paint.getTextSize() * 1.5f;
        String[] lines = shownLines();
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], line, (i + 1) * line, paint);
        }
    }
}
