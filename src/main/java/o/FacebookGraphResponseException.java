package o;

/**
 * An {@link writeReplace} that is backed by a byte array.
 */
final class FacebookGraphResponseException extends writeReplace {
    private final int offset;
    private final int length;

    FacebookGraphResponseException(byte[] buffer, int offset, int length) {
        super(buffer);
        read(offset, offset + length, buffer.length);

        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte RemoteActionCompatParcelizer(int index) {
        // Carefully check index vs length. Note that the second check catches negative index.
        if ((length - (index + 1) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + length);
        }
        // Indices are relative to offset within the shared backing array.
        return RemoteActionCompatParcelizer[offset + index];
    }

    @Override
    final byte write(int index) {
        // No bounds check. Caller is responsible to make sure index is
        // in [0..length) range.
        return RemoteActionCompatParcelizer[offset + index];
    }

    @Override
    public final int IconCompatParcelizer() {
        return length;
    }

    @Override
    protected final int MediaBrowserCompat$CustomActionResultReceiver() {
        // Start of this view within the backing array.
        return offset;
    }
}
