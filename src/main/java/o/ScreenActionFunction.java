package o;

public final class ScreenActionFunction implements VoidFunction {
    private ActionScreen screen;

    @Override
    public final Object invoke() {
        // Returns UnitValue.INSTANCE because invoke must return an object. There is no real
        // result.
        this.screen.performAction();
        return UnitValue.INSTANCE;
    }

    public ScreenActionFunction(ActionScreen actionScreen) {
        this.screen = actionScreen;
    }
}
