package o;

import java.util.List;

/**
 * Converts a raw loaded list into display items with ScreenBinding.mapItems.
 */
public final class ListMapper implements io.reactivex.functions.Function {
    private ScreenBinding screen;

    public ListMapper(ScreenBinding screen) {
        this.screen = screen;
    }

    @Override
    public final Object apply(Object obj) {
        // Input that is not a List fails this cast.
        return ScreenBinding.mapItems((List) obj);
    }
}
