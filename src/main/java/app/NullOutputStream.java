/*
 * OutputStream that discards every byte. The array overloads only pass the array to
 * Checks.checkNotNull and never check the offset or length.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import java.io.OutputStream;
import o.Checks;

public final class NullOutputStream extends OutputStream {
   @Override
   public final void write(byte[] bytes) {
      Checks.checkNotNull(bytes);
   }

   @Override
   public final void write(byte[] bytes, int offset, int length) {
      Checks.checkNotNull(bytes);
   }

   @Override
   public final void write(int value) {
   }

   @Override
   public final String toString() {
      return "ByteStreams.nullOutputStream()";
   }
}
