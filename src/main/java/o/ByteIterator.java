package o;

import java.util.Iterator;

public abstract class ByteIterator implements Iterator {
   @Override
   public Object next() {
      // Boxes the byte from nextByte, because Iterator returns objects.
      return this.nextByte();
   }

   public abstract byte nextByte();

   @Override
   public void remove() {
      // Read-only, so remove always throws.
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
