package o;

public final class ResponseBody implements SingleUnsubscribeOn {
    private BaseActivity activity;

    @Override
    public final void run() {
        BaseActivity host = this.activity;
        AppComponents.sessionHandler().read(host, host, null);
        // One more completed load is counted after the session handler runs.
        host.loadCount++;
    }

    public ResponseBody(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }
}
