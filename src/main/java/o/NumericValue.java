/*
 * A Number that holds either a long or a double, chosen by isLong, and answers every conversion
 * from whichever one is set. Ordering, equals and Comparable all go through compareWith, so they
 * agree with each other. hashCode hashes longValue, so values that compare equal as longs hash
 * alike. Instances are created through of(long).
 */
package o;

final class NumericValue extends Number implements Comparable {
    private double doubleVal;
    private long longVal;
    private boolean isLong;

    private NumericValue(long j) {
        this.longVal = j;
        this.isLong = true;
    }

    public static NumericValue of(long j) {
        return new NumericValue(j);
    }

    @Override
    public final String toString() {
        if (this.isLong) {
            return Long.toString(longValue());
        }
        return Double.toString(doubleValue());
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof NumericValue) && compareWith((NumericValue) obj) == 0;
    }

    @Override
    public final int hashCode() {
        return new Long(longValue()).hashCode();
    }

    /**
     * Two longs compare exactly, so 9007199254740993 and 9007199254740992 differ even though both
     * become the same double; any mix of kinds falls back to Double.compare.
     */
    public final int compareWith(NumericValue numericValue) {
        if (this.isLong && numericValue.isLong) {
            return new Long(this.longVal).compareTo(numericValue.longVal);
        }
        return Double.compare(doubleValue(), numericValue.doubleValue());
    }

    public final boolean isDouble() {
        return !this.isLong;
    }

    public final boolean isLong() {
        return this.isLong;
    }

    @Override
    public final double doubleValue() {
        if (this.isLong) {
            return this.longVal;
        }
        return this.doubleVal;
    }

    @Override
    public final float floatValue() {
        return (float) doubleValue();
    }

    @Override
    public final long longValue() {
        if (this.isLong) {
            return this.longVal;
        }
        // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
        return (long) this.doubleVal;
    }

    /**
     * Narrowing keeps the low 32 bits: 4294967297 becomes 1.
     */
    @Override
    public final int intValue() {
        return (int) longValue();
    }

    @Override
    public final short shortValue() {
        return (short) longValue();
    }

    @Override
    public final byte byteValue() {
        return (byte) longValue();
    }

    @Override
    public final int compareTo(Object object) {
        return compareWith((NumericValue) object);
    }
}
