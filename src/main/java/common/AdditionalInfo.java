package common;

/**
 * The "additionalInfo" JSON of a push message's data payload, read with Gson: the message type
 * ("broadcast" or targeted), the popup type of a broadcast ("message" or "url") and its web
 * address.
 */
public class AdditionalInfo {
    public String type;
    public String popupType;
    public String url;
}
