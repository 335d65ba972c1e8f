/*
 * Holds one value in a volatile field so that writes, including clear, are seen by other threads.
 * Key pairs a tag with a value that is compared by identity.
 */
package app;

public final class VolatileHolder<L> {
   public volatile L value;

   public final void clear() {
      this.value = null;
   }

   public static final class Key<L> {
      private String tag;
      private L value;

      @Override
      public final boolean equals(Object other) {
         boolean result = true;
         if(this == other) {
            result = true;
         } else {
            if(!(other instanceof VolatileHolder.Key)) {
               return false;
            }

            VolatileHolder.Key key = (VolatileHolder.Key)other;
            // Values match only by reference, in line with the identity hash below, and the tag
            // must not be null.
            if(this.value != key.value || !this.tag.equals(key.tag)) {
               return false;
            }
         }

         return result;
      }

      @Override
      public final int hashCode() {
         return System.identityHashCode(this.value) * 31 + this.tag.hashCode();
      }
   }
}
