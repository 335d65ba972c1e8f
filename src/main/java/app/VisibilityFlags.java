package app;

/**
 * What an article listing shows (ArticlesFragment): cover images on the rows, the featured header,
 * and the tab selected first. Built once from a Builder; the values do not change afterwards.
 */
public final class VisibilityFlags {
    public final boolean imagesVisible;
    public final boolean headerVisible;
    public final Tab defaultTab;

    /** The marker argument only tells this constructor apart; its value is not read. */
    public VisibilityFlags(Builder builder, byte marker) {
        this.imagesVisible = builder.imagesVisible;
        this.headerVisible = builder.headerVisible;
        this.defaultTab = builder.defaultTab;
    }

    public enum Tab {
        LATEST
    }

    public static final class Builder {
        public boolean imagesVisible;
        public boolean headerVisible;
        public Tab defaultTab;
    }
}
