/*
 * Holds an immutable record of counters and optional statistics, keyed by a non-empty name and
 * type. The main constructor checks name, type and the non-negative counters through
 * Preconditions. Each with-method copies every field into a new record and replaces only the given
 * ones, so every copy is checked again.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

final class NamedStatsRecord {
    final String name;
    final String type;
    final long timestamp;
    final long readCount;
    final long writeCount;
    final long duration;
    final long limit;
    final Long min;
    final Long max;
    final Long average;
    final Boolean flag;

    /**
     * Duration is not checked, so it may be negative, while timestamp, read count, write count and
     * limit must be zero or more.
     */
    NamedStatsRecord(String name, String type, long timestamp, long readCount, long writeCount, long duration, long limit, Long min, Long max, Long average, Boolean flag) {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(type);
        Preconditions.checkArgument(timestamp >= 0);
        Preconditions.checkArgument(readCount >= 0);
        Preconditions.checkArgument(writeCount >= 0);
        Preconditions.checkArgument(limit >= 0);
        this.name = name;
        this.type = type;
        this.timestamp = timestamp;
        this.readCount = readCount;
        this.writeCount = writeCount;
        this.duration = duration;
        this.limit = limit;
        this.min = min;
        this.max = max;
        this.average = average;
        this.flag = flag;
    }

    NamedStatsRecord(String name, String type, long timestamp, long readCount, long writeCount, long duration, Long min, Long max, Long average, Boolean flag) {
        this(name, type, timestamp, readCount, writeCount, duration, 0, null, null, null, null);
    }

    /**
     * Changes only the duration, which skips the range check.
     */
    final NamedStatsRecord withDuration(long duration) {
        return new NamedStatsRecord(this.name, this.type, this.timestamp, this.readCount, this.writeCount, duration, this.limit, this.min, this.max, this.average, this.flag);
    }

    /**
     * Limit is checked again for being zero or more, and min is boxed, so it is never null
     * afterwards.
     */
    final NamedStatsRecord withLimit(long limit, long min) {
        return new NamedStatsRecord(this.name, this.type, this.timestamp, this.readCount, this.writeCount, this.duration, limit, Long.valueOf(min), this.max, this.average, this.flag);
    }

    final NamedStatsRecord withBounds(Long max, Long average, Boolean flag) {
        // A false flag is stored as null, so the field holds only true or null. For example,
        // Boolean.FALSE becomes null.
        if (flag != null && !flag.booleanValue()) {
            flag = null;
        }
        return new NamedStatsRecord(this.name, this.type, this.timestamp, this.readCount, this.writeCount, this.duration, this.limit, this.min, max, average, flag);
    }
}
