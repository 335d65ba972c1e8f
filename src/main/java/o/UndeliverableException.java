/*
 * Implements CompositeException$WrappedPrintWriter by returning a new
 * OnErrorNotImplementedException or getKey instance on each call.
 */
package o;

final class UndeliverableException implements CompositeException$WrappedPrintWriter {
    @Override
    public final accept RemoteActionCompatParcelizer() {
        return new OnErrorNotImplementedException();
    }

    @Override
    public final BiPredicate IconCompatParcelizer() {
        return new getKey();
    }
}
