package app;

/**
 * Type of CommonUtils' loadingIndicator field, which the code only clears; the progress dialog
 * itself is CommonUtils' progressDialog.
 */
public class LoadingIndicator {
}
