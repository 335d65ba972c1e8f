package o;

public final class DeferredCleanup implements SingleUnsubscribeOn {
    private TestObserver loginController;

    @Override
    public final void run() {
        AppUtils.hideProgress();
        // The same controller is passed as both first arguments.
        AuthRunnerProvider.getAuthRunner().launchFragment(this.loginController, this.loginController, null);
    }

    public DeferredCleanup(TestObserver loginController) {
        this.loginController = loginController;
    }
}
