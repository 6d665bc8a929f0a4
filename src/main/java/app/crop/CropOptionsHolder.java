/*
 * Holds one shared CropOptions reference, null until some code assigns it.
 */
package app.crop;

import cropoptions.CropOptions;

public final class CropOptionsHolder {
    public static final CropOptionsHolder INSTANCE = new CropOptionsHolder();

    public CropOptions options;

}
