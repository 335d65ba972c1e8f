/*
 * Gson maps the reply's "Result" array to Tile objects holding "Key" and "Title"; the status comes
 * from BaseResponse.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The dashboard's tiles.
 */
public class DashboardResponse extends BaseResponse {
    @SerializedName("Result")
    public List<Tile> result;

    public static class Tile {
        @SerializedName("Key")
        public String key;

        @SerializedName("Title")
        public String title;
    }
}
