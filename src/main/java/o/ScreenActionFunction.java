package o;

import kotlin.Unit;

public final class ScreenActionFunction implements VoidFunction {
    private ActionScreen screen;

    @Override
    public final Object invoke() {
        // Returns Unit.INSTANCE because invoke must return an object. There is no real
        // result.
        this.screen.performAction();
        return Unit.INSTANCE;
    }

    public ScreenActionFunction(ActionScreen actionScreen) {
        this.screen = actionScreen;
    }
}
