package o;

/** Hears that a form's submission went through (SubmitSuccessCallback). */
public interface SubmitCallback {
    void onSuccess(SubmitResult result);
}
