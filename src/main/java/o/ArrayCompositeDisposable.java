/*
 * Declares a chainable builder: four int-taking methods return the builder, and `build()` produces
 * the result.
 */
package o;

interface ArrayCompositeDisposable {
    ArrayCompositeDisposable setValue(int i);

    CompositeException$WrappedPrintWriter build();

    ArrayCompositeDisposable setOffset(int i);

    ArrayCompositeDisposable setFlags(int i);

    ArrayCompositeDisposable write(int i);
}
