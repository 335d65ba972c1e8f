package o;

public final class ResponseBody implements SingleUnsubscribeOn {
    private PersonalHealthFragment activity;

    @Override
    public final void run() {
        PersonalHealthFragment host = this.activity;
        AuthRunnerProvider.getAuthRunner().launchFragment(host, host, null);
        // One more completed load is counted after the session handler runs.
        host.loadedCount++;
    }

    public ResponseBody(PersonalHealthFragment baseActivity) {
        this.activity = baseActivity;
    }
}
