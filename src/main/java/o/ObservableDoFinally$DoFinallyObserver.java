/*
 * Static getters that forward to HHApplication for its typefaces, the profile photo path and the
 * API client, with several names for each value. Header and title map to bold, button maps to
 * semi-bold, and text and label map to regular. Nothing is cached here, so each call returns
 * whatever HHApplication returns at that moment.
 */
package o;

import android.graphics.Typeface;

/**
 * ObservableDoFinally$DoFinallyObserver is a name the first commit's callers use for members of HHApplication: each member here
 * delegates to the one it stands for.
 */
public final class ObservableDoFinally$DoFinallyObserver {
    /**
     * Private, because only the static members are used.
     */
    private ObservableDoFinally$DoFinallyObserver() {
    }

    // Names the first commit's callers use; each delegates.
    public static Typeface MediaBrowserCompat$MediaItem() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface MediaBrowserCompat$SearchResultReceiver() {
        return HHApplication.getMediumTypeface();
    }

    public static Typeface MediaDescriptionCompat() {
        return HHApplication.getMediumTypeface();
    }

    public static String MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
        return HHApplication.getProfilePhotoPath();
    }

    public static Typeface getButtonTypeface() {
        return HHApplication.getSemiBoldTypeface();
    }

    public static Typeface getTextTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getLabelTypeface() {
        return HHApplication.getRegularTypeface();
    }

    /**
     * write returns the medium typeface, the same as MediaDescriptionCompat and
     * MediaBrowserCompat$SearchResultReceiver.
     */
    public static Typeface write() {
        return HHApplication.getMediumTypeface();
    }

    public static Typeface getHeaderTypeface() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface getTitleTypeface() {
        return HHApplication.getBoldTypeface();
    }

    public static String getProfilePhoto() {
        return HHApplication.getProfilePhotoPath();
    }

    public static Typeface MediaMetadataCompat() {
        return HHApplication.getBoldTypeface();
    }

    /**
     * Both this getter and getApiClient return the result of HHApplication.getApiClient().
     */
    public static ApiClient MediaBrowserCompat$ItemReceiver() {
        return HHApplication.getApiClient();
    }

    public static ApiClient getApiClient() {
        return HHApplication.getApiClient();
    }
}
