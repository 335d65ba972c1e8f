package o;

/**
 * Converts values of type F to and from their stored form T (ResourceKey keeps one whose stored
 * form is bytes). No caller reads a member of it.
 */
interface Codec<F, T> {
}
