package app;

import o.CropDialog;
import o.UploadResult;

/** When the crop is declined, the picked photo is shown uncropped in the form's photo view. */
final class LoadCallback implements CropDialog.CancelListener {
    private final FamilyMemberFormFragment fragment;
    private final UploadResult result;

    LoadCallback(FamilyMemberFormFragment fragment, UploadResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void onCancelCrop() {
        AppUtils.fixImageOrientation(this.fragment.getActivity(), this.result.bitmap, this.fragment.photoView);
    }
}
