/*
 * BaseGenerator subclass holding two ints; the three-argument constructor ignores its byte
 * parameter.
 */
package o;

public final class FunctionGenerator extends BaseGenerator {
    public FunctionGenerator(int first, int second) {
        super(first, second);
    }

    public FunctionGenerator(int first, int second, byte ignored) {
        super(first, second);
    }
}
