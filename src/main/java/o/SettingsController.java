package o;

/**
 * Applies its settings when asked; SettingsInvoker runs it as a Function0.
 */
public interface SettingsController {
    void apply();
}
