package o;

/**
 * UI task that hides the loading indicator, then dispatches with the observer passed as both
 * arguments and null.
 */
public final class ObserverUnsubscriber implements UiTask {
    private ServiceObserver observer;

    public ObserverUnsubscriber(ServiceObserver serviceObserver) {

        this.observer = serviceObserver;
    }

    @Override
    public final void execute() {
        ServiceObserver serviceObserver = this.observer;
        AppUtils.hideProgress();
        AuthRunnerProvider.getAuthRunner().launchFragment(serviceObserver, serviceObserver, null);
    }
}
