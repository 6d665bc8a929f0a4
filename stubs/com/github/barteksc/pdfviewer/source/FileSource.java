// Stand-in for AndroidPdfViewer's file source: the document file.
package com.github.barteksc.pdfviewer.source;

import java.io.File;

public final class FileSource {

    public final File file;

    public FileSource(File file) {
        this.file = file;
    }
}
