package o;

import java.util.Iterator;

/**
 * An iterator over a sequence of values of type `Byte`.
 */
public abstract class ByteIterator implements Iterator {
   @Override
   public Object next() {
      // Boxes the byte from nextByte, because Iterator returns objects.
      return this.nextByte();
   }

   /**
    * Returns the next element in the iteration without boxing.
    */
   public abstract byte nextByte();

   @Override
   public void remove() {
      // Read-only, so remove always throws.
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
