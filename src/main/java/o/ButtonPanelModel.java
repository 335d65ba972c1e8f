package o;

/**
 * The model ButtonPanelBinding binds (its platform variable); the binding only holds it.
 */
public interface ButtonPanelModel {
}
