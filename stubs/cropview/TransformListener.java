// Stand-in for uCrop's transform listener type set on the crop image view.
package cropview;

public interface TransformListener {
}
