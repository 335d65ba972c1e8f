package o;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Intent;

public final class ResultsLauncher implements ResponseHandler<ValueObject> {

    private FragmentActivity host;

    @Override
    public final void apply(final ValueObject event) {
        Activity host = this.host;
        // The cast throws if the event is not an ItemSelected.
        ValueObject item = (ItemSelected) event;
        AppUtils.hideProgress();
        Formatter formatter = Formatter.DEFAULT;
        // The formatted payload is stored under an empty key before ResultsActivity opens.
        AppUtils.showDialog(host, "", Formatter.format(item.payload, item.position));

        AppUtils.saveBackgroundToForeground(host, true);
        Intent intent = new Intent(host, SingpassLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Request code 1002, distinct from the 1001 used by DialogResultLauncher.
        host.startActivityForResult(intent, 1002);
    }

    public ResultsLauncher(final FragmentActivity host){
        this.host = host;
    }
}
