/*
 * Checked exception carrying only a caller-supplied message, passed straight to Exception.
 */
package sg.gov.jallelin.healthhub.utils.exceptions;

public class ApkTamperingException extends Exception {

    public ApkTamperingException(String message) {
        super(message);
    }

}
