package o;

import android.text.Spanned;
import android.text.method.DigitsKeyListener;

final class GrowthChartFragment$17 extends android.text.method.DigitsKeyListener {
    
    private int maxDecimalDigits;
    
    private int maxIntegerDigits;
    
    /**
     * Unsigned decimal input with at most three integer digits and one decimal digit, e.g. 120.5.
     */
    GrowthChartFragment$17(boolean signed, boolean decimal) {
        super(false, true);
        this.maxIntegerDigits = 3;
        this.maxDecimalDigits = 1;
    }
    
    // Limits the input to maxIntegerDigits before and maxDecimalDigits after the decimal point.
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
        CharSequence result = null;
        // Checks the text as it would read after the edit, not just the typed characters.
        StringBuilder builder = new StringBuilder(dest.toString());
        if (dstart == 0 && source == "") {
            builder.replace(dstart, dend, "");
        } else {
            builder.replace(dstart, dend, source.subSequence(start, end).toString());
        }
        String text = builder.toString();
        int dotIndex = text.indexOf(".");
        if (text.equals(".")) {
            result = "0.";
        } else if (text.toString().indexOf(".") == -1) {
            if (text.length() > maxIntegerDigits) {
                result = "";
            }
        } else if (dstart >= dotIndex) {
            if (text.substring(text.indexOf(".") + 1).length() > maxDecimalDigits) {
                result = "";
            }
        } else {
            String integerPart = text.substring(0, dotIndex);
            if (integerPart.length() > maxIntegerDigits) {
                result = "";
            }
        }
        if (result == null) {
            result = super.filter(source, start, end, dest, dstart, dend);
        }
        return result;
    }
}
