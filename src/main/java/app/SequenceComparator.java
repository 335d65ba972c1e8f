/*
 * Orders ByteString keys by comparing bytes as unsigned values from the front; when one key is a
 * prefix of the other, the shorter one sorts first.
 */
package app;

import java.util.Comparator;

import com.google.protobuf.ByteString;

// Orders sequences element by element, then by their size.
final class SequenceComparator implements Comparator {

    @Override
    public int compare(Object o, Object o2) {
        ByteString e1 = (ByteString) o;
        ByteString e2 = (ByteString) o2;
        ByteString.ByteIterator iterator1 = e1.iterator();
        ByteString.ByteIterator iterator2 = e2.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            // The unsigned conversion makes 0x80 (128) sort after 0x7F (127); a signed compare
            // would put it first as -128.
            int i = Integer.compare(Byte.toUnsignedInt(iterator1.nextByte()), Byte.toUnsignedInt(iterator2.nextByte()));
            if (i != 0) {
                return i;
            }
        }
        return Integer.compare(e1.size(), e2.size());
    }
}
