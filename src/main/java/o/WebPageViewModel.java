package o;

import android.app.Application;

import app.ObservableValue;

import io.reactivex.subjects.PublishSubject;

/**
 * The view model of a web page screen (LayoutBindingImpl binds it): the HTML content its web view
 * shows, the message shown in its place, and the taps on the screen's image. Each screen's
 * subclass loads the content.
 */
public abstract class WebPageViewModel extends BaseViewModel {
    public final ObservableValue<MessageState> messageState = new ObservableValue<>(new MessageState());
    public final ObservableValue<String> content = new ObservableValue<>(null);
    public final PublishSubject<Object> imageClicks = PublishSubject.create();

    public WebPageViewModel(Application application) {
        super(application);
    }
}
