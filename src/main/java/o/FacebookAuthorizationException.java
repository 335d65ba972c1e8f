/*
 * Abstract sink that writes a range of a byte array and may throw IOException.
 */
package o;

import java.io.IOException;

public abstract class FacebookAuthorizationException {
    public abstract void write(byte[] buffer, int offset, int length) throws IOException;
}
