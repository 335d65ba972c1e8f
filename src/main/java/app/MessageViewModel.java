package app;

import io.reactivex.subjects.PublishSubject;

/**
 * The message layout's model: a label and a message the binding shows, and the clicks on its
 * action image.
 */
public class MessageViewModel {
    public final ObservableValue<String> label = new ObservableValue<>(null);
    public final ObservableValue<String> message = new ObservableValue<>(null);
    public final PublishSubject<Object> clicks = PublishSubject.create();
}
