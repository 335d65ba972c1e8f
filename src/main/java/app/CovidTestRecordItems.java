package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Items of the COVID-19 test (CTR) record list.
 */
public final class CovidTestRecordItems {
    private CovidTestRecordItems() {
    }

    /**
     * One test record: its title, summary and note (each hidden when empty), its expand button
     * (shown when showExpandButton, on expandButtonBackground) and its expandable details.
     */
    public static final class CovidTestRecord {
        public String title;
        public String summary;
        public String note;
        public boolean showExpandButton;
        public int expandButtonBackground;
        public CovidTestRecordInfo info;

        /**
         * The record's details: the description (HTML, shown when showDescription), the toggle's
         * label, the arrow's rotation and the details' height while they expand or collapse, their
         * full height (measured once, 0 until then), the expanded state and the callback told of
         * each toggle.
         */
        public static final class CovidTestRecordInfo {
            public String descriptionHtml;
            public boolean showDescription;
            public final ObservableValue<String> buttonText = new ObservableValue<>("More details");
            public final ObservableValue<Float> rotation = new ObservableValue<>(0.0f);
            public final ObservableValue<Integer> height = new ObservableValue<>(0);
            public int fullHeight;
            public boolean expanded;
            public Function1<? super Boolean, Unit> callback;
        }
    }
}
