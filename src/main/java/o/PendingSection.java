package o;

import java.util.ArrayList;

/** The last row of the medications list: the categories that could not be loaded. */
final class PendingSection {
    final ArrayList<SectionEntry> entries = new ArrayList<>();
}
