package o;

import kotlin.Unit;

/** The unit value the callbacks return when they have no result (both spellings they use). */
public final class Units {
    public static final Unit UNIT = Unit.INSTANCE;
    public static final Unit unit = Unit.INSTANCE;

    private Units() {
    }
}
