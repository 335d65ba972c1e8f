package o;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;

public final class RecordSavedHandler implements ResponseHandler<ApiResponse> {
    private BaseActivity activity;

    @Override
    public final void apply(ApiResponse pft) {
        BaseActivity host = this.activity;
        // Any response other than RecordsResponse fails this cast.
        ParallelFilterTry response = (RecordsResponse) pft;
        FragmentActivity hostActivity = host.hostActivity();
        ErrorMessages singleZipIterable = ErrorMessages.INSTANCE;
        AppUtils.showDialog(hostActivity, "", ErrorMessages.format(response.code, response.message));
        AppUtils.saveBackgroundToForeground(host.hostActivity(), true);
        // -1 is Activity.RESULT_OK.
        host.hostActivity().setResult(-1);
        Intent intent = new Intent(host.hostActivity(), RecordListActivity.class);
        // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT, bringing an existing list screen forward
        // instead of stacking another.
        intent.setFlags(131072);
        host.startActivityForResult(intent, 1001);
        host.loadCount++;
    }

    public RecordSavedHandler(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }
}
