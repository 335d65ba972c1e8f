/*
 * Holds two lookup tables that turn the ordinal of a numeric-filter operator or a text-filter
 * match type into a fixed small case number (1 to 4 for operators, 1 to 6 for match types). Both
 * arrays are filled once in the static initializer. Any ordinal not assigned there keeps the
 * default value 0.
 */
package o;

final class FilterSwitchMaps
{

    /**
     * Sized from the enum's current constant count, so every ordinal the enum has at runtime is a
     * valid index. For example, LESS_THAN maps to 1 and BETWEEN maps to 4.
     */
    static final int[] $SwitchMap$o$AudienceFilters$NumericFilter$Operator = new int[AudienceFilters.NumericFilter.Operator.values().length];
    /**
     * Assigned only inside the static block, after the operator table has been filled.
     */
    static final int[] $SwitchMap$o$AudienceFilters$TextFilter$MatchType;

    static
    {
        // Each assignment has its own NoSuchFieldError guard. If a named constant is absent from
        // the enum at runtime, only that entry is skipped and the rest of the table is still
        // filled.
        try
        {
            $SwitchMap$o$AudienceFilters$NumericFilter$Operator[AudienceFilters.NumericFilter.Operator.LESS_THAN.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            $SwitchMap$o$AudienceFilters$NumericFilter$Operator[AudienceFilters.NumericFilter.Operator.GREATER_THAN.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            $SwitchMap$o$AudienceFilters$NumericFilter$Operator[AudienceFilters.NumericFilter.Operator.EQUAL.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            $SwitchMap$o$AudienceFilters$NumericFilter$Operator[AudienceFilters.NumericFilter.Operator.BETWEEN.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {}
        // Sized the same way as the operator table. The case numbers run from REGEXP=1 through
        // IN_LIST=6.
        $SwitchMap$o$AudienceFilters$TextFilter$MatchType = new int[AudienceFilters.TextFilter.MatchType.values().length];
        try
        {
            $SwitchMap$o$AudienceFilters$TextFilter$MatchType[AudienceFilters.TextFilter.MatchType.REGEXP.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            $SwitchMap$o$AudienceFilters$TextFilter$MatchType[AudienceFilters.TextFilter.MatchType.BEGINS_WITH.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            $SwitchMap$o$AudienceFilters$TextFilter$MatchType[AudienceFilters.TextFilter.MatchType.ENDS_WITH.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            $SwitchMap$o$AudienceFilters$TextFilter$MatchType[AudienceFilters.TextFilter.MatchType.PARTIAL.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            $SwitchMap$o$AudienceFilters$TextFilter$MatchType[AudienceFilters.TextFilter.MatchType.EXACT.ordinal()] = 5;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            $SwitchMap$o$AudienceFilters$TextFilter$MatchType[AudienceFilters.TextFilter.MatchType.IN_LIST.ordinal()] = 6;
        }
        catch (NoSuchFieldError e) {}
    }
}
