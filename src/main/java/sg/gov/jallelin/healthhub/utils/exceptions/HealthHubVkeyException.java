/*
 * Extends the parent's device message by appending a V-Key label and the vKey field.
 */
package sg.gov.jallelin.healthhub.utils.exceptions;

public final class HealthHubVkeyException extends HealthHubException {

    private String vKey;

    @Override
    public final String getMessage() {
        String originalMessage = super.getMessage();
        // This local shadows the field, so this.vKey is what reads the field.
        String vKey = ", V-Key: " +this.vKey;
        return originalMessage + vKey;
    }
}
