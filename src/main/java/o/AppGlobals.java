/*
 * Every member forwards to a static member of HHApplication and holds no state of its own. The
 * typeface getters each return one of four faces: regular, bold, semi-bold or medium. Several
 * getters pick the same face under different names, so changing what HHApplication returns for one
 * face changes every getter mapped to it. The photo getters return HHApplication's profile photo
 * path, the two client getters return its API client, and handleError passes straight to
 * Dialogs.reportError.
 */
package o;

import android.graphics.Typeface;

/**
 * AppGlobals is a name the first commit's callers use for members of HHApplication: each member here
 * delegates to the one it stands for.
 */
public final class AppGlobals {
    /**
     * Private, with no other constructor, so the class is used only through its static members.
     */
    private AppGlobals() {
    }

    // Names the first commit's callers use; each delegates.
    public static Typeface getRegularTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getBoldTypeface() {
        return HHApplication.getBoldTypeface();
    }

    /**
     * The bold face, the same one getTitleTypeface, getHeadingTypeface and getEmphasisTypeface
     * return.
     */
    public static Typeface getNameTypeface() {
        return HHApplication.getBoldTypeface();
    }

    /**
     * Returns the profile photo path itself, the same string as getProfileImage, getDefaultImage
     * and getProfileImagePath.
     */
    public static String getDefaultPhoto() {
        return HHApplication.getProfilePhotoPath();
    }

    public static Typeface getTitleTypeface() {
        return HHApplication.getBoldTypeface();
    }

    public static ApiClient getApiClient() {
        return HHApplication.getApiClient();
    }

    public static Typeface getDetailTypeface() {
        return HHApplication.getRegularTypeface();
    }

    /**
     * Buttons get the semi-bold face, which only this getter and semiBoldTypeface return here.
     */
    public static Typeface getButtonTypeface() {
        return HHApplication.getSemiBoldTypeface();
    }

    public static String getProfileImage() {
        return HHApplication.getProfilePhotoPath();
    }

    /**
     * The medium face, also returned by mediumTypeface.
     */
    public static Typeface getMediumTypeface() {
        return HHApplication.getMediumTypeface();
    }

    public static Typeface getBodyTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getHeadingTypeface() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface getDateTypeface() {
        return HHApplication.getRegularTypeface();
    }

    /**
     * Status and label text use the regular face, like body and date text.
     */
    public static Typeface getStatusTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getLabelTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static String getDefaultImage() {
        return HHApplication.getProfilePhotoPath();
    }

    public static Typeface regularTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface mediumTypeface() {
        return HHApplication.getMediumTypeface();
    }

    public static String getProfileImagePath() {
        return HHApplication.getProfilePhotoPath();
    }

    public static Typeface boldTypeface() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface semiBoldTypeface() {
        return HHApplication.getSemiBoldTypeface();
    }

    public static Typeface getTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getDefaultTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getEmphasisTypeface() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface getSecondaryTypeface() {
        return HHApplication.getRegularTypeface();
    }

    /**
     * The same API client as getApiClient.
     */
    public static ApiClient apiClient() {
        return HHApplication.getApiClient();
    }

    public static Typeface bodyTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface labelTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface valueTypeface() {
        return HHApplication.getRegularTypeface();
    }

    /**
     * Regular face, like the other lower-case getters except headerTypeface and titleTypeface,
     * which return bold.
     */
    public static Typeface emptyTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface headerTypeface() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface titleTypeface() {
        return HHApplication.getBoldTypeface();
    }

    // Names the first commit's callers use; each delegates.
    public static void handleError() {
        // Takes no arguments, so nothing about the failure reaches Dialogs.reportError from here.
        Dialogs.reportError();
    }
}
