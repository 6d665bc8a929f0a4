// Stand-in for uCrop's crop view type: what takes a target aspect ratio.
package cropview;

public interface CropView {
    void setTargetAspectRatio(float ratio);
}
