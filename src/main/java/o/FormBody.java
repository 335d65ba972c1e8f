/*
 * Consumer that casts each value to ParallelFilterTry and passes it to
 * ResponseHandler.INSTANCE.handle with three callbacks built around the same stored object.
 */
package o;

public final class FormBody implements io.reactivex.functions.Consumer {
    private percentEncoded encoded;

    public FormBody(percentEncoded encoded) {
        this.encoded = encoded;
    }

    @Override
    public final void accept(Object value) {
        percentEncoded encoded = this.encoded;
        // A value of any other type makes the cast throw ClassCastException before handle runs.
        ResponseHandler.INSTANCE.handle((ParallelFilterTry) value, new encodedValue(encoded), new Handshake(encoded), new responseBodyStart(encoded));
    }
}
