package o;

/**
 * The controller view of the button panel layout that ButtonPanelBinding holds next to its buttons,
 * layout and text.
 */
public interface PanelController {
}
