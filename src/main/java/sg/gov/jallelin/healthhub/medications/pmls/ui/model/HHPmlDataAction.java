/*
 * Holds one medication action's display values as plain strings. It overrides each HHPMLAction
 * getter and setter so the values live in this class's own private fields rather than going
 * through the superclass. None of the methods validate or convert, so nulls and empty strings pass
 * through unchanged. The class also implements Serializable.
 */
package sg.gov.jallelin.healthhub.medications.pmls.ui.model;

import java.io.Serializable;

import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAction;

public class HHPmlDataAction extends HHPMLAction implements Serializable {

    private String              medicationName;
    private String              dose;
    private String              doseUnit;
    private String              route;
    private String              remarks;
    /**
     * Kept as text; no date parsing happens here.
     */
    private String              takenOn;
    private String              imgUrl;

    @Override
    public String getMedicationName() {
        return medicationName;
    }

    @Override
    public void setMedicationName(String medicationName) {
        this.medicationName = medicationName;
    }

    @Override
    public String getDose() {
        return dose;
    }

    @Override
    public void setDose(String dose) {
        this.dose = dose;
    }

    @Override
    public String getDoseUnit() {
        return doseUnit;
    }

    @Override
    public void setDoseUnit(String concentrationUnit) {
        this.doseUnit = concentrationUnit;
    }

    @Override
    public String getRoute() {
        return route;
    }

    @Override
    public void setRoute(String route) {
        this.route = route;
    }

    @Override
    public String getRemarks() {
        return remarks;
    }

    @Override
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public String getTakenOn() {
        return takenOn;
    }

    @Override
    public void setTakenOn(String takenOn) {
        this.takenOn = takenOn;
    }

    @Override
    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
