package o;

/**
 * The first link of the ErrorNextBase chain; it declares nothing of its own.
 */
class ErrorCompleteObserver {
}
