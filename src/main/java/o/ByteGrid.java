/*
 * Holds a fixed list of byte rows and scales them into a two-dimensional byte array. Each stored
 * row is repeated yScale times down and each byte xScale times across, and the output is stacked
 * in reverse, so the first stored row lands at the last indexes.
 */
package o;

import java.lang.reflect.Array;

public class ByteGrid {
    public ByteGridRow.read[] cells;
    private int blockSize;
    private int blockCount;
    public int currentIndex;

    public ByteGrid() {
    }

    public ByteGrid(int count, int bitNumber) {
        this.cells = new ByteGridRow.read[count];
        int i = (bitNumber + 4) * 17;
        for (int index = 0; index < count; ++index) {
            this.cells[index] = new ByteGridRow.read(i + 1);
        }
        this.blockSize = 17 * bitNumber;
        this.blockCount = count;
        this.currentIndex = -1;
    }

    public byte[][] expand(int xScale, int yScale) {
        int count = this.blockCount;
        int size = this.blockSize;
        int[] sizes = new int[2];
        sizes[1] = size * xScale;
        sizes[0] = count * yScale;
        byte[][] rows = (byte[][]) Array.newInstance(byte.class, sizes);
        int total = this.blockCount * yScale;
        // With blockCount 3 and yScale 2, k runs 0 to 5 and cells[k / 2] picks rows 0,0,1,1,2,2.
        // Meanwhile target runs 5 down to 0, so stored row 0 fills outputs 5 and 4.
        for (int k = 0; k < total; ++k) {
            // rows are filled from the bottom up
            int target = total - k - 1;
            ByteGridRow.read cell = this.cells[k / yScale];
            int length = cell.RemoteActionCompatParcelizer.length * xScale;
            byte[] row = new byte[length];
            for (int l = 0; l < length; ++l) {
                row[l] = cell.RemoteActionCompatParcelizer[l / xScale];
            }
            rows[target] = row;
        }
        return rows;
    }
}
