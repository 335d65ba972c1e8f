package o;

/** When the crop is declined, the picked photo is shown uncropped as the profile photo. */
final class ImageLoadCallback implements CropDialog.CancelListener {
    private final ProfileEditFragment fragment;
    private final UploadResult result;

    ImageLoadCallback(ProfileEditFragment fragment, UploadResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void onCancelCrop() {
        app.AppUtils.fixImageOrientation(this.fragment.getActivity(), this.result.bitmap, this.fragment.profileImageView);
    }
}
