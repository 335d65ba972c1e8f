package o;

import androidx.core.os.TraceCompat;

/**
 * Marks the PML store update in a system trace; begin and end pair on one thread.
 */
final class TraceSection {
    private TraceSection() {
    }

    static void begin() {
        TraceCompat.beginSection("AddressUpdateJob");
    }

    static void end() {
        TraceCompat.endSection();
    }
}
