/*
 * Presents a wrapped calendar field in chunks of 100 units. get floors the wrapped value by 100,
 * add multiplies the amount by 100 before delegating, and set writes chunk times 100 plus the old
 * position inside the chunk. The bounds are floored once in the constructor and returned as
 * minValue and maxValue. The same negative-safe floor (increment, divide, subtract one) appears in
 * the constructor, get, roundDown and remainder, so a change to one must be matched in the others.
 */
package o;

public final class ChunkedTimeline extends FieldDecorator {
   final DurationUnit wrappedObserver;
   private DurationUnit observer;
   final int chunkSize;
   private final int firstChunk;
   private final int lastChunk;

   public ChunkedTimeline(CalendarField field, CalendarFieldType type) {
      // The wrapped field's own rangeUnit becomes the range observer.
      this(field, field.rangeUnit(), type, 100);
   }

   private ChunkedTimeline(CalendarField field, DurationUnit rangeObserver, CalendarFieldType type, int divisor) {
      super(field, type);
      DurationUnit unit = field.durationUnit();
      DurationUnit scaled;
      if (unit == null) {
         scaled = null;
      } else {
         // The duration is the wrapped duration unit scaled by 100, and a wrapped field with no
         // duration unit leaves it null.
         scaled = new ScaledDurationUnit(unit, type.durationType(), 100);
      }

      this.wrappedObserver = scaled;
      this.observer = rangeObserver;
      this.chunkSize = 100;
      // Floor division by the chunk size, also for negative values
      int min = field.minValue();
      int first;
      if (min >= 0) {
         first = min / 100;
      } else {
         min++;
         // For example, min = -150 becomes -149, -149 / 100 truncates to -1, and subtracting one
         // gives -2, which is floor(-1.5); min = -100 gives -99 / 100 = 0, then -1.
         first = min / 100 - 1;
      }

      int max = field.maxValue();
      int last;
      if (max >= 0) {
         last = max / 100;
      } else {
         max++;
         last = max / 100 - 1;
      }

      this.firstChunk = first;
      this.lastChunk = last;
   }

   @Override
   public final DurationUnit rangeUnit() {
      DurationUnit unit = this.observer;
      // Falls back to the decorator's range unit when the wrapped field supplied none.
      return unit != null ? unit : super.rangeUnit();
   }

   @Override
   public final int get(long instant) {
      int value = this.wrapped().get(instant);
      if (value >= 0) {
         return value / this.chunkSize;
      }

      value++;
      // Same floor as the constructor: -1 gives 0 / 100 - 1 = -1, and -101 gives -1 - 1 = -2.
      return value / this.chunkSize - 1;
   }

   @Override
   public final long add(long instant, int amount) {
      // The product is computed in int arithmetic, so amounts beyond Integer.MAX_VALUE / 100 wrap
      // around before reaching the wrapped field.
      return this.wrapped().add(instant, amount * this.chunkSize);
   }

   @Override
   public final long add(long instant, long amount) {
      return this.wrapped().add(instant, amount * this.chunkSize);
   }

   @Override
   public final int difference(long minuend, long subtrahend) {
      // Java division truncates toward zero here, so 250 gives 2 and -250 gives -2, unlike the
      // flooring in get.
      return this.wrapped().difference(minuend, subtrahend) / this.chunkSize;
   }

   @Override
   public final long differenceAsLong(long minuend, long subtrahend) {
      return this.wrapped().differenceAsLong(minuend, subtrahend) / this.chunkSize;
   }

   @Override
   public final long set(long instant, int value) {
      // The requested chunk is checked against the floored bounds before the wrapped field is
      // touched.
      ParcelWriter.checkRange(this, value, this.firstChunk, this.lastChunk);
      int current = this.wrapped().get(instant);
      // Floor remainder of the wrapped value, kept when the chunk changes
      int offset;
      if (current >= 0) {
         offset = current % this.chunkSize;
      } else {
         int size = this.chunkSize;
         current++;
         // For example, current = -150 becomes -149, -149 % 100 is -49, and adding 99 gives 50,
         // the floor remainder; -100 gives -99 + 99 = 0.
         offset = current % size + (size - 1);
      }

      // A wrapped value of 1234 (chunk 12, offset 34) set to chunk 15 becomes 1534.
      return this.wrapped().set(instant, value * this.chunkSize + offset);
   }

   @Override
   public final DurationUnit durationUnit() {
      return this.wrappedObserver;
   }

   @Override
   public final int minValue() {
      return this.firstChunk;
   }

   @Override
   public final int maxValue() {
      return this.lastChunk;
   }

   @Override
   public final long roundDown(long instant) {
      CalendarField field = this.wrapped();
      int value = this.wrapped().get(instant);
      int chunk;
      if (value >= 0) {
         chunk = value / this.chunkSize;
      } else {
         value++;
         chunk = value / this.chunkSize - 1;
      }

      // The wrapped value is moved to the start of its chunk, for example 1234 to 1200, and the
      // result is then rounded down by the wrapped field.
      return field.roundDown(field.set(instant, chunk * this.chunkSize));
   }

   @Override
   public final long remainder(long instant) {
      long rest = this.wrapped().remainder(instant);
      int value = this.wrapped().get(rest);
      int chunk;
      if (value >= 0) {
         chunk = value / this.chunkSize;
      } else {
         value++;
         chunk = value / this.chunkSize - 1;
      }

      // The chunk is floored from the value at the wrapped field's remainder instant and applied
      // to the original instant through this class's own set.
      return this.set(instant, chunk);
   }
}
