package o;

import kotlin.Unit;

/** The result of a callback run only for its side effect. */
public final class EmptyResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private EmptyResult() {
    }
}
