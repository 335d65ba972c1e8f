package app;

public final class Resolver {
    final Fulfiller fulFiller;

    public Resolver(Fulfiller fulFiller) {
        super();

        // fulFiller must be non-null; it is checked before being stored.
        NullChecks.checkParameterNotNull(fulFiller, "fulFiller");

        this.fulFiller = fulFiller;
    }
}
