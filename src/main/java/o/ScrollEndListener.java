/*
 * Declares one parameterless callback that reports its outcome as a boolean.
 */
package o;

public interface ScrollEndListener {
    boolean onScrollEnd();
}
