package o;

/**
 * One content provider as RequestLine.parseProviders reads it: its name, its type and whether its
 * articles show a cover image ("true" or "false").
 */
public class Provider {
    public String name;
    public String type;
    public String showCoverImage;
}
