package o;

import android.text.TextUtils;

public final class ResultConsumer implements EventHandler {
    private ResultScreen screen;

    public ResultConsumer(ResultScreen resultScreen) {
        screen = resultScreen;
    }

    @Override
    public final void handle(Event event) {
        ResultScreen resultScreen = screen;
        // Only a SuccessEvent is accepted here. Any other event type fails the cast.
        ResultItem item = ((SuccessEvent) event).result;
        resultScreen.clear();
        resultScreen.bind(item);
        // Details show when the value is non-empty (TextUtils treats null as empty), or when the
        // type is PML in any case and the item is enabled.
        if (!TextUtils.isEmpty(item.value) || (item.type.equalsIgnoreCase("PML") && item.enabled)) {
            resultScreen.showDetails(item);
        }
    }
}
