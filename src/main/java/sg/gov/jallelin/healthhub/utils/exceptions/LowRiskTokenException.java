/*
 * Checked exception carrying only a caller-supplied message, passed straight to Exception.
 */
package sg.gov.jallelin.healthhub.utils.exceptions;

public final class LowRiskTokenException extends Exception {

    public LowRiskTokenException(String message) {
        super(message);
    }
}
