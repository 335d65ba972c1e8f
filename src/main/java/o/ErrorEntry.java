package o;

/** One error of a list: its code and message. */
public class ErrorEntry {
    public String code;
    public String message;
}
