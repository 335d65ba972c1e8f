package o;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class ClearSessionHandler implements ResponseHandler<ApiResult> {
    private Fragment hostFragment;

    @Override
    public final void apply(ApiResult actionEvent) {
        Fragment fragment = this.hostFragment;
        AppUtils.hideProgress();

        Intent intent = new Intent(fragment.getActivity(), HHDashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        fragment.startActivity(intent);
    }

    public ClearSessionHandler(Fragment fragment) {
        this.hostFragment = fragment;
    }
}
