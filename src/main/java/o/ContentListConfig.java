/*
 * Copies the enabled, visible and sortOrder settings from a Builder into a config whose fields
 * stay public and writable. A fresh Builder gives enabled, visible and FEATURED order. The public
 * constructor ignores its byte argument and delegates to the private one.
 */
package o;

public final class ContentListConfig {
    public boolean enabled;
    public SortOrder sortOrder;
    public boolean visible;

    public ContentListConfig(Builder builder, byte b) {
        this(builder);
    }

    private ContentListConfig(Builder builder) {
        this.enabled = builder.enabled;
        this.visible = builder.visible;
        this.sortOrder = builder.sortOrder;
    }

    public enum SortOrder {
        FEATURED,
        LATEST,
        MOSTVIEWED,
        USERSORTED
    }

    public static final class Builder {
        public boolean enabled = true;
        public SortOrder sortOrder = SortOrder.FEATURED;
        public boolean visible = true;
    }
}
