package sg.gov.jallelin.healthhub.portal.webservice.models;

import o.FlowableDebounceTimed$DebounceEmitter;
import o.FlowableDelay$DelaySubscriber$OnComplete;

/**
 * One entry of the data list held by Provider and Region.
 */
public class Datum  {
    /**
     * additionalInfo, email and phoneNo are typed Object, so callers must check the runtime type
     * before casting or reading them.
     */
    @FlowableDebounceTimed$DebounceEmitter
    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "AdditionalInfo")
    public Object additionalInfo;
    @FlowableDebounceTimed$DebounceEmitter
    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "Address")
    public String address;
    @FlowableDebounceTimed$DebounceEmitter
    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "CoverImgUrl")
    public String coverImgUrl;
    @FlowableDebounceTimed$DebounceEmitter
    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "Description")
    public String description;
    @FlowableDebounceTimed$DebounceEmitter
    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "Email")
    public Object email;
    /**
     * The field is named iD while its annotation value is ID; keep the two in step when renaming.
     */
    @FlowableDebounceTimed$DebounceEmitter
    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "ID")
    public String iD;
    @FlowableDebounceTimed$DebounceEmitter
    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "PhoneNo")
    public Object phoneNo;
    @FlowableDebounceTimed$DebounceEmitter
    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "Title")
    public String title;
    @FlowableDebounceTimed$DebounceEmitter
    @FlowableDelay$DelaySubscriber$OnComplete(RemoteActionCompatParcelizer = "Url")
    public String url;
}
