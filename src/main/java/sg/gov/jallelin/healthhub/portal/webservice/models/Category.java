package sg.gov.jallelin.healthhub.portal.webservice.models;

import java.util.ArrayList;
import java.util.List;

import o.FlowableDebounceTimed$DebounceEmitter;
import o.FlowableDelay$DelaySubscriber$OnComplete;

/**
 * Response holding a status string and a list of string entries.
 */
public class Category {
    @FlowableDebounceTimed$DebounceEmitter
    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "Status")
    public String status;

    /**
     * Starts as an empty list, so a new instance never holds null here until something reassigns
     * the field.
     */
    @FlowableDebounceTimed$DebounceEmitter
    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "Data")
    public List<String> data = new ArrayList<String>();
}
