/*
 * Declares a two-method contract where write takes an int and returns a byte, and read returns an
 * int.
 */
package o;

interface ByteSequence {
    byte write(int i);

    int read();
}
