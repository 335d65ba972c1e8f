/*
 * Checked exception carrying only a caller-supplied message, passed straight to Exception.
 */
package sg.gov.jallelin.healthhub.utils;

public class RootException extends Exception {

    public RootException(String message) {
        super(message);
    }
}
