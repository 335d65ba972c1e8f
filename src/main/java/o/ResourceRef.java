package o;

/**
 * Where the resource a ResourceKey names is held, for values of type T. No caller reads a member
 * of it.
 */
interface ResourceRef<T> {
}
