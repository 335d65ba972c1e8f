/*
 * Immutable holder of five values. Its constructor uses Play services Preconditions to reject an
 * empty name or value string and a null payload before any field is set.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

final class ConverterEntry {
    final String name;
    final String type;
    final String value;
    final long id;
    final Object payload;

    ConverterEntry(String name2, String value2, String translation, long processing_time, Object payload2) {
        Preconditions.checkNotEmpty(name2);
        Preconditions.checkNotEmpty(translation);
        Preconditions.checkNotNull(payload2);
        this.name = name2;
        // The second argument lands in type and the third in value; type is the only string left
        // unchecked, so it may be null or empty.
        this.type = value2;
        this.value = translation;
        this.id = processing_time;
        this.payload = payload2;
    }
}
