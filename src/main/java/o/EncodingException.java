/*
 * Four boolean queries that take no arguments; implementers decide what each one reports.
 */
package o;

public interface EncodingException {
    boolean isEnabled();

    boolean isActive();

    boolean isReady();

    boolean write();
}
