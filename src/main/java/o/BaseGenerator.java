package o;

public class BaseGenerator {
    private final int first;
    private final int second;
    private static int sNext = 1;
    private static int sLast = 0;

    public BaseGenerator(int first, int second) {
        this.first = first;
        this.second = second;
    }

    // The static counters are updated on every access but do not affect the returned value
    public final int getFirst() {
        sNext = (((sLast | 17) << 1) - (sLast ^ 17)) % 128;
        int i = first;
        sLast = ((sNext + 92) - 1) % 128;
        return i;
    }

    public final int getSecond() {
        sNext = (((sLast | 109) << 1) - (sLast ^ 109)) % 128;
        int i = second;
        int result = sNext + 50 - 1;
        sLast = result % 128;
        if (!(result % 2 == 0)) {
        }
        return i;
    }
}
