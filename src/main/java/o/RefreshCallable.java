/*
 * When invoked, reloads the fragment's upcoming list through loadUpcoming and returns
 * UnitValue.INSTANCE, since Function0 must return a value.
 */
package o;

import kotlin.Unit;

public final class RefreshCallable implements kotlin.jvm.functions.Function0 {
    private ImmunisationListFragment screen;

    public RefreshCallable(ImmunisationListFragment screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        this.screen.loadUpcoming();
        return UnitValue.INSTANCE;
    }
}
