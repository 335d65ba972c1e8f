package o;

import java.util.List;

/**
 * Converts a raw loaded list into display items with ImmunisationListFragment.groupRecords.
 */
public final class ListMapper implements io.reactivex.functions.Function {
    private ImmunisationListFragment screen;

    public ListMapper(ImmunisationListFragment screen) {
        this.screen = screen;
    }

    @Override
    public final Object apply(Object obj) {
        // Input that is not a List fails this cast.
        return ImmunisationListFragment.groupRecords((List) obj);
    }
}
