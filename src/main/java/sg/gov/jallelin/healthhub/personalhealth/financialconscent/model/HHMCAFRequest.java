/*
 * Collects the values for a request as private strings behind getters and setters, with no
 * validation or conversion. Several fields start with a capital letter, so their setters assign
 * without this and rely on the parameter name differing in case.
 */
package sg.gov.jallelin.healthhub.personalhealth.financialconscent.model;

public class HHMCAFRequest {
    private String requestorName;
    private String FinOrPassport;
    private String ResidencyStatus;
    private String DateOfBirth;
    private String CpfNumber;
    /**
     * A String rather than a boolean, so any text or null is accepted and the caller decides the
     * value's form.
     */
    private String IsCpfSameAsNric;
    /**
     * Like the date of birth, kept as unparsed text.
     */
    private String effectiveStartDate;

    public String getCpfNumber() {
        return CpfNumber;
    }

    public void setCpfNumber(String cpfNumber) {
        CpfNumber = cpfNumber;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public String getFinOrPassport() {
        return FinOrPassport;
    }

    public void setFinOrPassport(String finOrPassport) {
        FinOrPassport = finOrPassport;
    }

    public String getIsCpfSameAsNric() {
        return IsCpfSameAsNric;
    }

    public void setIsCpfSameAsNric(String cpfSameAsNric) {
        IsCpfSameAsNric = cpfSameAsNric;
    }

    public String getRequestorName() {
        return requestorName;
    }

    public void setRequestorName(String requestorName) {
        this.requestorName = requestorName;
    }

    public String getResidencyStatus() {
        return ResidencyStatus;
    }

    public void setResidencyStatus(String residencyStatus) {
        ResidencyStatus = residencyStatus;
    }

    public String getEffectiveStartDate() {
        return effectiveStartDate;
    }

    public void setEffectiveStartDate(String effectiveStartDate) {
        this.effectiveStartDate = effectiveStartDate;
    }
}
