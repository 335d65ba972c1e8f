package sg.gov.jallelin.healthhub.chas.domain.exception;

/**
 * Thrown when a subsidy type value from the data model or the view has no matching SubsidyType.
 */
public class SubsidyTypeNotFoundException extends Exception {
    public SubsidyTypeNotFoundException(String message) {
        super(message);
    }
}
