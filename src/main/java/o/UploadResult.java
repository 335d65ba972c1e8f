/*
 * Value holder for an upload result: a file URI, a bitmap and an optional crop dialog. Equality,
 * hashing and the text form are all built from these three fields. The public constructor leaves
 * the crop dialog null, and it can be set later.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.net.Uri;

public final class UploadResult {
    public final Bitmap bitmap;
    public CropDialog cropDialog;
    public final Uri fileUri;

    private UploadResult(Uri uri, Bitmap bitmap, CropDialog cropDialog) {
        this.fileUri = uri;
        this.bitmap = bitmap;
        this.cropDialog = cropDialog;
    }

    public UploadResult(Uri uri, Bitmap bitmap) {
        this(uri, bitmap, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two results are equal when all three fields match, with a null matching only a null;
            // because cropDialog can be reassigned, setting it changes both equality and the hash.
            return (obj instanceof UploadResult) && RuntimeChecks.areEqual(this.fileUri, ((UploadResult) obj).fileUri) && RuntimeChecks.areEqual(this.bitmap, ((UploadResult) obj).bitmap) && RuntimeChecks.areEqual(this.cropDialog, ((UploadResult) obj).cropDialog);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Uri uri = this.fileUri;
        int i = 0;
        // Null fields hash as 0: with all three null the result is (0*31+0)*31+0 = 0, and with
        // only a URI hashing to 2 it is 2*31*31 = 1922.
        int hashCode = ((uri != null ? uri.hashCode() : 0) * 31) + (this.bitmap != null ? this.bitmap.hashCode() : 0);
        CropDialog cropDialog = this.cropDialog;
        if (cropDialog != null) {
            i = cropDialog.hashCode();
        }
        return hashCode * 31 + i;
    }

    @Override
    public final String toString() {
        return "HHUploadResult(fileUri=" + this.fileUri + ", bitmap=" + this.bitmap + ", cropDialog=" + this.cropDialog + ")";
    }
}
