package app;

public final class SettingsErrorConsumer implements io.reactivex.functions.Consumer {
    private SettingsPresenter settings;

    public SettingsErrorConsumer(SettingsPresenter settings) {
        this.settings = settings;
    }

    @Override
    public final void accept(Object obj) {
        SettingsPresenter settings = this.settings;
        Throwable e = (Throwable) obj;
        FallbackTask fallback = new SettingsFallbackTask(settings);
        ErrorHandler handler = new SettingsErrorHandler(settings);
        // Matching errors run the fallback; anything else is handed to the error handler, never
        // both.
        if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(e)) {
            fallback.run();
        } else {
            handler.handle(e);
        }
    }
}
