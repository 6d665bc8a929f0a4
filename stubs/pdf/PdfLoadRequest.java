// Stand-in for AndroidPdfViewer's load configurator: loads a file source into the view.
package pdf;

import app.ui.click.ProtobufField;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfLoadRequest {

    public final PDFView view;
    public final ProtobufField source;
    public int defaultPage;
    public String password;

    public PdfLoadRequest(PDFView view, ProtobufField source) {
        this.view = view;
        this.source = source;
    }

    public void load() {
        view.showFile(source.file);
    }
}
