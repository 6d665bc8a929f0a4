// Stand-in for AndroidPdfViewer's file source: the document file.
package app.ui.click;

import java.io.File;

public final class ProtobufField {

    public final int kind;
    public final File file;

    public ProtobufField(int kind, File file) {
        this.kind = kind;
        this.file = file;
    }
}
