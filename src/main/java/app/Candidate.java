package app;

/**
 * An item offered to a Color.Check.
 */
public final class Candidate {
    public final Item item;

    public Candidate(Item item) {
        this.item = item;
    }
}
