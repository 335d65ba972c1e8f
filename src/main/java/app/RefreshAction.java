/*
 * Adapts a refreshable object to a Kotlin no-argument function. Invoking it refreshes the object
 * and returns the Unit value.
 */
package app;

import o.Refreshable;

import kotlin.Unit;
import o.UnitValue;

public final class RefreshAction implements kotlin.jvm.functions.Function0 {
    private Refreshable database;

    public RefreshAction(Refreshable database) {
        this.database = database;
    }

    @Override
    public final Object invoke() {
        this.database.refresh();
        return UnitValue.INSTANCE;
    }
}
