package app;

import kotlin.jvm.internal.Intrinsics;
import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
   @Override
   public final void write(byte[] bytes) {
      // Bytes are discarded; only the array is checked, never the offset or length.
      Intrinsics.checkNotNull(bytes);
   }

   @Override
   public final void write(byte[] bytes, int offset, int length) {
      Intrinsics.checkNotNull(bytes);
   }

   @Override
   public final void write(int value) {
   }

   @Override
   public final String toString() {
      return "ByteStreams.nullOutputStream()";
   }
}
