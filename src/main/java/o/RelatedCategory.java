package o;

import java.util.ArrayList;

/**
 * One entry of the related-content service's "contents" array as RequestLine.parseRelatedCategories
 * reads it: its category name (the entry's "type") and the content items of its collection.
 */
public class RelatedCategory {
    public String name;
    public ArrayList<ContentItem> items;
}
