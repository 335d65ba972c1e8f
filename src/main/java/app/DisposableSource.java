package app;

/**
 * Supplies a DisposableHandle through its only method.
 */
interface DisposableSource {
   DisposableHandle getHandle();
}
