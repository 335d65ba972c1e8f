package sg.gov.jallelin.healthhub.personalhealth.financialconscent.model;

import o.FlowableDebounceTimed$DebounceEmitter;
import o.FlowableDelay$DelaySubscriber$OnComplete;

/**
 * Status, code and message are read as given; nothing here interprets them, and each may be null.
 */
public class HHMCAFResponse {
    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "Status")
    @FlowableDebounceTimed$DebounceEmitter
    public String status;

    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "Code")
    @FlowableDebounceTimed$DebounceEmitter
    public String code;

    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "Message")
    @FlowableDebounceTimed$DebounceEmitter
    public String message;
}
