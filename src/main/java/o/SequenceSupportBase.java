package o;

/**
 * The first link of the SequenceSupport chain; it declares nothing of its own.
 */
public class SequenceSupportBase {
}
