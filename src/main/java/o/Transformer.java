/*
 * Defines apply, which takes an input and a result and returns a value of the input's type.
 */
package o;

public interface Transformer<TInput, TResult> {

    TInput apply(TInput input, TResult result);
}
