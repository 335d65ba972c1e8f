/*
 * Accepts an item when the supplied Color.Check accepts a Candidate wrapped around that item.
 */
package app;

public final class CheckItemFilter extends ItemFilter {
    private final Color.Check check;

    @Override
    public final boolean matches(Item item) {
        return this.check.accept(new Candidate(item));
    }

    public CheckItemFilter(Color color, Color.Check check) {
        this.check = check;
    }
}
