/*
 * Caps a stack trace at 1024 elements. A longer trace is passed through the configured strategies
 * in order until a result fits. If none fits, HeadTailTrimmer keeps the first and last frames; it
 * can also be used on its own with any limit.
 */
package o;

public final class StackTraceLimiter implements StackTraceTrimmer {
    private StackTraceTrimmer[] subscribers;
    private int maxLength;
    private StackTraceLimiter.HeadTailTrimmer tailTrimmer;

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= maxLength) {
            return stackTrace;
        } else {
            // Each strategy receives the original trace, not the previous result, and its output
            // replaces the last one; the loop stops as soon as the latest output fits.
            StackTraceTrimmer[] strategies = subscribers;
            int count = strategies.length;
            byte start = 0;
            StackTraceElement[] trimmed = stackTrace;

            trimming:
            for(int index = start; index < count; ++index) {
                StackTraceTrimmer trimmer = strategies[index];
                if (trimmed.length <= maxLength) {
                    break trimming;
                }

                trimmed = trimmer.trim(stackTrace);
            }

            // Head-and-tail trimming is the fallback only when the strategies left the trace over
            // the limit; an empty strategy list goes straight to it.
            return trimmed.length > maxLength ? tailTrimmer.trim(trimmed) : trimmed;
        }
    }

    /**
     * The limit is fixed at 1024, and the fallback trimmer gets the same value.
     */
    public StackTraceLimiter(StackTraceTrimmer... subscribers) {
        this.maxLength = 1024;
        this.subscribers = subscribers;
        this.tailTrimmer = new StackTraceLimiter.HeadTailTrimmer(this.maxLength);
    }

    private StackTraceLimiter() {
    }

    public static final class HeadTailTrimmer implements StackTraceTrimmer {
        private int maxLength;

        @Override
        public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
            if (stackTrace.length <= maxLength) {
                return stackTrace;
            } else {
                // Keeps the first ceil(max/2) and the last floor(max/2) frames and drops the
                // middle. With 1024 that is 512 and 512; with 5 it keeps 3 head frames and 2 tail
                // frames.
                int tailAmount = maxLength / 2;
                int headAmount = maxLength - tailAmount;
                StackTraceElement[] newTrace = new StackTraceElement[maxLength];
                System.arraycopy(stackTrace, 0, newTrace, 0, headAmount);
                System.arraycopy(stackTrace, stackTrace.length - tailAmount, newTrace, headAmount, tailAmount);
                return newTrace;
            }
        }

        public HeadTailTrimmer(int maxLengthLimit) {
            this.maxLength = maxLengthLimit;
        }

        private HeadTailTrimmer() {
        }
    }

    public static final class ResourceIds {
        public static final int[] FIRST_IDS = new int[]{2130968675, 2130968677};
        public static final int[] SECOND_IDS = new int[]{16842948, 16842964, 2130968727, 2130968966, 2130969280, 2130969319, 2130969389, 2130969414, 2130969415};
        public static final int[] THIRD_IDS = new int[]{2130968672, 2130968674, 2130968676, 2130969365, 2130969366};
        public static final int[] FOURTH_IDS = new int[]{2130969217, 2130969218, 2130969257, 2130969258, 2130969259, 2130969260, 2130969267, 2130969268, 2130969269, 2130969270};

    }
}
