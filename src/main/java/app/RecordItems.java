package app;

/**
 * Items of the record lists bound by the record summary bindings.
 */
public final class RecordItems {
    private RecordItems() {
    }

    /**
     * One record row: its title and subtitle (hidden when empty) and the button's background.
     */
    public static class ItemModel {
        public final String title;
        public final String subtitle;
        public final int backgroundRes;

        public ItemModel(String title, String subtitle, int backgroundRes) {
            this.title = title;
            this.subtitle = subtitle;
            this.backgroundRes = backgroundRes;
        }
    }
}
