package o;

/**
 * Prepares the medication HTML the server sends for a WebView, the way PrescriptionDetailActivity
 * shows it: the Oswald @font-face goes at the start of every exact <style type="text/css"> tag,
 * and each encoded carriage return becomes a literal '\r'.
 */
public final class HtmlUtils {
    private HtmlUtils() {
    }

    public static String formatHtml(String html) {
        html = html.replace("<style type=\"text/css\">", "<style type=\"text/css\">\n"
            + "@font-face {\n"
            + " font-family: 'Oswald';\n"
            + " src: url('file:///android_asset/fonts/Oswald-Regular.otf');\n"
            + "}\n");
        return html.replace("&#13;", "\r");
    }
}
