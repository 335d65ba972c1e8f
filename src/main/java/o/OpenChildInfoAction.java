/*
 * Handles a child-info response by opening the child details screen. If the response carries child
 * info with an encoded photo, the photo is decoded and saved, and the info is passed to the
 * screen.
 */
package o;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

public final class OpenChildInfoAction implements ResponseHandler<ApiResponse> {
    private ChildListFragment fragment;

    @Override
    public final void apply(ApiResponse apiResponse) {
        ChildInfoResponse response = (ChildInfoResponse) apiResponse;
        AppUtils.hideProgress();

        Intent intent = new Intent(fragment.requireActivity(), ChildDetailsActivity.class);
        intent.setFlags(65536);

        // With no child info in the response, the details screen still opens, just without the
        // ChildInfo extra.
        if (response.childInfo != null) {
            // Replace the encoded photo with the location of the saved bitmap.
            if (!TextUtils.isEmpty(response.childInfo.photoPath)) {
                Bitmap bitmap = app.CommonUtils.base64ToBitmap(response.childInfo.photoPath);
                response.childInfo.photoPath =
                        common.AppUtils.saveBitmap(fragment.getActivity(), bitmap, response.childInfo.name);
            }
            intent.putExtra("ChildInfo", response.childInfo);
        }

        fragment.startActivity(intent);
    }

    public OpenChildInfoAction(ChildListFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
