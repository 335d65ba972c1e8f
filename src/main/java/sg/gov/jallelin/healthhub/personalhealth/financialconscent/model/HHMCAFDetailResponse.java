package sg.gov.jallelin.healthhub.personalhealth.financialconscent.model;

import o.FlowableDebounceTimed$DebounceEmitter;
import o.FlowableDelay$DelaySubscriber$OnComplete;

/**
 * Every field is a String, dates included, so no date format is checked here and any field may be
 * null.
 */
public class HHMCAFDetailResponse {
    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "Name")
    @FlowableDebounceTimed$DebounceEmitter
    public String name;

    /**
     * One field holds either identifier kind; nothing in this class records which kind it is.
     */
    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "FinOrPassport")
    @FlowableDebounceTimed$DebounceEmitter
    public String finOrPassport;

    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "ResidencyStatus")
    @FlowableDebounceTimed$DebounceEmitter
    public String residencyStatus;

    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "DateOfBirth")
    @FlowableDebounceTimed$DebounceEmitter
    public String dateOfBirth;

    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "CpfNumber")
    @FlowableDebounceTimed$DebounceEmitter
    public String cpfNumber;

    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "StartDate")
    @FlowableDebounceTimed$DebounceEmitter
    public String startDate;
}
