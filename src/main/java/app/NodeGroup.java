/*
 * Holds layout runs as a group and walks run nodes recursively to find the earliest start and
 * latest end that their links and margins imply. The nested types use none of this state. They are
 * a font-provider request that also checks whether a view is sensitive, styleable attribute
 * indices, a one-shot pre-draw listener with version-name and number-parsing helpers, and a holder
 * that saves fragment state through a host.
 */
package app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Parcelable;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentHostCallback;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import o.AppContext;

public final class NodeGroup {
    /**
     * Shared by every instance. Only the constructor that takes a run increments it; the
     * no-argument constructor leaves it unchanged.
     */
    public static int instanceCount = 0;
    public LayoutRun firstRun;
    public ArrayList<LayoutRun> runs;

    public NodeGroup(LayoutRun mNode) {
        this.firstRun = null;
        this.runs = new ArrayList<>();
        instanceCount++;
        this.firstRun = mNode;
    }

    // Smallest position reached from the node through its links and, from the run's end, back to its start.
    public final long minStart(RunNode mNode, long currentTime) {
        LayoutRun dontMove = mNode.run;
        // Nested runs are not walked into, so the position passed in is the answer.
        if (dontMove instanceof NestedRun) {
            return currentTime;
        }
        int count = mNode.links.size();
        long currentTime2 = currentTime;
        // Each linked node is reached at the current position plus that node's own margin, and the
        // smallest result wins. Links into this same run are skipped, because the run's own start
        // is handled below.
        for (int a = 0; a < count; a++) {
            NodeLinks.Link edge = mNode.links.get(a);
            if (edge instanceof RunNode) {
                RunNode n = (RunNode) edge;
                if (n.run != dontMove) {
                    currentTime2 = Math.min(currentTime2, minStart(n, n.margin + currentTime));
                }
            }
        }
        // This applies only from the run's end node: step back over the run's length to its start,
        // recurse from there, and also consider the start minus its margin. Example: position 100,
        // length 30 and start margin 5 give endTime 70 and the candidate 65, so the result is at
        // most 65.
        if (mNode == dontMove.end) {
            long endTime = currentTime - dontMove.length();
            long min = Math.min(currentTime2, minStart(dontMove.start, endTime));
            RunNode n2 = dontMove.start;
            currentTime2 = Math.min(min, endTime - n2.margin);
        }
        return currentTime2;
    }

    // Largest position reached from the node through its links and, from the run's start, on to its end.
    public final long maxEnd(RunNode n, long currentTime) {
        LayoutRun mNode = n.run;
        if (mNode instanceof NestedRun) {
            return currentTime;
        }
        int count = n.links.size();
        long currentTime2 = currentTime;
        // Each linked node outside this run is visited at the current position plus its margin,
        // and the largest result wins.
        for (int a = 0; a < count; a++) {
            NodeLinks.Link edge = n.links.get(a);
            if (edge instanceof RunNode) {
                RunNode n2 = (RunNode) edge;
                if (n2.run != mNode) {
                    currentTime2 = Math.max(currentTime2, maxEnd(n2, n2.margin + currentTime));
                }
            }
        }
        // This applies only from a start node: step forward over the run's length to the end and
        // recurse. Example: position 10, length 30 and end margin 5 give endTime 40, and this
        // line's candidate is 40 - 5 = 35.
        if (n == mNode.start) {
            long endTime = currentTime + mNode.length();
            long max = Math.max(currentTime2, maxEnd(mNode.end, endTime));
            RunNode n3 = mNode.end;
            currentTime2 = Math.max(max, endTime - n3.margin);
        }
        return currentTime2;
    }

    public NodeGroup() {}

    /**
     * Font provider query: authority, package, query and certificate lists, with an identifier
     * built from the first three.
     */
    public static final class FontProviderRequest {
        public List<List<byte[]>> certificates;
        public String query;
        public int certificatesArray;
        public String identifier;
        public String providerPackage;
        public String providerAuthority;

