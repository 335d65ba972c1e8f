package o;

import androidx.fragment.app.FragmentActivity;
import app.BaseFragment;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class ShareResultCallback implements ResponseHandler<ValueObject> {

    private BaseFragment fragment;

    public ShareResultCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(final ValueObject event) {
        Fragment localFragment = fragment;
        ValueObject fileEvent = (FileEvent) event;

        AppUtils.hideProgress();

        FragmentActivity context = localFragment.getActivity();
        FileEncoder encoder = FileEncoder.INSTANCE;

        AppUtils.shareData(context, "",
                FileEncoder.encode(fileEvent.fileData, fileEvent.fileName));
        // Progress is shown again while DisplayActivity opens.
        AppUtils.setProgressVisible(localFragment.getActivity(), true);

        localFragment.getActivity().setResult(Activity.RESULT_OK);
        Intent displayIntent = new Intent(localFragment.getActivity(), DisplayActivity.class);
        // Request code 1001 identifies this launch in the fragment's result handling.
        localFragment.startActivityForResult(displayIntent, 1001);
    }

}
