/*
 * Loads a native library through System.loadLibrary in a static initializer, which runs when this
 * class is first initialized.
 */
package o;

class NativeLoader {

    static {
        System.loadLibrary("");
    }

}