        public FontProviderRequest(String str, String str2, String str3, List<List<byte[]>> list) {
            // The arguments are checked in order, so the first null one throws a bare
            // NullPointerException and the fields after it stay unset.
            if (str == null) {
                throw new NullPointerException();
            }
            this.providerAuthority = str;
            if (str2 == null) {
                throw new NullPointerException();
            }
            this.providerPackage = str2;
            if (str3 == null) {
                throw new NullPointerException();
            }
            this.query = str3;
            if (list == null) {
                throw new NullPointerException();
            }
            this.certificates = list;
            this.certificatesArray = 0;
            // Example: authority "a", package "b" and query "q" give the identifier "a-b-q".
            this.identifier = this.providerAuthority + "-" + this.providerPackage + "-" + this.query;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("FontRequest {mProviderAuthority: " + this.providerAuthority + ", mProviderPackage: " + this.providerPackage + ", mQuery: " + this.query + ", mCertificates:");
            for (int i = 0; i < this.certificates.size(); i++) {
                sb.append(" [");
                List<byte[]> list = this.certificates.get(i);
                for (int i2 = 0; i2 < list.size(); i2++) {
                    sb.append(" \"");
                    // Flag 0 is Base64.DEFAULT, which wraps long output and ends with a newline,
                    // so line breaks appear inside the quotes.
                    sb.append(Base64.encodeToString(list.get(i2), 0));
                    sb.append("\"");
                }
                sb.append(" ]");
            }
            sb.append("}");
            // The certificates-array value is appended after the closing brace.
            sb.append("mCertificatesArray: " + this.certificatesArray);
            return sb.toString();
        }

        public FontProviderRequest() {}

