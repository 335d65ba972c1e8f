package o;

/**
 * The kind of resource a ResourceKey names. No caller reads a member of it.
 */
public interface ResourceType {
}
