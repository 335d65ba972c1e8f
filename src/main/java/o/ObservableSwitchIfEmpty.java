/*
 * A callback interface whose single method, onEmpty, takes no arguments.
 */
package o;

public interface ObservableSwitchIfEmpty {
    public void onEmpty();
}
