/*
 * Accumulates flag bits, latest times and lists of times per hour key for one named entry, then
 * turns them into a ResultProtos.Result. The first constructor restores earlier state and marks it
 * non-initial; the second starts empty and initial. record() folds each TimestampSample into that
 * state, dividing times by 1000. When FeatureSwitch and the TIMESTAMP_DEDUPLICATION flag for name
 * are both on, each time is kept only once. build() reads the current state without clearing it.
 */
package o;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Collects flag bits and timestamps per key and builds a {@link ResultProtos.Result} from them.
 */
final class TimestampRecord {

  private final ConfigProvider owner;
  private String name;
  BitSet flags;
  private BitSet extraFlags;
  /**
   * Latest time per hour key, stored after dividing by 1000.
   */
  private Map<Integer, Long> lastTimes;
  private Map<Integer, List<Long>> timestamps;
  private ResultProtos.Data config;
  /**
   * True only after the two-argument constructor and copied into the result's initial field.
   */
  private boolean initial;

  /**
   * Each firstTimes entry seeds a one-element list for its key, and a null firstTimes leaves
   * timestamps empty; the other maps and bit sets are stored by reference.
   */
  TimestampRecord(ConfigProvider owner, String name,
      ResultProtos.Data config, BitSet flags, BitSet extraFlags,
      Map<Integer, Long> lastTimes, Map<Integer, Long> firstTimes) {
    this.owner = owner;
    this.name = name;
    this.flags = flags;
    this.extraFlags = extraFlags;
    this.lastTimes = lastTimes;
    this.timestamps = new CompactMap<>();
    if (firstTimes != null) {
      for (Integer hour : firstTimes.keySet()) {
        Long firstTime = firstTimes.get(hour);
        List<Long> ts = new ArrayList<>();
        ts.add(firstTime);
        timestamps.put(hour, ts);
      }
    }
    this.initial = false;
    this.config = config;
  }

  /**
   * config stays null here, so build() leaves the config field unset.
   */
  TimestampRecord(ConfigProvider owner, String name) {
    this.owner = owner;
    this.name = name;
    this.initial = true;
    this.flags = new BitSet();
    this.extraFlags = new BitSet();
    this.lastTimes = new CompactMap<>();
    this.timestamps = new CompactMap<>();
  }

  /**
   * Only the sample's non-null fields change state, and only for the sample's hour key.
   */
  final void record(TimestampSample sample) {
    int hour = sample.getHour();

    if (sample.extraFlag != null) {
      extraFlags.set(hour, sample.extraFlag);
    }

    if (sample.flag != null) {
      flags.set(hour, sample.flag);
    }

    if (sample.lastTime != null) {
      Long lastTimestamp = lastTimes.get(hour);
      long t = sample.lastTime / 1000;
      // Only a strictly larger value replaces the stored one; lastTime 5999 becomes 5 and ties
      // with a stored 5.
      if (lastTimestamp == null || t > lastTimestamp) {
        lastTimes.put(hour, t);
      }

    }

    if (sample.time != null) {
      List<Long> timestampList = timestamps.get(hour);

      if (timestampList == null) {
        timestampList = new ArrayList<>();
        timestamps.put(hour, timestampList);
      }

      // Clearing before the add below leaves the list holding just this sample's time.
      if (sample.resetsTimestamps()) {
        timestampList.clear();
      }

      if (FeatureSwitch.isOn()) {
        if (owner.getConfig()
            .isEnabled(name, FeatureFlags.TIMESTAMP_DEDUPLICATION) && sample.resetsTimestampsWhenDeduplicating()) {
          timestampList.clear();
        }
      }

      if (FeatureSwitch.isOn()
          && owner.getConfig()
          .isEnabled(name, FeatureFlags.TIMESTAMP_DEDUPLICATION)) {
        // with deduplication each timestamp is kept only once
        long t = sample.time / 1000;
        // With a stored [5], a time of 5400 also gives 5 and is skipped here, whereas without
        // deduplication the list would become [5, 5].
        if (!timestampList.contains(t)) {
          timestampList.add(t);
        }
      } else {
        long t = sample.time / 1000;
        timestampList.add(t);
      }
    }
  }

  /**
   * serviceId and initial are always set, and config only when present.
   */
  final ResultProtos.Result build(int serviceId) {

    ResultProtos.Result.Builder builder =
        ResultProtos.Result.newBuilder();

    builder.setServiceId(serviceId);
    builder.setInitial(initial);

    if (config != null) {
      builder.setConfig(config);
    }

    ResultProtos.Data.Builder modelBuilder = ResultProtos.Data.newBuilder()
        .setFlags(BitSetConverter
            .toLongList(flags))
        .setExtraFlags(BitSetConverter
            .toLongList(extraFlags));

    final Map<Integer, Long> localLastTimes = lastTimes;
    final List<ResultProtos.LastTime> lastTimesPartial =
        localLastTimes == null ? null
            : new ArrayList<>(localLastTimes.size());
    if (localLastTimes != null) {
      for (int hour : lastTimes.keySet()) {
        ResultProtos.LastTime sample =
            ResultProtos.LastTime.newBuilder()
                .setKey(hour)
                .setTime(lastTimes.get(hour))
                .build();
        lastTimesPartial.add(sample);
      }
    }

    modelBuilder.setLastTimes(lastTimesPartial);

    final Map<Integer, List<Long>> localTimestamps = timestamps;
    final List<ResultProtos.TimestampList> samplesPartial =
        localTimestamps == null ? Collections.emptyList()
            : new ArrayList<>(localTimestamps.size());

    if (localTimestamps != null) {
      for (int hour : localTimestamps.keySet()) {
        ResultProtos.TimestampList.Builder sampleBuilder =
            ResultProtos.TimestampList.newBuilder()
                .setKey(hour);
        List<Long> ts = localTimestamps.get(hour);
        // A null list still yields an entry that carries only its key.
        if (ts != null) {
          // Sorting happens in place on the stored list, so later record() calls add to an already
          // ordered list.
          Collections.sort(ts);
          sampleBuilder.setTimes(ts);
        }
        ResultProtos.TimestampList sample = sampleBuilder.build();
        samplesPartial.add(sample);
      }
    }

    modelBuilder.setTimestamps(samplesPartial);

    builder.setModel(modelBuilder);

    return builder.build();
  }
}
