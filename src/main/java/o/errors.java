package o;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class errors implements ResponseHandler<ApiResult> {

    private TestObserver owner;

    public errors(TestObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void apply(ApiResult result) {

        // TestObserver is assigned to Fragment here, so it must be a Fragment subclass.
        Fragment owner2 = this.owner;

        AppUtils.hideProgress();
        final Intent intentFragmentEntity = new Intent(owner2.getActivity(), assertFuseable.class);
        // CLEAR_TOP reuses an existing instance of the target and removes the activities above it.
        intentFragmentEntity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        owner2.startActivity(intentFragmentEntity);

    }

}
