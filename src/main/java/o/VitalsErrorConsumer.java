package o;

public final class VitalsErrorConsumer implements SignalConsumer {
    private VitalsScreen screen;

    @Override
    public final void accept(Signal signal) {
        VitalsScreen vitalsScreen = screen;
        Signal vitalsResult = (VitalsResult) signal;
        vitalsScreen.showLoading(false);
        AppUtils.hideProgress();
        ErrorMessages messageFormatter = ErrorMessages.INSTANCE;
        // After both loading indicators are cleared, the result's title and message are combined
        // by MessageFormatter.format.
        AppUtils.showDialog(vitalsScreen, "", ErrorMessages.format(vitalsResult.title, vitalsResult.message), true);
    }

    public VitalsErrorConsumer(VitalsScreen vitalsScreen) {
        screen = vitalsScreen;
    }
}
