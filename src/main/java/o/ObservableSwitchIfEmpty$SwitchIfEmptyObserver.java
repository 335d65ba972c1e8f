/*
 * Holds a mutable list of key-value tasks, empty when constructed.
 */
package o;

import java.util.ArrayList;

public final class ObservableSwitchIfEmpty$SwitchIfEmptyObserver {
    public ArrayList<ObservableSubscribeOn$SubscribeTask> tasks = new ArrayList<>();
}
