/*
 * Iterator over bytes that adds a primitive nextByte beside the boxed next.
 */
package app;

import java.util.Iterator;

public interface ByteIterator extends Iterator<Byte>
{
    byte nextByte();
}
