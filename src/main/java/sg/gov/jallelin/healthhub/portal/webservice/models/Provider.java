package sg.gov.jallelin.healthhub.portal.webservice.models;

import java.util.ArrayList;
import java.util.List;

import o.FlowableDebounceTimed$DebounceEmitter;
import o.FlowableDelay$DelaySubscriber$OnComplete;

public class Provider {
    @FlowableDebounceTimed$DebounceEmitter
    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "Status")
    public String status;

    /**
     * Starts as an empty list, so a new Provider holds no null data until it is reassigned.
     */
    @FlowableDebounceTimed$DebounceEmitter
    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "Data")
    public List<Datum> data = new ArrayList<Datum>();
}
