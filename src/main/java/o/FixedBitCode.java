/*
 * A BitCode step, chained to the BitCode given to its constructor, that writes one fixed value
 * using a fixed number of bits.
 */
package o;

final class FixedBitCode extends BitCode {
    private final short length;
    private final short value;

    FixedBitCode(BitCode bitCode, int value, int length) {
        super(bitCode);
        this.value = (short) value;
        this.length = (short) length;
    }

    @Override
    final void encode(BitArray bitWriter, byte[] bArr) {
        bitWriter.writeBits(this.value, this.length);
    }

    @Override
    public final String toString() {
        int bits = this.value;
        int bitCount = this.length;
        int highBit = 1 << bitCount;
        // Setting the bit just above the field keeps its leading zeros; substring(1) then drops
        // that bit again, so value 5 with length 4 gives 10101, shown as <0101>.
        int masked = ((bits & (highBit - 1)) | highBit) | (1 << this.length);
        StringBuilder stringBuilder = new StringBuilder("<");
        stringBuilder.append(Integer.toBinaryString(masked).substring(1));
        stringBuilder.append('>');
        return stringBuilder.toString();
    }
}
