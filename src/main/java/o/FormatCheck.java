/*
 * Exposes validity and strictness checks through one shared instance, whose get returns the
 * FormatFlags held by a wrapped provider; the public constructor seeds that provider with
 * DefaultFormatFlags.
 */
package o;

public final class FormatCheck implements Producer {
    private static FormatCheck INSTANCE = new FormatCheck();
    private final Producer<FormatFlags> icon;

    public static boolean isFormatValid() {
        return ((FormatFlags) INSTANCE.get()).isValid();
    }

    public static boolean isFormatStrict() {
        return ((FormatFlags) INSTANCE.get()).isStrict();
    }

    private FormatCheck(Producer<FormatFlags> icon) {
        this.icon = ValueProviders.wrap(icon);
    }

    public FormatCheck() {
        this(ValueProviders.of(new DefaultFormatFlags()));
    }

    @Override
    public final Object get() {
        return (FormatFlags) icon.get();
    }
}
