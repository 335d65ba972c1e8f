/*
 * Unchecked exception with no members; PrioritizedFutureTask also reports it to the default
 * uncaught-exception handler.
 */
package app;

final class FatalTaskException extends RuntimeException {
}
