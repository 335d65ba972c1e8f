package o;

/** A submission's outcome: the title and message of the alert that confirms it. */
public class SubmitResult {
    public String title;
    public String message;
}
