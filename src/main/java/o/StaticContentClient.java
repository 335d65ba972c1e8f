package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the static content image list (myHealth-Images.txt): each entry names the path the page
 * uses for an image and the file name it is stored under in StaticContentImages.
 */
public final class StaticContentClient {

    public static final class Image {
        /** The exact text the page uses for the image, appended to the content base URL. */
        public String path;
        /** The name the downloaded image is stored under. */
        public String fileName;
    }

    private StaticContentClient() {
    }

    /** A missing "Images" array gives an empty list. */
    public static List<Image> parseImages(JSONObject json) throws JSONException {
        List<Image> images = new ArrayList<>();
        JSONArray array = json.optJSONArray("Images");
        if (array == null) {
            return images;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            Image image = new Image();
            image.path = item.optString("ImagePath");
            image.fileName = item.optString("ImageName");
            images.add(image);
        }
        return images;
    }
}
