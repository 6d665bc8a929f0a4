// Stand-in for uCrop's crop options type held by app.crop.CropOptionsHolder.
package cropoptions;

public class CropOptions {
}
