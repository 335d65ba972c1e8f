/*
 * Wraps one Sink, which accepts events and creates them from three ints and an extra object.
 */
package app;

final class SinkHolder {
   final Sink sink;

   SinkHolder(Sink sink) {
      this.sink = sink;
   }

   interface Sink {

      void accept(Events.Event event);

      Events.Event create(int first, int second, int third, Object extra);
   }
}
