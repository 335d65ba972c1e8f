/*
 * Builds, once at class load, a table from protobuf wire field types to the case numbers 1 to 18,
 * so a switch over a field type can branch on these fixed integers instead of on the enum's
 * ordinals.
 */
package o;

import com.google.protobuf.WireFormat;

/**
 * Lookup table turning WireFormat.FieldType constants into fixed case numbers for a switch.
 */
final class ProtobufFieldTypeSwitchMap {
    // Maps each field type constant to its case index in a switch
    private static final int[] $SwitchMap$o$LatLng = new int[WireFormat.FieldType.values().length];

    static {
        // Each entry sits in its own try: if the protobuf runtime lacks a constant,
        // NoSuchFieldError skips only that entry, and its slot stays 0, which matches no case and
        // falls to a default branch.
        try {
            // A constant with ordinal k writes its number at index k, so switching on
            // table[type.ordinal()] gives 1 for DOUBLE and, further down, 18 for ENUM.
            $SwitchMap$o$LatLng[WireFormat.FieldType.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[WireFormat.FieldType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[WireFormat.FieldType.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[WireFormat.FieldType.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[WireFormat.FieldType.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[WireFormat.FieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[WireFormat.FieldType.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[WireFormat.FieldType.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[WireFormat.FieldType.BYTES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[WireFormat.FieldType.UINT32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[WireFormat.FieldType.SFIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[WireFormat.FieldType.SFIXED64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[WireFormat.FieldType.SINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[WireFormat.FieldType.SINT64.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[WireFormat.FieldType.STRING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[WireFormat.FieldType.GROUP.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LatLng[WireFormat.FieldType.MESSAGE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        // ENUM is the last listed type; any FieldType constant not listed here also reads 0.
        try {
            $SwitchMap$o$LatLng[WireFormat.FieldType.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
    }
}
