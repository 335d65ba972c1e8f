/* Stand-in for the Play-services parcelable that app.DeviceCallback's onDevice receives over the binder (the library is not in the build); no caller reads a member of it. */
package app;

public final class DeviceInfo {
}
