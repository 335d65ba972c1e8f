package app;

/**
 * A request callback of a content screen's presenter (its fourth), holding the presenter as
 * this$0, as ChasTransactionHistoryActivity.ConnectivityErrorListener reads it.
 */
public abstract class ContentPresenterCallback {
    public final Presenter this$0;

    protected ContentPresenterCallback(Presenter presenter) {
        this.this$0 = presenter;
    }

    /** The presenter; view is the screen it drives. */
    public abstract static class Presenter {
        public ContentView view;
    }

    /** The screen side: error and progress states and a message. Boolean arguments are TRUE or FALSE. */
    public interface ContentView {
        void setErrorVisible(Boolean visible);

        void setProgressVisible(Boolean visible);

        void showErrorMessage(String message);
    }
}
