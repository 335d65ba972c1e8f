/*
 * Carries a name and a residency status as plain strings, with matching getters and setters and no
 * validation, for building a request.
 */
package sg.gov.jallelin.healthhub.personalhealth.financialconscent.model;

public class HHCFDSRequest {

    private String mName;
    private String mResidencyStatus;

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }


    public String getResidencyStatus() {
        return mResidencyStatus;
    }

    public void setResidencyStatus(String mResidencyStatus) {
        this.mResidencyStatus = mResidencyStatus;
    }

}
