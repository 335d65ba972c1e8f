/*
 * BaseGenerator subclass whose constructor only passes both ints to the superclass.
 */
package o;

public final class OuterGenerator extends BaseGenerator {
    public OuterGenerator(int first, int second) {
        super(first, second);
    }
}
