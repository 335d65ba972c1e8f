/*
 * Single-method interface that converts a ContentNode into an ArrayCompositeDisposable.
 */
package o;

interface BiConsumer {
    ArrayCompositeDisposable convert(ContentNode contentNode);
}
