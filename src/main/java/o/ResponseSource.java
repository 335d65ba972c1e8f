package o;

/**
 * A source a ResumeSingleObserver converts into its result type.
 */
public interface ResponseSource {
}
