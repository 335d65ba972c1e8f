/*
 * Turns the server reply for the shown item into WebView content on the main thread. An arg1 of 1
 * shows the message in obj; otherwise the first parsed item replaces the activity's article and
 * sets the title if the bar has none. Programme items load their Path URL directly; others read an
 * HTML template asset, fill its placeholders with the item content or a built gallery, and load it
 * with siteUrl as the base. The activity's onPageFinished then injects the item fields. A failure
 * shows a connectivity message and hides the spinner.
 */
package o;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.Iterator;

/**
 * Loads a fetched content item into the web view of the detail screen.
 */
final class ContentHandler extends Handler {

    private static int flowState;
    private static int nextFlowState = 1;
    private static byte[] encodedNames = {};
    public static final int SEED;
    private ArticleDetailActivity activity;

    static {
        SEED = 150;
    }

    ContentHandler(ArticleDetailActivity activity) {

        super();

        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {

        // The outer catch takes every Throwable, including checked ones from the reflective calls,
        // and rethrows it unchecked through sneakyThrow.
        try {

            super.handleMessage(message);

            try {

                if (message.arg1 == 1) {

                    int i = nextFlowState + 53;
                    flowState = i % 128;

                    AppUtils.showMessage(activity,
                            "",
                            message.obj.toString(),
                            true);

                    activity.loadingProgress.setVisibility(View.GONE);

                    return;
                }

                AbstractList aollayouts = activity.requestLine.parseContentItems( message.obj.toString());

                // An empty list throws here and ends in the connectivity message.
                activity.article = (ContentItem) aollayouts.get(0);


                String customViewActionBar = AppUtils.getActionBarTitle( activity.actionBar );

                // A title already set from the intent is kept.
                if (customViewActionBar.isEmpty()) {

                    AppUtils.setActionBarTitle( activity.actionBar, activity.article.title );
                }

                // The content type is tested by a String method looked up by name and invoked with
                // Programmes as its argument; a true result loads the item's Path property as the
                // page and skips the template.
                if(!TextUtils.isEmpty(activity.contentType)){

                    String dif = activity.contentType;

                    int i = flowState + 93;
                    nextFlowState = i % 128;

                    boolean isProgrammes;
                    if (i % 2 == 0) {
                        Object[] args = {"Programmes"};
                        String methodName = decode((short) -1);
                        Class[] parameterTypes = new Class[1];
                        parameterTypes[1] = String.class;
                        isProgrammes = (Boolean) invokeUnwrapped(String.class.getMethod(methodName, parameterTypes), dif, args);
                    } else {
                        isProgrammes = (Boolean) invokeUnwrapped(String.class.getMethod(decode((short) -1), String.class), dif, "Programmes");
                    }

                    if (isProgrammes) {

                        activity.webView.loadUrl(activity.article.properties.get("Path"));
                        return;
                    }
                }

                StringBuilder stringBuilder = new StringBuilder();

                try {

                    // Gallery items use their own template; both templates hold the placeholders
                    // replaced below.
                    String path = activity.article.galleryImages != null
                            ? "htmls/article_details_galleryview.html" : "htmls/article_details.html";

                    AssetManager assets = activity.getAssets();
                    char c = (char) Drawable.resolveOpacity(0, 0);
                    int offsetBefore = TextUtils.getOffsetBefore("", 0);
                    float minVolume = AudioTrack.getMinVolume();
                    // The class resolved here must have a static write(AssetManager, String)
                    // returning an InputStream for the asset; it is invoked with a null target.
                    Class assetReader = (Class) ClassResolver.resolve(c, offsetBefore,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 23);
                    InputStream inputStream = (InputStream) invokeUnwrapped(
                            assetReader.getMethod("write", AssetManager.class, String.class), null, assets, path);

                    // Lines are joined without separators; try-with-resources closes the reader
                    // and the stream.
                    try (BufferedReader br = new BufferedReader(new InputStreamReader( inputStream ) )) {
                        String line;
                        while((line = br.readLine()) != null){
                            stringBuilder.append(line);
                        }
                    }

                    String cType = activity.contentType;

                    int i5 = nextFlowState + 79;
                    flowState = i5 % 128;

                    // The same kind of reflective test, against Articles, picks the analytics
                    // label: true gives Live Healthy, so an item titled Sleep is reported as LIVE
                    // HEALTHY - Content Provider - Sleep; otherwise the uppercased contentType is
                    // used.
                    boolean isArticles = (Boolean) invokeUnwrapped(String.class.getMethod(decode((short) -1), String.class), cType, "Articles");

                    String result = isArticles ? "Live Healthy" : activity.contentType;

                    AppUtils.setScreenName( activity, result.toUpperCase() + " - Content Provider - " + activity.article.title );

                    int i6 = nextFlowState + 55;
                    flowState = i6 % 128;

                } catch (Exception ex) {

                    // A template or analytics failure is only logged; the page is still built from
                    // whatever was read.
                    ex.getMessage();
                    AppUtils.log();
                }

                String template = stringBuilder.toString();
                String resvalaly;

                if (activity.article.galleryImages == null) {

                    // A null content fails in replace and ends in the connectivity message.
                    resvalaly = template.replace("CONTENT_FROM_ARTICLE_OBJ", activity.article.content);

                } else {

                    StringBuilder gallery = new StringBuilder();
                    Iterator<GalleryImage> galleryIterator = activity.article.galleryImages.iterator();

                    // Images with an empty URL are skipped; each kept image becomes a block with
                    // the encoded URL, the encoded caption and the description appended as it is,
                    // so the description may carry markup.
                    while (galleryIterator.hasNext()){

                        GalleryImage galleryObject = galleryIterator.next();
                        String img = galleryObject.imageUrl;

                        int i9 = nextFlowState + 19;
                        flowState = i9 % 128;

                        if (i9 % 2 != 0) {
                            boolean isEmpty = img.isEmpty();
                            ((ContentHandler) null).superHashCode();
                            if (isEmpty) {
                                continue;
                            }
                        } else if (img.isEmpty()) {
                            continue;
                        }

                        gallery.append("<div>");
                        gallery.append("<img src='");
                        gallery.append(TextUtils.htmlEncode(galleryObject.imageUrl));
                        gallery.append("'>");
                        gallery.append("<div class='gallery-content'><div class='caption-text'>");
                        gallery.append(galleryObject.caption != null ? TextUtils.htmlEncode(galleryObject.caption) : null);
                        gallery.append("</div>");
                        gallery.append(galleryObject.description);
                        gallery.append("</div></div>");
                    }

                    // The gallery placeholder is filled first, then the article placeholder with
                    // the item content.
                    String galleryHtml = template.replace("CONTENT_FROM_GALLERY_OBJ", gallery.toString());
                    String content = activity.article.content;

                    int i10 = nextFlowState + 3;
                    flowState = i10 % 128;

                    if (i10 % 2 != 0) {
                        Object[] args = new Object[4];
                        args[1] = content;
                        args[1] = "CONTENT_FROM_ARTICLE_OBJ";
                        Class[] parameterTypes = new Class[5];
                        parameterTypes[1] = CharSequence.class;
                        parameterTypes[0] = CharSequence.class;
                        resvalaly = (String) invokeUnwrapped(String.class.getMethod("replace", parameterTypes), galleryHtml, args);
                    } else {
                        resvalaly = galleryHtml.replace("CONTENT_FROM_ARTICLE_OBJ", content);
                    }
                }

                // siteUrl is the base, so relative paths, such as the image path stripped in
                // onPageFinished, resolve against the site.
                activity.webView.loadDataWithBaseURL( activity.urlConfig.siteUrl, resvalaly, "text/html", "UTF-8", null );

            } catch (Exception ex) {

                AppUtils.showMessage( activity,
                        "",
                        "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.",
                        true);

                activity.loadingProgress.setVisibility( View.GONE );
            }
        } catch (Throwable th) {
            throw sneakyThrow( th);
        }
    }

    // calls the method and rethrows the cause of a wrapped failure
    private static Object invokeUnwrapped(Method method, Object target, Object... args) throws Throwable {
        // Method.invoke wraps a failure of the called method in InvocationTargetException; a
        // failure without a cause is rethrown as it is.
        try {
            return method.invoke(target, args);
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        }
    }

    /**
     * Decodes a name from the encoded byte table.
     */
    private static String decode(short offset) {
        int index = offset + 4;
        byte[] data = encodedNames;
        byte[] decoded = new byte[16];
        int value = 101;
        int position = 0;
        if (data == null) {
            value = 3 + value - 6;
        }
        while (true) {
            index++;
            decoded[position] = (byte) value;
            if (position == 15) {
                return new String( decoded, 0 );
            }
            byte b = data[index];
            position++;
            value = value + b - 6;
        }
    }

    /**
     * The type argument is inferred as RuntimeException at the call site, so checked exceptions
     * pass through undeclared; the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable th )
            throws T
    {
        throw (T) th;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
