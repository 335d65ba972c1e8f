/*
 * Builds a Channel from a name, an Encoding and a Transformer that turns values into bytes.
 */
package o;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;

public interface ChannelFactory {
    <T> Channel<T> create(String name, Encoding format, Transformer<T, byte[]> converter);
}
