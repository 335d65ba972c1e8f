package o;

/**
 * Screens that take an action code implement ActionListener.
 */
public final class ActionNotifier {
    private ActionNotifier() {
    }

    public interface ActionListener {
        void onAction(String code);
    }
}
