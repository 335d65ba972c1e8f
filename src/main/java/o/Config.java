/*
 * Abstract configuration with three int getters and two long getters. The single shared INSTANCE
 * is built once by ConfigImpl.BuilderImpl, whose no-argument setters are called in the order
 * third, second, first, fifth, fourth.
 */
package o;

public abstract class Config {
    static final Config INSTANCE = new ConfigImpl.BuilderImpl()
            .setThird()
            .setSecond()
            .setFirst()
            .setFifth()
            .setFourth()
            .build();

    /**
     * The package-private constructor means only classes in package o can subclass Config.
     */
    Config() {}

    static abstract class Builder {
        abstract Builder setFirst();

        abstract Config build();

        abstract Builder setThird();

        abstract Builder setSecond();

        abstract Builder setFourth();

        abstract Builder setFifth();
    }

    abstract int getThird();

    public abstract int getFirst();

    abstract long getFourth();

    public abstract int getSecond();

    public abstract long getFifth();
}
