package app;

import androidx.fragment.app.Fragment;

public final class FragmentHandler implements MessageHandler {
    private HostFragment param;

    @Override
    final public void handle(DisplayMessage displayMessage) {
        final Fragment fragment = this.param;
        // The cast throws ClassCastException for any DisplayMessage that is not a TextMessage.
        final DisplayMessage message = (TextMessage) displayMessage;
        // Any message already shown is cleared before the formatted title and text are shown.
        MessageDisplay.reset();
        final FragmentHost host = fragment.getActivity();
        final TextFormatter formatter = TextFormatter.INSTANCE;
        MessageDisplay.show(host, "", TextFormatter.format(message.title, message.text), true);
    }

    public FragmentHandler(final HostFragment fragment) {
        this.param = fragment;
    }
}
