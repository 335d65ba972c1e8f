/*
 * Subclass of SequenceSupport that adds only a public no-argument constructor.
 */
package o;

class SequenceSupportExtension extends SequenceSupport {
    public SequenceSupportExtension() {
    }
}
