package o;

import android.content.Context;
import android.os.Bundle;

import io.reactivex.Observable;

import java.util.Objects;

/**
 * Maps a throwable to a {@link Result} for the UI. An expired session yields a
 * {@link Result.SessionExpired} result. Any other error is logged and yields a generic
 * {@link Result.Forbidden} message.
 */
public abstract class SessionErrorHandler {

    final Context context;

    public SessionErrorHandler(Context context) {
        this.context = context;
    }

    /**
     * Method to handle the received throwable, and map them to various errors to be displayed
     * in the UI.
     */
    public final Result toResult(Throwable throwable) {
        Result result;
        // Session expiry is checked first, so an expired session is never logged and never gets
        // the generic message.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(throwable)) {
            result = new Result.SessionExpired("Session expired! Please login again.");
        } else {
            // Only errors other than session expiry reach the log.
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, throwable);
            // Every non-expiry error maps to this same text, so these results compare equal
            // whatever the cause.
            result = new Result.Forbidden("We are experiencing connectivity issues. We apologise for any inconvenience caused." +
                    "\nPlease try again later." + "\n(Error code: A0032)");
        }
        return result;
    }

    /**
     * Results to be handled by the UI.
     */
    public abstract Observable<Result> getResults();

    /**
     * A wrapper class
     */
    public abstract static class Result {

        /**
         * The private constructor means only classes nested in this file can extend Result, so the
         * result types are fixed to those declared here.
         */
        private Result() {
        }

        /**
         * A successful result carrying a message and a bundle for the UI.
         */
        public static final class Allowed extends Result {
            private final String message;
            public final Bundle bundle;

            public Allowed(String message, Bundle bundle) {
                this.message = message;
                this.bundle = bundle;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Allowed)) {
                    return false;
                }
                Allowed allowed = (Allowed) other;
                // Both fields may be null. Bundle does not override equals, so two separate
                // bundles with the same contents make the results unequal.
                return Objects.equals(message, allowed.message) && Objects.equals(bundle, allowed.bundle);
            }

            @Override
            public final int hashCode() {
                // Null fields hash to 0, matching the null-safe equals. For example, a null
                // message and a null bundle give 0 * 31 + 0 = 0.
                int result = message != null ? message.hashCode() : 0;
                return result * 31 + (bundle != null ? bundle.hashCode() : 0);
            }

            @Override
            public final String toString() {
                return "Allowed(message=" + message + ", bundle=" + bundle + ")";
            }
        }

        /**
         * Only a message is required for this state: the session has expired.
         */
        public static final class SessionExpired extends Result {
            private final String message;

            public SessionExpired(String message) {
                this.message = message;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SessionExpired)) {
                    return false;
                }
                return Objects.equals(message, ((SessionExpired) other).message);
            }

            @Override
            public final int hashCode() {
                return message != null ? message.hashCode() : 0;
            }

            @Override
            public final String toString() {
                return "SessionExpired(message=" + message + ")";
            }
        }

        /**
         * Typically for errors outside of Auth, and should be shown as a generic error reminder.
         */
        public static final class Forbidden extends Result {
            public final String message;

            public Forbidden(String message) {
                this.message = message;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Forbidden)) {
                    return false;
                }
                return Objects.equals(message, ((Forbidden) other).message);
            }

            @Override
            public final int hashCode() {
                return message != null ? message.hashCode() : 0;
            }

            @Override
            public final String toString() {
                return "Forbidden(message=" + message + ")";
            }
        }

        /**
         * A result without content.
         */
        public static final class Empty extends Result {
            /**
             * Empty does not override equals, so results compare by identity. Always use INSTANCE
             * rather than a new object.
             */
            public static final Empty INSTANCE = new Empty();

            private Empty() {
            }
        }
    }
}
