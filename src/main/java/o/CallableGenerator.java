/*
 * BaseGenerator subclass whose constructor only passes both ints to the superclass.
 */
package o;

public final class CallableGenerator extends BaseGenerator {
    public CallableGenerator(int first, int second) {
        super(first, second);
    }
}
