/*
 * Wraps one disclaimer string that is set at construction and can be replaced later through its
 * setter; null is stored as given.
 */
package sg.gov.jallelin.healthhub.personalhealth.financialconscent.model;

public class HHDisclaimerText {
    private String mDisclaimerText;

    public HHDisclaimerText(String mDisclaimerText) {
        this.mDisclaimerText = mDisclaimerText;
    }

    public String getDisclaimerText() {
        return mDisclaimerText;
    }

    public void setDisclaimerText(String mDisclaimerText) {
        this.mDisclaimerText = mDisclaimerText;
    }
}
