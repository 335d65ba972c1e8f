package o;

/**
 * What ArrayCompositeDisposable.build() returns. No caller reads a member of it.
 */
interface CompositeException$WrappedPrintWriter {
}
