package o;

/**
 * The two texts of a two-text block (TwoTextBlockBindingImpl binds them): write is
 * shown first, IconCompatParcelizer second; an empty text hides its view.
 */
public final class TwoTextBlockModel {
    public final String write;
    public final String IconCompatParcelizer;

    public TwoTextBlockModel(String first, String second) {
        this.write = first;
        this.IconCompatParcelizer = second;
    }
}
