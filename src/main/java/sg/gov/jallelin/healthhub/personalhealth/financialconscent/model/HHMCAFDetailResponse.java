/*
 * Holds a person's detail record as public strings, each marked @Expose and tagged with a
 * FlowableDelay$DelaySubscriber$OnComplete key named after its field. Dates of birth and start
 * dates stay as text with no parsing, so any format checks fall to the code that reads them.
 */
package sg.gov.jallelin.healthhub.personalhealth.financialconscent.model;

import com.google.gson.annotations.Expose;
import o.FlowableDelay$DelaySubscriber$OnComplete;

public class HHMCAFDetailResponse {
    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "Name")
    @Expose
    public String name;

    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "FinOrPassport")
    @Expose
    public String finOrPassport;

    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "ResidencyStatus")
    @Expose
    public String residencyStatus;

    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "DateOfBirth")
    @Expose
    public String dateOfBirth;

    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "CpfNumber")
    @Expose
    public String cpfNumber;

    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "StartDate")
    @Expose
    public String startDate;
}
