package o;

import android.content.Intent;

public final class ProceedAction implements ResultListener
{
    private HostActivity activity;
    
    public ProceedAction(final HostActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onResult(final ServiceResult serviceResult) {
        final HostActivity host = this.activity;
        if (host.dialog != null) {
            host.dialog.dismiss();
        }
        // State is cleared before the new value is saved so that no stale entries remain.
        AppState.reset();
        final ValueFormatter formatter = ValueFormatter.INSTANCE;
        AppState.save(host, "", ValueFormatter.format(serviceResult.primary, serviceResult.secondary));
        AppState.setActive(host, true);
        final Intent intent = new Intent(host, SingpassLoginActivity.class);
        // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an existing instance
        // forward instead of stacking a new one.
        intent.setFlags(131072);
        host.startActivityForResult(intent, 1001);
    }
}
