package o;

/**
 * One content category as the category list shows it: its name, whether its articles show a
 * cover image ("true" or "false") and its behaviour type, both passed on to the category screen.
 */
public class Category {
    public String name;
    public String coverImage;
    public String behaviourType;
}
