/*
 * Extends BaseResponse with consent-status fields. Each field is tagged @Expose and carries a
 * FlowableDelay$DelaySubscriber$OnComplete annotation whose RemoteActionCompatParcelizer value
 * holds the capitalised key for that field.
 */
package sg.gov.jallelin.healthhub.personalhealth.financialconscent.model;

import o.BaseResponse;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.Expose;
import o.FlowableDelay$DelaySubscriber$OnComplete;

import sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model.WebService.NumericNullableTypeAdapter;

public class HHFinancialConsentResponse extends BaseResponse {
    private final String MHAFIELDSAVAILABLE_NAME = "NAME";
    private final String MHAFIELDSAVAILABLE_DOB = "DOB";
    private final String MHAFIELDSAVAILABLE_RESIDENCYSTATUS = "RESIDENCYSTATUS";

    /**
     * A boxed Boolean, so it can hold null as well as true and false when no value was assigned.
     */
    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "IsMHAAvailable")
    @Expose
    public Boolean isMHAAvailable;

    /**
     * A primitive int, so unlike the Boolean fields it can't be null and stays 0 when no value is
     * set.
     */
    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "Age")
    @Expose
    public int age;

    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "IsDataSharingConsented")
    @Expose
    public Boolean isDataSharingConsented;

    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "DataSharingUpdatedDate")
    @Expose
    @JsonAdapter(NumericNullableTypeAdapter.class)
    public String dataSharingUpdatedDate;

    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "IsMedicalClaimConsented")
    @Expose
    public Boolean isMedicalClaimConsented;

    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "MedicalClaimStartDate")
    @Expose
    @JsonAdapter(NumericNullableTypeAdapter.class)
    public String medicalClaimStartDate;

    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "MedicalClaimUpdatedDate")
    @Expose
    @JsonAdapter(NumericNullableTypeAdapter.class)
    public String medicalClaimUpdatedDate;
}
