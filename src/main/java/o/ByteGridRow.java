package o;

/**
 * Holder of read, one row of a ByteGrid.
 */
public final class ByteGridRow {
    private ByteGridRow() {
    }

    /**
     * One row of bytes, each 0 or 1, sized when the grid is made.
     */
    public static final class read {
        public final byte[] RemoteActionCompatParcelizer;

        public read(int width) {
            this.RemoteActionCompatParcelizer = new byte[width];
        }
    }
}
