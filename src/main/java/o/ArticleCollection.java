package o;

import java.util.ArrayList;

/**
 * One entry of the content service's "contents" array as RequestLine.parseCollections reads it:
 * its type and the content items of its collection.
 */
public class ArticleCollection {
    public String type;
    public ArrayList<ContentItem> items;
}
