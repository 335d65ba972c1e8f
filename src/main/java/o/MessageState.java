package o;

import app.ObservableFlag;
import app.ObservableValue;

/**
 * The message a web page screen shows instead of its page: its text, and whether it is shown.
 */
public class MessageState {
    public final ObservableValue<String> text = new ObservableValue<>(null);
    public final ObservableFlag visible = new ObservableFlag();
}
