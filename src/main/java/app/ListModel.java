package app;

import java.util.List;

/**
 * Models of the list sections: a section has a header, a title and its items, each shown as a
 * row.
 */
public final class ListModel {
    private ListModel() {
    }

    public static final class Section {
        public final ObservableValue<String> header = new ObservableValue<>(null);
        public String title;
        public List<Item> items;

        /**
         * One row: its label, title and caption (title and caption hidden when empty), and its
         * footer, shown while the row is expanded.
         */
        public static final class Item {
            public String label;
            public String title;
            public String caption;
            public String footer;
            public boolean expanded;
        }
    }
}
