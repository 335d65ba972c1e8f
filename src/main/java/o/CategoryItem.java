package o;

/**
 * One row of a category list (CategoryListScreen): its kind ("Parent" for a parent category) and
 * the title shown.
 */
public final class CategoryItem {
    public String type;
    public String title;
}
