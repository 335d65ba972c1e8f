/*
 * Describes navigation steps as small value objects. Each nested subclass of NavigationAction
 * carries what one step needs: a phone, mail or browser URL, a PDF with the object that downloads
 * it, a WebView file-chooser callback, or a screen type with an optional parameter and request
 * code. Each constructor that takes arguments passes its required ones, with their parameter
 * names, to MaybeFlatten$FlatMapMaybeObserver.read before storing them. Every data-carrying
 * subclass defines equals, hashCode and toString over all its fields, while Singleton relies on
 * one shared instance.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public abstract class NavigationAction {
    /**
     * Private, yet reachable from the nested subclasses; constructors without an explicit super
     * call, such as DialTo's, invoke it implicitly.
     */
    private NavigationAction() {
    }

    /**
     * The byte argument is ignored; this public constructor only delegates to the private one, and
     * NavigateToMwrNoHistory calls it with 0.
     */
    public NavigationAction(byte b) {
        this();
    }


    public static final class DialTo extends NavigationAction {

        public DialTo(String url) {
            MaybeFlatten$FlatMapMaybeObserver.read((Object) url, "url");
            this.url = url;
        }

        @Override
        public boolean equals(Object obj) {
            // The identity check comes first, so comparing an action with itself never reaches the
            // field comparison; anything that is not a DialTo, null included, falls through to
            // false.
            if (this == obj) {
                return true;
            }
            if (obj instanceof DialTo) {
                DialTo dialTo = (DialTo) obj;
                if (MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer((Object) this.url, (Object) dialTo.url)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A null url hashes to 0; otherwise the String hash is used, so urls equal as Strings
            // give equal hashes.
            String str = this.url;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "DialTo(url=" + this.url + ")";
        }

        final String url;
    }

    /**
     * Holds the downloader with the URL and prefix that match the last two parameters of
     * PdfDownloader.download; the activity is not held and must come from whoever carries out the
     * step.
     */
    public static final class DownloadPdf extends NavigationAction {

        public DownloadPdf(PdfDownloader pdfDownloader, String str, String str2) {
            MaybeFlatten$FlatMapMaybeObserver.read(pdfDownloader, "pdfDownloader");
            MaybeFlatten$FlatMapMaybeObserver.read((Object) str, "pdfUrl");
            MaybeFlatten$FlatMapMaybeObserver.read((Object) str2, "fileNamePrefix");
            this.pdfDownloader = pdfDownloader;
            this.pdfUrl = str;
            this.fileNamePrefix = str2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof DownloadPdf) {
                    DownloadPdf downloadPdf = (DownloadPdf) obj;
                    // Stops at the first of the three field pairs that IconCompatParcelizer
                    // rejects, since the || chain short-circuits, and the later pairs are then not
                    // compared.
                    if (!MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(pdfDownloader, downloadPdf.pdfDownloader) ||
                            !MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer((Object) pdfUrl, (Object) downloadPdf.pdfUrl) ||
                            !MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer((Object) fileNamePrefix, (Object) downloadPdf.fileNamePrefix)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            PdfDownloader pdfDownloader2 = pdfDownloader;
            int i = 0;
            // Combines the hashes as (d*31 + u)*31 + p, with a null field counting as 0; for field
            // hashes 1, 2 and 3 that is (31+2)*31+3 = 1026.
            int hashCode = (pdfDownloader2 != null ? pdfDownloader2.hashCode() : 0) * 31;
            String str = pdfUrl;
            int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
            String str2 = fileNamePrefix;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode2 + i;
        }

        @Override
        public String toString() {
            // The label reads DownloadPDF rather than the class name, so text produced by toString
            // must be matched with this spelling.
            return "DownloadPDF(pdfDownloader=" + pdfDownloader + ", pdfUrl=" + pdfUrl + ", fileNamePrefix=" + fileNamePrefix + ")";
        }

        final PdfDownloader pdfDownloader;
        final String pdfUrl;
        final String fileNamePrefix;
    }

    /**
     * Holds no data and overrides neither equals nor hashCode, so its instances compare by
     * identity; the private constructor leaves INSTANCE as the one instance.
     */
    public static final class Singleton extends NavigationAction {
        private Singleton() {
            super();
        }

        public static final Singleton INSTANCE = new Singleton();
    }

    /**
     * Holds the WebView's file-path callback together with the Intent used to browse for the file.
     */
    public static final class FullSizeFileUpload extends NavigationAction {

        public FullSizeFileUpload(ValueCallback<Uri[]> valueCallback, Intent intent) {
            MaybeFlatten$FlatMapMaybeObserver.read(valueCallback, "filePathCallback");
            MaybeFlatten$FlatMapMaybeObserver.read(intent, "browseIntent");
            this.filePathCallback = valueCallback;
            this.browseIntent = intent;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof FullSizeFileUpload) {
                    FullSizeFileUpload fullSizeFileUpload = (FullSizeFileUpload) obj;
                    if (!MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(filePathCallback, fullSizeFileUpload.filePathCallback) ||
                            !MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(browseIntent, fullSizeFileUpload.browseIntent)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            ValueCallback<Uri[]> valueCallback = filePathCallback;
            int i = 0;
            // The hash is c*31 + i, with null as 0; a callback hash of 4 and an intent hash of 9
            // give 4*31+9 = 133.
            int hashCode = (valueCallback != null ? valueCallback.hashCode() : 0) * 31;
            Intent intent = browseIntent;
            if (intent != null) {
                i = intent.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "FullSizeFileUpload(filePathCallback=" + filePathCallback + ", browseIntent=" + browseIntent + ")";
        }

        final ValueCallback<Uri[]> filePathCallback;
        final Intent browseIntent;
    }

    /**
     * Like FullSizeFileUpload but without a browse Intent, so only the callback takes part in
     * equals and hashCode.
     */
    public static final class FullSizeImageUpload extends NavigationAction {

        public FullSizeImageUpload(ValueCallback<Uri[]> valueCallback) {
            MaybeFlatten$FlatMapMaybeObserver.read(valueCallback, "filePathCallback");
            this.filePathCallback = valueCallback;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof FullSizeImageUpload) {
                    FullSizeImageUpload fullSizeImageUpload = (FullSizeImageUpload) obj;
                    if (!MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(filePathCallback, fullSizeImageUpload.filePathCallback)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            ValueCallback<Uri[]> valueCallback = filePathCallback;
            if (valueCallback != null) {
                return valueCallback.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "FullSizeImageUpload(filePathCallback=" + filePathCallback + ")";
        }

        final ValueCallback<Uri[]> filePathCallback;
    }


    /**
     * Same shape as DialTo: the single url decides both equality and hash.
     */
    public static final class MailTo extends NavigationAction {

        public MailTo(String str) {
            MaybeFlatten$FlatMapMaybeObserver.read((Object) str, "url");
            this.url = str;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof MailTo) {
                    MailTo mailTo = (MailTo) obj;
                    if (!MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer((Object) url, (Object) mailTo.url)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = url;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "MailTo(url=" + url + ")";
        }

        final String url;
    }


    public static final class NavigateSpm extends NavigationAction {

        public NavigateSpm(Uri uri, WebView webView) {
            MaybeFlatten$FlatMapMaybeObserver.read(uri, "uri");
            MaybeFlatten$FlatMapMaybeObserver.read(webView, "webView");
            this.uri = uri;
            this.webView = webView;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof NavigateSpm) {
                    NavigateSpm navigateSpm = (NavigateSpm) obj;
                    // Uses Kotlin's Intrinsics.areEqual, which treats two nulls as equal and
                    // otherwise calls equals on the first value.
                    if (!Intrinsics.areEqual(uri, navigateSpm.uri) || !Intrinsics.areEqual(webView, navigateSpm.webView)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            Uri uri2 = uri;
            int i = 0;
            int hashCode = (uri2 != null ? uri2.hashCode() : 0) * 31;
            WebView webView2 = webView;
            if (webView2 != null) {
                i = webView2.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            // The label reads NavigateSPM, not the class name's spelling.
            return "NavigateSPM(uri=" + uri + ", webView=" + webView + ")";
        }

        final Uri uri;
        final WebView webView;
    }


    public static final class NavigateToBrowser extends NavigationAction {
        public NavigateToBrowser(String str) {
            MaybeFlatten$FlatMapMaybeObserver.read((Object) str, "url");
            this.url = str;
        }

        @Override
        public boolean equals(Object obj) {

            if (this == obj) {
                return true;
            }
            // The instanceof check is on this exact subclass, so a NavigateToBrowser never equals
            // a DialTo or MailTo that holds the same url text.
            if (obj instanceof NavigateToBrowser) {
                NavigateToBrowser navigateToBrowser = (NavigateToBrowser) obj;
                if (!MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer((Object) url, (Object) navigateToBrowser.url)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            String str = url;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "NavigateToBrowser(url=" + url + ")";
        }

        final String url;
    }

    public static final class NavigateToMwr extends NavigationAction {

        /**
         * The one-argument form leaves parameter and requestCode null, and each counts as 0 in
         * hashCode.
         */
        public NavigateToMwr(String str) {
            this(str, (String) null, (Integer) null);
        }

        public NavigateToMwr(String str, String str2, Integer num) {
            // Only type goes through the check; parameter and requestCode may be null.
            MaybeFlatten$FlatMapMaybeObserver.read((Object) str, "type");
            this.type = str;
            this.parameter = str2;
            this.requestCode = num;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof NavigateToMwr) {
                    NavigateToMwr navigateToMwr = (NavigateToMwr) obj;
                    if (!MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer((Object) type, (Object) navigateToMwr.type) ||
                            !MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer((Object) parameter, (Object) navigateToMwr.parameter) ||
                            !MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(requestCode, navigateToMwr.requestCode)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = type;
            int i = 0;
            // The hash is (t*31 + p)*31 + r, with nulls as 0; a type hash of 5, no parameter and
            // request code 7 give 155*31+7 = 4812.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = parameter;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            Integer num = requestCode;
            if (num != null) {
                i = num.hashCode();
            }
            return hashCode2 + i;
        }

        public String toString() {
            // The request code appears under the label requestCodeForResult rather than its field
            // name.
            return "NavigateToMWR(type=" + type + ", parameter=" + parameter + ", requestCodeForResult=" + requestCode + ")";
        }

        final String type;
        final String parameter;
        final Integer requestCode;

    }

    public static final class NavigateToMwrNoHistory extends NavigationAction {

        /**
         * Takes no arguments and sets no type, so the action starts with type null.
         */
        protected NavigateToMwrNoHistory() {
            super((byte) 0);
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof NavigateToMwrNoHistory) {
                    NavigateToMwrNoHistory navigateToMwrNoHistory = (NavigateToMwrNoHistory) obj;
                    if (!MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer((Object) type, (Object) navigateToMwrNoHistory.type)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = type;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "NavigateToMWRNoHistory(type=" + type + ")";
        }

        /**
         * Not final and not set by the constructor, so it stays null until code in package o
         * assigns it; while null it hashes to 0 and prints as type=null.
         */
        String type;
    }
}
