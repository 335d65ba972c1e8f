package o;

/**
 * Platform dialog features: each names the intent action that requests it and the lowest
 * protocol version that supports it.
 */
public interface DialogFeatures {

    interface Feature {
        String getAction();

        int getMinVersion();
    }
}
