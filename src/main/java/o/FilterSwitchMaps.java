package o;

/**
 * Lookup tables from enum ordinals to case numbers 1..n for switches over these enums.
 */
final class FilterSwitchMaps
{

    /**
     * Sized from values() at class load, so every current constant has a slot. Slots never
     * assigned stay 0, which matches no case.
     */
    static final int[] $SwitchMap$o$setFabCradleRoundedCornerRadius$NumericFilter$Operator = new int[setFabCradleRoundedCornerRadius.NumericFilter.Operator.values().length];
    static final int[] $SwitchMap$o$setFabCradleRoundedCornerRadius$TextFilter$MatchType;

    static
    {
        try
        {
            // Each assignment is wrapped separately so a constant missing from the enum at run
            // time skips only its own slot and the class still loads.
            $SwitchMap$o$setFabCradleRoundedCornerRadius$NumericFilter$Operator[setFabCradleRoundedCornerRadius.NumericFilter.Operator.LESS_THAN.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            $SwitchMap$o$setFabCradleRoundedCornerRadius$NumericFilter$Operator[setFabCradleRoundedCornerRadius.NumericFilter.Operator.GREATER_THAN.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            $SwitchMap$o$setFabCradleRoundedCornerRadius$NumericFilter$Operator[setFabCradleRoundedCornerRadius.NumericFilter.Operator.EQUAL.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            $SwitchMap$o$setFabCradleRoundedCornerRadius$NumericFilter$Operator[setFabCradleRoundedCornerRadius.NumericFilter.Operator.BETWEEN.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {}
        // Same scheme for MatchType, with cases numbered 1 to 6 in the order below.
        $SwitchMap$o$setFabCradleRoundedCornerRadius$TextFilter$MatchType = new int[setFabCradleRoundedCornerRadius.TextFilter.MatchType.values().length];
        try
        {
            $SwitchMap$o$setFabCradleRoundedCornerRadius$TextFilter$MatchType[setFabCradleRoundedCornerRadius.TextFilter.MatchType.REGEXP.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            $SwitchMap$o$setFabCradleRoundedCornerRadius$TextFilter$MatchType[setFabCradleRoundedCornerRadius.TextFilter.MatchType.BEGINS_WITH.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            $SwitchMap$o$setFabCradleRoundedCornerRadius$TextFilter$MatchType[setFabCradleRoundedCornerRadius.TextFilter.MatchType.ENDS_WITH.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            $SwitchMap$o$setFabCradleRoundedCornerRadius$TextFilter$MatchType[setFabCradleRoundedCornerRadius.TextFilter.MatchType.PARTIAL.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            $SwitchMap$o$setFabCradleRoundedCornerRadius$TextFilter$MatchType[setFabCradleRoundedCornerRadius.TextFilter.MatchType.EXACT.ordinal()] = 5;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            $SwitchMap$o$setFabCradleRoundedCornerRadius$TextFilter$MatchType[setFabCradleRoundedCornerRadius.TextFilter.MatchType.IN_LIST.ordinal()] = 6;
        }
        catch (NoSuchFieldError e) {}
    }
}
