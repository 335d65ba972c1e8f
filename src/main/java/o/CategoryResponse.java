package o;

import java.util.List;

/**
 * A reply listing categories (ParentCategoryCallback): each category with its name, besides the
 * status, code and message of every reply.
 */
public class CategoryResponse extends ApiResponse {
    public List<Category> categories;

    /** One category of the reply. */
    public static class Category {
        public String name;
    }
}
