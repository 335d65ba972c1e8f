package o;

/**
 * The outcome of a child NRIC check as VerifyChildActivity.processResult reads it: success opens
 * the add-child screen, otherwise code and message make up the error shown.
 */
final class VerifyResult {
    final boolean success;
    final String code;
    final String message;

    VerifyResult(boolean success, String code, String message) {
        this.success = success;
        this.code = code;
        this.message = message;
    }
}
