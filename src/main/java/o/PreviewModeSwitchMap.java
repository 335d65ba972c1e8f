/*
 * Maps each PreviewSettings.Mode ordinal to a case number so a switch can work on the table
 * instead of on the constants.
 */
package o;

final class PreviewModeSwitchMap {
    /**
     * NONE gets 1, CONTAINER gets 2 and CONTAINER_DEBUG gets 3; any other Mode keeps the default
     * 0.
     */
    static final int[] $SwitchMap$o$connect$read = new int[PreviewSettings.Mode.values().length];

    static {
        // Each entry is set inside its own try, so a missing constant leaves only that slot at 0
        // and the class still initializes.
        try {
            $SwitchMap$o$connect$read[PreviewSettings.Mode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$connect$read[PreviewSettings.Mode.CONTAINER.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$o$connect$read[PreviewSettings.Mode.CONTAINER_DEBUG.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
    }
}
