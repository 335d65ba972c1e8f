package sg.gov.jallelin.healthhub.personalhealth.financialconscent.model;

/**
 * One consent form row of FinancialConsentActivity: the medical claims authorisation form (MCAF)
 * or the data sharing consent (NEFR), whether it is given, and the date it was last updated.
 */
public class HHFinancialConsentForm {

    public enum FormType { MCAF, NEFR }

    public enum Status { GIVEN, NOT_GIVEN }

    private final FormType formType;
    private final String title;
    private final String description;
    private final Status status;
    private final String date;

    public HHFinancialConsentForm(FormType formType, String title, String description, Status status, String date) {
        this.formType = formType;
        this.title = title;
        this.description = description;
        this.status = status;
        this.date = date;
    }

    public FormType getFormType() {
        return formType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Status getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }
}
