package o;

/**
 * The container preview a preview link selects: no preview, a container preview, or a container
 * preview in debug mode.
 */
final class PreviewSettings {
    enum Mode {
        NONE, CONTAINER, CONTAINER_DEBUG
    }

    private PreviewSettings() {
    }
}
