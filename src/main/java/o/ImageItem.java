package o;

/**
 * One entry of the "images" list that ContentLoader.parseImages reads: its name and address.
 */
public class ImageItem {
    public String name;
    public String url;
}
