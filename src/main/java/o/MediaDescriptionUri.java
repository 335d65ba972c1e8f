/*
 * Reads and sets the media URI on Android media descriptions passed in as plain Objects. Callers
 * must pass a MediaDescription or its Builder, or the cast throws ClassCastException.
 */
package o;

import android.media.MediaDescription;
import android.net.Uri;

public class MediaDescriptionUri {
    public static Uri getMediaUri(Object description) {
        return ((MediaDescription) description).getMediaUri();
    }

    public static class Setter {
        public static void setUri(Object builder, Uri uri) {
            ((MediaDescription.Builder) builder).setMediaUri(uri);
        }
    }
}
