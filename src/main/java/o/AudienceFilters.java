package o;

/**
 * The audience filters of the measurement config: how a number is compared and how a text is
 * matched (FilterSwitchMaps maps these constants to switch cases).
 */
final class AudienceFilters {
    private AudienceFilters() {
    }

    static final class NumericFilter {
        enum Operator {
            LESS_THAN, GREATER_THAN, EQUAL, BETWEEN
        }

        private NumericFilter() {
        }
    }

    static final class TextFilter {
        enum MatchType {
            REGEXP, BEGINS_WITH, ENDS_WITH, PARTIAL, EXACT, IN_LIST
        }

        private TextFilter() {
        }
    }
}
