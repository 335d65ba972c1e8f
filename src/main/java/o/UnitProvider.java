/*
 * Kotlin callback that reloads a VitalsScreen's vitals using its current title, with null replaced
 * by an empty string, and its current filters, then returns Units.unit.
 */
package o;

import kotlin.jvm.functions.Function0;

public final class UnitProvider implements Function0<Object> {
    private VitalsScreen screen;

    @Override
    public final Object invoke() {
        VitalsScreen vitalsScreen = screen;
        String str = vitalsScreen.title;
        if (str == null) {
            str = "";
        }
        vitalsScreen.loadVitals(str, vitalsScreen.filters);
        return Units.unit;
    }

    public UnitProvider(VitalsScreen vitalsScreen) {
        screen = vitalsScreen;
    }
}
