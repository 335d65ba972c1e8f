package o;

import java.util.Random;

public abstract class PlatformRandomSource extends RandomSource {
    // Keeps the upper i bits of a random int; yields 0 when i is 0.
    @Override
    public final int nextBits(int i) {
        // Example: i = 8 gives mask -1 and a shift of 24, so a value in 0..255.
        return -i >> 31 & random().nextInt() >>> (32 - i);
    }

    @Override
    public final int nextInt() {
        return random().nextInt();
    }

    public abstract Random random();
}
