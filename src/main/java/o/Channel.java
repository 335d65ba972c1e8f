/*
 * Typed event sink: one method takes an Event alone, the other adds a schedule callback.
 */
package o;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.TransportScheduleCallback;

public interface Channel<T> {
    void emit(Event<T> payload);

    void subscribe(Event<T> payload, TransportScheduleCallback callback);
}
