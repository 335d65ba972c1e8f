package o;

import io.reactivex.functions.Consumer;

public final class WebContentResponseConsumer implements Consumer {
    private WebContentActivity activity;

    public WebContentResponseConsumer(WebContentActivity activity2) {
        this.activity = activity2;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        WebContentActivity activity2 = this.activity;
        // The item must be a WebContentResponse; a null status throws NullPointerException at the
        // comparison.
        WebContentResponse UserContactsResultWrapper = (WebContentResponse) obj;
        WebContentLoadedHandler myConsumer = new WebContentLoadedHandler(activity2);
        WebContentFailureHandler myConsumer2 = new WebContentFailureHandler(activity2);
        // "S" marks a successful response
        if (UserContactsResultWrapper.status.equalsIgnoreCase("S")) {
            myConsumer.apply(UserContactsResultWrapper);
        } else {
            // Any status other than "S" or "s" goes to the failure handler.
            myConsumer2.apply(UserContactsResultWrapper);
        }
    }
}