        // True for password fields and for text that looks like a card number, a phone number or an e-mail address.
        public static boolean isSensitiveView(View view) {
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                // Input types are compared by exact equality here and below, so a value only
                // matches when no other flag bits are set. The transformation-method check catches
                // password fields set up another way.
                if (textView.getInputType() == 128 || textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    return true;
                }
                // Whitespace is stripped first, so "1234 5678 9012" counts as 12 digits.
                String digits = textView.getText().toString().replaceAll("\\s", "");
                int length = digits.length();
                // Luhn check over 12 to 19 digits
                boolean isCardNumber = false;
                if (length >= 12 && length <= 19) {
                    int sum = 0;
                    boolean doubleDigit = false;
                    boolean allDigits = true;
                    // The walk starts at the rightmost digit and doubles every second digit. A
                    // doubled value above 9 becomes %10 + 1, so 7 doubles to 14 and becomes 5. Any
                    // non-digit ends the scan and rules out a card.
                    for (int i = length - 1; i >= 0; i--) {
                        int digit = digits.charAt(i);
                        if (digit < '0' || digit > '9') {
                            allDigits = false;
                            break;
                        }
                        digit -= '0';
                        if (doubleDigit) {
                            digit <<= 1;
                            if (digit > 9) {
                                digit = digit % 10 + 1;
                            }
                        }
                        sum += digit;
                        doubleDigit = !doubleDigit;
                    }
                    // Example: twelve zeros sum to 0 and pass; text with 11 or 20 digits is never
                    // tested.
                    isCardNumber = allDigits && sum % 10 == 0;
                }
                if (isCardNumber || textView.getInputType() == 96 || textView.getInputType() == 112
                        || textView.getInputType() == 3) {
                    return true;
                }
                boolean isEmail;
                if (textView.getInputType() == 32) {
                    isEmail = true;
                } else {
                    String text = textView.getText().toString();
                    // The whole text has to match the e-mail pattern, because matches() is used
                    // rather than find(); empty text is rejected first.
                    isEmail = text != null && text.length() != 0 && Patterns.EMAIL_ADDRESS.matcher(text).matches();
                }
                if (isEmail) {
                    return true;
                }
            }
            return false;
        }
    }

    // Attribute set of a styled view and the index of each attribute in it.
    public static final class ViewStyleable {
        public static final int APP_ATTR_3 = 3;
        /**
         * Each index constant in this class is a position in this array, covering 0 to 12, which
         * is all 13 entries. Reordering the entries changes what each constant reads.
         */
        public static final int[] ATTRS = {16843071, 16843072, 2130968717, 2130968718, 2130968719, 2130968721, 2130968722, 2130968723, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829};
        public static final int APP_ATTR_6 = 6;
        public static final int APP_ATTR_7 = 7;
        public static final int APP_ATTR_8 = 8;
        public static final int APP_ATTR_5 = 5;
        public static final int APP_ATTR_4 = 4;
        public static final int APP_ATTR_10 = 10;
        public static final int APP_ATTR_11 = 11;
        public static final int APP_ATTR_9 = 9;
        public static final int APP_ATTR_12 = 12;
        public static final int ATTR_MIN_HEIGHT = 1;
        public static final int ATTR_MIN_WIDTH = 0;
        public static final int APP_ATTR_2 = 2;
    }

    /**
     * Runs a task once, just before the view's next draw, then unregisters itself. If the view
     * detaches first, it unregisters without running the task.
     */
    public final static class SinglePreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
        private View view;
        private ViewTreeObserver viewTreeObserver;
        private Runnable runnable;

        /**
         * Private, so instances that hold a view come only from add(), which registers both
         * listeners.
         */
        private SinglePreDrawListener(View view, Runnable runnable) {
            this.view = view;
            this.viewTreeObserver = view.getViewTreeObserver();
            this.runnable = runnable;
        }

        /**
         * Registering for attach-state changes lets the listener refresh its observer on re-attach
         * and remove itself on detach.
         */
        public static SinglePreDrawListener add(View view, Runnable runnable) {
            if (view != null) {
                SinglePreDrawListener touches = new SinglePreDrawListener(view, runnable);
                view.getViewTreeObserver().addOnPreDrawListener(touches);
                view.addOnAttachStateChangeListener(touches);
                return touches;
            }
            throw new NullPointerException("view == null");
        }

        @Override
        public final boolean onPreDraw() {
            // It unregisters before running the task, so a redraw that the task triggers does not
            // run the task again. Returning true lets this frame draw.
            removeListener();
            this.runnable.run();
            return true;
        }

        @Override
        public final void onViewAttachedToWindow(View view) {
            // An attached view can report a different ViewTreeObserver, so the cached one is
            // replaced to keep removal aimed at the live observer.
            this.viewTreeObserver = view.getViewTreeObserver();
        }

        @Override
        public final void onViewDetachedFromWindow(View view) {
            removeListener();
        }

        private void removeListener() {
            // A dead observer throws IllegalStateException on removal, so the view's current
            // observer is used instead.
            if (this.viewTreeObserver.isAlive()) {
                this.viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                this.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            this.view.removeOnAttachStateChangeListener(this);
        }

        /**
         * Every field stays null, so onPreDraw and onViewDetachedFromWindow throw
         * NullPointerException on such an instance.
         */
        public SinglePreDrawListener() {}

        public static String getVersionName() {
            Context context = AppContext.get();
            try {
                // Returns an empty string when the package manager can't find this app's own
                // package.
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }
        }

        // First number in the text, read in the current locale; 0 if there is none.
        public static double parseNumber(String s) {
            double d = 0.0;
            try {
                // Example: "Total: 1,234.50" gives the match "1,234.50", which an English default
                // locale parses to 1234.5. The result depends on the separators of the device
                // locale.
                Matcher matcher = Pattern.compile("[-+]*\\d+([\\,\\.]\\d+)*([\\.\\,]\\d+)?", 8).matcher(s);
                if (matcher.find()) {
                    String number = matcher.group(0);
                    d = NumberFormat.getNumberInstance(Locale.getDefault()).parse(number).doubleValue();
                }
            } catch (ParseException e) {
                // not a number: keep 0
            }
            return d;
        }
    }

    /**
     * Wraps a fragment host; each saveAllState call builds a new FragmentController around it and
     * delegates to it.
     */
    public static final class HostController {
        public FragmentHostCallback<?> host;

        public HostController(FragmentHostCallback<?> host) {
            this.host = host;
        }

        public final Parcelable saveAllState() {
            return FragmentController.createController(this.host).saveAllState();
        }

        public HostController() {}
    }
}
