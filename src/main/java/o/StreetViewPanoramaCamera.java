package o;

/**
 * Lookup table turning LatLng constants into fixed case numbers for a switch.
 */
final class StreetViewPanoramaCamera {
    // Maps each field type constant to its case index in a switch
    private static final int[] $SwitchMap$o$LatLng = new int[LatLng.values().length];

    static {
        // Each lookup is wrapped separately. A constant missing at runtime then throws
        // NoSuchFieldError for that slot only, leaving it 0, instead of failing class
        // initialisation.
        try {
            // The numbers 1 to 18 must match the case labels in the switch that reads this table.
            $SwitchMap$o$LatLng[LatLng.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[LatLng.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[LatLng.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[LatLng.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[LatLng.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[LatLng.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[LatLng.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[LatLng.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[LatLng.BYTES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[LatLng.UINT32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[LatLng.SFIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[LatLng.SFIXED64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[LatLng.SINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[LatLng.SINT64.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[LatLng.STRING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[LatLng.GROUP.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[LatLng.MESSAGE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[LatLng.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
    }
}
