package o;

public final class Cache$CacheResponseBody$1 implements SingleUnsubscribeOn {
    private Host host;

    public Cache$CacheResponseBody$1(Host host2) {
        this.host = host2;
    }

    @Override
    public final void run() {
        // Progress is hidden before the session-expired dialog for the update check.
        AppUtils.hideProgress();
        AuthRunnerProvider.getAuthRunner().launchActivity(this.host, this.host, "IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE");
    }
}
