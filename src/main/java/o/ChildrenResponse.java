/*
 * Gson maps the reply's JSON array "Children" onto children; if it is absent, the list stays null.
 */
package o;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The user's children (ChildRepository.getChildren). */
public class ChildrenResponse extends BaseResponse {
    @SerializedName("Children")
    public List<ChildInfo> children;
}
