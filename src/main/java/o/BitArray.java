/*
 * Growable bit buffer that packs bit i into bit (i & 31) of int word i / 32. Writes always append
 * at the position held in size, growing the word array first. copyToBytes reads bits back out,
 * packing them into bytes with the first bit read as the high bit. equals, hashCode and clone all
 * use both size and the whole word array.
 */
package o;

import java.util.Arrays;

public final class BitArray implements Cloneable {
    public int size;
    public int[] bits;

    public BitArray() {
        this.size = 0;
        this.bits = new int[1];
    }

    private BitArray(int[] bits, int size) {
        this.bits = bits;
        this.size = size;
    }

    /**
     * Grows only when minSize exceeds length * 32 bits, rounding up to whole words: with one word
     * and minSize 33, (33 + 31) / 32 gives 2 words. Old words are copied over so existing bits
     * stay put.
     */
    private void ensureCapacity(int minSize) {
        if (minSize > (this.bits.length << 5)) {
            int[] newBits = new int[((minSize + 31) / 32)];
            System.arraycopy(this.bits, 0, newBits, 0, this.bits.length);
            this.bits = newBits;
        }
    }

    public final void writeBit(boolean bit) {
        ensureCapacity(this.size + 1);
        if (bit) {
            int[] words = this.bits;
            int index = this.size / 32;
            words[index] = words[index] | (1 << (this.size & 31));
        }
        this.size++;
    }

    /**
     * A numBits of 0 writes nothing. For value 5 and numBits 3 the loop tests bits 2, 1 and 0 and
     * appends 1, 0, 1.
     */
    public final void writeBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(this.size + numBits);
        // most significant bit first
        for (int remaining = numBits; remaining > 0; remaining--) {
            boolean bit = true;
            if (((value >> (remaining - 1)) & 1) != 1) {
                bit = false;
            }
            writeBit(bit);
        }
    }

    public final void append(BitArray other) {
        int otherSize = other.size;
        ensureCapacity(this.size + otherSize);
        for (int i = 0; i < otherSize; i++) {
            // Tests other's bit i in its packed word and appends it with writeBit, so other's bits
            // follow this array's current bits in the same order.
            writeBit(((other.bits[i / 32] & (1 << (i & 31))) != 0 ? 1 : 0) != 0);
        }
    }

    public final void copyToBytes(int bitOffset, byte[] array, int numBytes) {
        for (int i = 0; i < numBytes; i++) {
            int value = 0;
            for (int j = 0; j < 8; j++) {
                // Bit j of each byte lands at position 7 - j. Reading stops only after numBytes *
                // 8 bits, so those bits must lie inside the word array or the index throws.
                if (((this.bits[bitOffset / 32] & (1 << (bitOffset & 31))) != 0 ? 1 : 0) != 0) {
                    value |= 1 << (7 - j);
                }
                bitOffset++;
            }
            array[i] = (byte) value;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitArray)) {
            return false;
        }
        BitArray bitArray = (BitArray) obj;
        if (this.size != bitArray.size || !Arrays.equals(this.bits, bitArray.bits)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (this.size * 31) + Arrays.hashCode(this.bits);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder(this.size);
        for (int i = 0; i < this.size; i++) {
            if ((i & 7) == 0) {
                sb.append(' ');
            }
            sb.append(((this.bits[i / 32] & (1 << (i & 31))) != 0 ? 1 : 0) != 0 ? 'X' : '.');
        }
        return sb.toString();
    }

    @Override // java.lang.Object
    public final Object clone() throws CloneNotSupportedException {
        return new BitArray((int[]) this.bits.clone(), this.size);
    }
}
