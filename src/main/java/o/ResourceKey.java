/*
 * Abstract value type that names a resource by name, scope and type and carries a ref and a
 * byte-array codec. Instances come from Builder, and its codec, ref and type setters are
 * package-private.
 */
package o;

public abstract class ResourceKey {
  ResourceKey() {}

  public abstract String name();

  public abstract Scope scope();

  public abstract ResourceType type();

  abstract ResourceRef<?> ref();

  abstract Codec<?, byte[]> codec();

  public abstract static class Builder {
    abstract Builder codec(Codec<?, byte[]> codec);

    abstract Builder ref(ResourceRef<?> ref);

    public abstract Builder name(String name);

    public abstract Builder scope(Scope scope);

    abstract Builder type(ResourceType type);

    public abstract ResourceKey build();
  }
}
