/*
 * Declares two boolean queries, read and write, for implementers to answer.
 */
package o;

public interface WriterException {
    boolean read();

    boolean write();
}
