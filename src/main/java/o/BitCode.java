package o;

/**
 * One step of an encoded bit sequence, linked to the step before it; encode appends this step's
 * bits to the array.
 */
abstract class BitCode {
    final BitCode previous;

    BitCode(BitCode previous) {
        this.previous = previous;
    }

    abstract void encode(BitArray bitArray, byte[] text);
}
