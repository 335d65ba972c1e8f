package o;

/**
 * Implementations decide whether a class is available and how it resolves.
 */
interface ClassLookup {
    boolean isAvailable(Class<?> cls);

    ResolvedClass find(Class<?> cls);
}
