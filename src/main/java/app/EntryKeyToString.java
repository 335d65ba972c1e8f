package app;

/**
 * Maps an Entry to its key's string form; a null key throws.
 */
public final class EntryKeyToString implements Transforms.Transform {
    @Override
    public final Object apply(Object obj) {
        return ((Entry) obj).key.toString();
    }
}
