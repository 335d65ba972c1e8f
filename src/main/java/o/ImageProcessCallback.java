package o;

/**
 * When the crop is declined, the picked photo is shown uncropped and flagged for saving, as an
 * image without a crop offer is.
 */
final class ImageProcessCallback implements CropDialog.CancelListener {
    private final MedicationDetailsActivity activity;
    private final UploadResult result;

    ImageProcessCallback(MedicationDetailsActivity activity, UploadResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onCancelCrop() {
        this.activity.imageChanged = true;
        app.AppUtils.fixImageOrientation(this.activity, this.result.bitmap, this.activity.medicationImage);
    }
}
