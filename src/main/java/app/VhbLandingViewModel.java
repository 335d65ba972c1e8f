package app;

import android.app.Application;

import o.BaseViewModel;

/**
 * The VHB landing screen's view model. Besides BaseViewModel's loading and error states it holds
 * the states of the screen's content, message and empty frames; the landing binding shows a frame
 * while its state is visible. Loading (load) and clearing (onCleared) are the screen's own, written
 * with VhbLandingActivity.
 */
public abstract class VhbLandingViewModel extends BaseViewModel {
    public final ObservableValue<ContentState> contentState = new ObservableValue<>(new ContentState());
    public final ObservableValue<MessageState> messageState = new ObservableValue<>(new MessageState());
    public final ObservableValue<EmptyState> emptyState = new ObservableValue<>(new EmptyState());

    public VhbLandingViewModel(Application application) {
        super(application);
    }

    /** State of the content frame. */
    public static final class ContentState {
        public boolean visible;
    }

    /** State of the message frame. */
    public static final class MessageState {
        public boolean visible;
    }

    /** State of the empty frame. */
    public static final class EmptyState {
        public boolean visible;
    }
}
