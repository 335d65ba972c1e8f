package o;

/** A web content reply: the status part and the page's HTML. */
public class WebContentResponse extends ParallelFilterTry {
    public String content;
}
