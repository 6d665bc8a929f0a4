// Stand-in for uCrop's progress callback type of its wheel widget.
package cropwidget;

public interface ProgressCallback {
}
