/*
 * BaseGenerator subclass whose constructor only passes both ints to the superclass.
 */
package o;

public final class CompleteGenerator extends BaseGenerator {
    public CompleteGenerator(int first, int second) {
        super(first, second);
    }
}
