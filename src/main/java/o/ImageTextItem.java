package o;

/**
 * A row with two images and a title; {@link ImageTextBindingBase} binds its {@link ItemModel}.
 * The first commit calls no member of it.
 */
public final class ImageTextItem {
    private ImageTextItem() {
    }

    /** The model a row's binding is given. */
    public static class ItemModel {
    }
}
