package o;

import com.google.android.gms.common.internal.Preconditions;

/**
 * The name the first commit's Play services copies call the argument checks under:
 * CustomActionResultReceiver is play-services' Preconditions (a null reference throws
 * NullPointerException, with the message when one is given).
 */
public final class ImmLeaksCleaner {
    private ImmLeaksCleaner() {
    }

    public static final class CustomActionResultReceiver {
        private CustomActionResultReceiver() {
        }

        public static <T> T checkNotNull(T reference) {
            return Preconditions.checkNotNull(reference);
        }

        public static <T> T checkNotNull(T reference, Object errorMessage) {
            return Preconditions.checkNotNull(reference, errorMessage);
        }
    }
}
