/*
 * An RxJava Function that maps a VitalsQuery to the result of the screen's vitalsLoader, called
 * with the query's first and second values.
 */
package o;

import io.reactivex.functions.Function;

public final class ItemMapper implements Function {
    private VitalsScreen owner;

    @Override
    public final Object apply(Object obj) {
        VitalsScreen screen = this.owner;
        // The cast is unchecked, so any input that is not a VitalsQuery throws ClassCastException.
        VitalsQuery query = (VitalsQuery) obj;
        return screen.vitalsLoader.load(query.first, query.second);
    }

    public ItemMapper(VitalsScreen screen) {

        this.owner = screen;
    }
}
