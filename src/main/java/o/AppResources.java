/*
 * Each member returns a value from HHApplication and stores nothing. The typeface getters map onto
 * the regular, bold, semi-bold or medium face, and many names lead to the same face.
 * getProfilePhoto, defaultPhoto and getPhotoData all return the profile photo path. getApiClient
 * returns the application's API client.
 */
package o;

import android.graphics.Typeface;

/**
 * AppResources is a name the first commit's callers use for members of HHApplication: each member here
 * delegates to the one it stands for.
 */
public final class AppResources {
    /**
     * Private, with no other constructor, so the class is never instantiated.
     */
    private AppResources() {
    }

    // Names the first commit's callers use; each delegates.
    public static Typeface getTypefaceMedium() {
        return HHApplication.getMediumTypeface();
    }

    /**
     * Bold, the same face as getTypefaceBold, boldTypeface, boldFont and titleFont.
     */
    public static Typeface getFontBold() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface getRegular() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getMedium() {
        return HHApplication.getMediumTypeface();
    }

    /**
     * A path string from HHApplication.getProfilePhotoPath, not image content.
     */
    public static String getProfilePhoto() {
        return HHApplication.getProfilePhotoPath();
    }

    public static Typeface getTypefaceRegular() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getTypefaceBold() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface regularTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface boldTypeface() {
        return HHApplication.getBoldTypeface();
    }

    public static String defaultPhoto() {
        return HHApplication.getProfilePhotoPath();
    }

    /**
     * Hands out HHApplication's client directly.
     */
    public static ApiClient getApiClient() {
        return HHApplication.getApiClient();
    }

    public static Typeface getTextTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getDetailTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getDateTypeface() {
        return HHApplication.getRegularTypeface();
    }

    /**
     * Semi-bold, also returned by buttonFont.
     */
    public static Typeface getButtonTypeface() {
        return HHApplication.getSemiBoldTypeface();
    }

    public static Typeface getFontRegular() {
        return HHApplication.getRegularTypeface();
    }

    /**
     * The same profile photo path as getProfilePhoto.
     */
    public static String getPhotoData() {
        return HHApplication.getProfilePhotoPath();
    }

    public static Typeface regularFont() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface boldFont() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface titleFont() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface buttonFont() {
        return HHApplication.getSemiBoldTypeface();
    }

    /**
     * Medium, the same as getTypefaceMedium and getMedium.
     */
    public static Typeface getFontMedium() {
        return HHApplication.getMediumTypeface();
    }
}
