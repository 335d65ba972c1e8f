package o;

/**
 * What a consent form's host does when the form asks to be shown again, is cancelled or is
 * submitted (ConsentFormActivity).
 */
public interface ConsentFormListener {
    void reloadForm();

    void onFormCancelled();

    void onFormSubmitted();
}
