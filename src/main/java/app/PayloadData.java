/*
 * Abstract value holding a sequence of transport events and a byte array. It is created through
 * its abstract Builder by setting both parts and then calling build.
 */
package app;

public abstract class PayloadData {
   public abstract Iterable<com.google.android.datatransport.runtime.EventInternal> items();

   public abstract byte[] bytes();

   public abstract static class Builder {
      public abstract Builder setItems(Iterable<com.google.android.datatransport.runtime.EventInternal> items);

      public abstract Builder setBytes(byte[] bytes);

      public abstract PayloadData build();
   }
}
