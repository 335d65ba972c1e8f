/*
 * BaseGenerator subclass whose constructor only passes both ints to the superclass.
 */
package o;

public final class MaxGenerator extends BaseGenerator {
    public MaxGenerator(int first, int second) {
        super(first, second);
    }
}
