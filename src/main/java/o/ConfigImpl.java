package o;

/**
 * The one implementation of {@link Config}. Its builder's setters take no arguments: each stores
 * the fixed value of its field (the event store's limits: rows loaded per batch, the wait for the
 * store's lock in milliseconds, the largest payload kept per row in bytes, the age in milliseconds
 * past which events are cleaned up, and the store's size cap in bytes).
 */
final class ConfigImpl extends Config {
    private final int first;
    private final int second;
    private final int third;
    private final long fourth;
    private final long fifth;

    private ConfigImpl(int first, int second, int third, long fourth, long fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public int getFirst() {
        return first;
    }

    @Override
    public int getSecond() {
        return second;
    }

    @Override
    int getThird() {
        return third;
    }

    @Override
    long getFourth() {
        return fourth;
    }

    @Override
    public long getFifth() {
        return fifth;
    }

    static final class BuilderImpl extends Config.Builder {
        private int first;
        private int second;
        private int third;
        private long fourth;
        private long fifth;

        @Override
        Config.Builder setFirst() {
            this.first = 200;
            return this;
        }

        @Override
        Config.Builder setSecond() {
            this.second = 10000;
            return this;
        }

        @Override
        Config.Builder setThird() {
            this.third = 80 * 1024;
            return this;
        }

        @Override
        Config.Builder setFourth() {
            this.fourth = 7L * 24 * 60 * 60 * 1000;
            return this;
        }

        @Override
        Config.Builder setFifth() {
            this.fifth = 10L * 1024 * 1024;
            return this;
        }

        @Override
        Config build() {
            return new ConfigImpl(first, second, third, fourth, fifth);
        }
    }
}
