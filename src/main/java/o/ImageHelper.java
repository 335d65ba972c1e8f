/*
 * Does two separate jobs. The static load methods put an image into an ImageView. A valid URL goes
 * through Picasso with a placeholder, an error image and optional resize and rounded corners; any
 * other non-empty string is decoded by ImageDecoder and shown as a bitmap. Instances hold a
 * polynomial over a GenericGF with coefficients stored highest degree first, and support addition,
 * division with remainder and scaling by a monomial. The constructor strips leading zeros, so the
 * arithmetic can detect the zero polynomial by checking coefficients[0].
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.URLUtil;
import android.widget.ImageView;

import java.util.ArrayList;

import sg.gov.jallelin.healthhub.R;

public class ImageHelper {
    public GenericGF field;
    /**
     * Coefficients run from highest to lowest degree, so {3, 0, 5} is 3x^2 + 5. The constructor
     * rejects an empty array and leaves a leading 0 only in {0}.
     */
    public int[] coefficients;

    public static final void load(ImageView imageView, String str, Drawable drawable, Drawable drawable2) {
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        // For a non-URL, the placeholder or the default image is set first so the view does not
        // keep its old image. A null or empty string stops there.
        if (URLUtil.isValidUrl(str)) {
            Uri parse = Uri.parse(str);
            Intrinsics.checkExpressionValueIsNotNull(parse, "Uri.parse(imageSource)");
            // The string overload passes a null size and radius, so images loaded this way are
            // neither resized nor rounded.
            load(imageView, parse, null, null, drawable, drawable2);
        } else {
            imageView.setImageDrawable(drawable == null ? imageView.getContext().getDrawable(R.drawable.default_image) : drawable);
            if (!(str == null || str.length() == 0)) {
                try {
                    imageView.setImageBitmap(ImageDecoder.decode(str));
                } catch (Exception unused) {
                    // Any decoding failure shows the error drawable, or the default image when
                    // none was given.
                    imageView.setImageDrawable(drawable2 == null ? imageView.getContext().getDrawable(R.drawable.default_image) : drawable2);
                }
            }
        }
    }

    public static final void load(ImageView imageView, Uri uri, Pair<Float, Float> dimensions, Float f, Drawable drawable, Drawable drawable2) {
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        Intrinsics.checkParameterIsNotNull(uri, "imageUrl");
        Picasso picasso = Picasso.get();
        // The request creator is built directly for the URI and then configured field by field in
        // applyOptions.
        RequestCreator requestCreator = new RequestCreator(picasso, uri);
        Intrinsics.checkExpressionValueIsNotNull(requestCreator, "Picasso.get()\n                .load(imageUrl)");
        applyOptions(requestCreator, imageView, dimensions, f, drawable, drawable2);
    }

    private static void applyOptions(RequestCreator requestCreator, ImageView imageView, Pair<Float, Float> dimensions, Float f, Drawable drawable, Drawable drawable2) {
        // Sizes are truncated, not rounded: a pair of 120.7 and 80.2 requests 120 by 80 pixels.
        if (dimensions != null) {
            requestCreator.data.resize((int) ((Number) dimensions.first).floatValue(), (int) ((Number) dimensions.second).floatValue());
            Intrinsics.checkExpressionValueIsNotNull(requestCreator, "configuredPicasso.resize\u2026imageSize.second.toInt())");
        }
        if (f != null) {
            Transformation roundedTransformation = new RoundedTransformation(f.floatValue());
            Request.Builder builder = requestCreator.data;
            if (roundedTransformation.key() == null) {
                throw new IllegalArgumentException("Transformation key must not be null.");
            }
            if (builder.transformations == null) {
                builder.transformations = new ArrayList(2);
            }
            builder.transformations.add(roundedTransformation);
            Intrinsics.checkExpressionValueIsNotNull(requestCreator, "configuredPicasso.transf\u2026rmation(roundedRadiusPx))");
        }
        if (drawable != null) {
            // Both placeholder branches keep the same checks. A drawable and a resource id cannot
            // both be set, and setPlaceholder being false means the request was marked as having
            // no placeholder.
            if (!requestCreator.setPlaceholder) {
                throw new IllegalStateException("Already explicitly declared as no placeholder.");
            }
            if (requestCreator.placeholderResId != 0) {
                throw new IllegalStateException("Placeholder image already set.");
            }
            requestCreator.placeholderDrawable = drawable;
            Intrinsics.checkExpressionValueIsNotNull(requestCreator, "configuredPicasso.placeholder(placeholderDrawable)");
        } else {
            if (!requestCreator.setPlaceholder) {
                throw new IllegalStateException("Already explicitly declared as no placeholder.");
            }
            if (requestCreator.placeholderDrawable != null) {
                throw new IllegalStateException("Placeholder image already set.");
            }
            requestCreator.placeholderResId = R.drawable.default_image;
            Intrinsics.checkExpressionValueIsNotNull(requestCreator, "configuredPicasso.placeh\u2026R.drawable.default_image)");
        }
        if (drawable2 != null) {
            if (drawable2 == null) {
                throw new IllegalArgumentException("Error image may not be null.");
            }
            // The error image follows the same rule: a drawable or a resource id, never both, with
            // the default image used when none is given.
            if (requestCreator.errorResId != 0) {
                throw new IllegalStateException("Error image already set.");
            }
            requestCreator.errorDrawable = drawable2;
            Intrinsics.checkExpressionValueIsNotNull(requestCreator, "configuredPicasso.error(errorDrawable)");
        } else {
            if (requestCreator.errorDrawable != null) {
                throw new IllegalStateException("Error image already set.");
            }
            requestCreator.errorResId = R.drawable.default_image;
            Intrinsics.checkExpressionValueIsNotNull(requestCreator, "configuredPicasso.error(R.drawable.default_image)");
        }
        requestCreator.into(imageView, null);
    }

    public ImageHelper(GenericGF field, int[] coefficients) {
        // An empty array has no degree at all, so it is refused rather than treated as zero.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        // Example: {0, 0, 3, 5} becomes {3, 5}, and {0, 0} collapses to {0}. A single {0} is kept
        // as it is.
        if (length > 1 && coefficients[0] == 0) {
            // Strip leading zero coefficients
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.coefficients = new int[]{0};
                return;
            }
            int newLength = length - firstNonZero;
            this.coefficients = new int[newLength];
            System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, newLength);
            return;
        }
        this.coefficients = coefficients;
    }

    /**
     * The constant terms are aligned first. The shorter array is combined with the tail of the
     * longer one using GenericGF.addOrSubtract, and the longer one's extra high-degree terms are
     * copied unchanged. For {1, 2, 3} and {4, 5}, the result keeps 1, then combines 2 with 4 and 3
     * with 5.
     */
    private ImageHelper addOrSubtract(ImageHelper other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (this.coefficients[0] == 0) {
            return other;
        }
        if (other.coefficients[0] == 0) {
            return this;
        }
        int[] larger = this.coefficients;
        int[] smaller = other.coefficients;
        if (larger.length <= smaller.length) {
            int[] temp = larger;
            larger = smaller;
            smaller = temp;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int index = lengthDiff; index < larger.length; index++) {
            sum[index] = GenericGF.addOrSubtract(smaller[index - lengthDiff], larger[index]);
        }
        return new ImageHelper(this.field, sum);
    }

    /**
     * Works by long division. Each round scales the divisor to cancel the remainder's leading
     * term, adds that monomial to the quotient and subtracts the scaled divisor from the
     * remainder. The result is {quotient, remainder}.
     */
    public ImageHelper[] divide(ImageHelper other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (other.coefficients[0] == 0) {
            throw new IllegalArgumentException("Divide by 0");
        }
        ImageHelper quotient = this.field.zero;
        int denominatorLeadingTerm = other.coefficients[0];
        GenericGF gf = this.field;
        if (denominatorLeadingTerm == 0) {
            throw new ArithmeticException();
        }
        // Multiplicative inverse of the leading term
        int inverseDenominatorLeadingTerm = gf.expTable[gf.size - gf.logTable[denominatorLeadingTerm] - 1];
        ImageHelper remainder = this;
        while (true) {
            // The loop stops once the remainder's degree falls below the divisor's, or the
            // remainder is zero. Degree is length - 1 because coefficients are stored highest
            // first.
            if (remainder.coefficients.length - 1 < other.coefficients.length - 1 || remainder.coefficients[0] == 0) {
                return new ImageHelper[]{quotient, remainder};
            }
            int degreeDifference = remainder.coefficients.length - 1 - (other.coefficients.length - 1);
            // Example: a remainder of degree 5 over a divisor of degree 2 gives degreeDifference
            // 3. scale is the factor that makes the scaled divisor's leading term equal the
            // remainder's leading term.
            int scale = this.field.multiply(remainder.coefficients[0], inverseDenominatorLeadingTerm);
            ImageHelper term = other.multiplyByMonomial(degreeDifference, scale);
            if (degreeDifference < 0) {
                break;
            }
            ImageHelper iterationQuotient;
            if (scale == 0) {
                iterationQuotient = this.field.zero;
            } else {
                int[] monomial = new int[degreeDifference + 1];
                monomial[0] = scale;
                iterationQuotient = new ImageHelper(this.field, monomial);
            }
            quotient = quotient.addOrSubtract(iterationQuotient);
            // Subtracting term cancels the remainder's leading coefficient. The constructor's
            // stripping of leading zeros then lowers the remainder's degree, which is what ends
            // the loop.
            remainder = remainder.addOrSubtract(term);
        }
        throw new IllegalArgumentException();
    }

    /**
     * Multiplies each coefficient by coefficient and appends degree zeros as the new low-order
     * terms, so {3, 5} with degree 2 becomes {3c, 5c, 0, 0}. A zero coefficient gives the field's
     * zero polynomial.
     */
    public ImageHelper multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.field.zero;
        }
        int size = this.coefficients.length;
        int[] product = new int[degree + size];
        for (int index = 0; index < size; index++) {
            product[index] = this.field.multiply(this.coefficients[index], coefficient);
        }
        return new ImageHelper(this.field, product);
    }

    @Override
    public String toString() {
        // Writes terms from the highest degree down, showing each coefficient as a power of a
        // taken from the log table. It skips zero terms and omits a coefficient of 1 except on the
        // constant term. For example, a coefficient whose log is 3 at degree 2 prints as a^3x^2.
        StringBuilder result = new StringBuilder(8 * (this.coefficients.length - 1));
        for (int degree = this.coefficients.length - 1; degree >= 0; degree--) {
            int coefficient = this.coefficients[this.coefficients.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    GenericGF gf = this.field;
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = gf.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }

    public static final class RoundedTransformation implements Transformation {
        private final float radius;

        public RoundedTransformation(float f) {
            this.radius = f;
        }

        @Override
        public final String key() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("rounded(radius=");
            stringBuilder.append(this.radius);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

        @Override
        public final Bitmap transform(Bitmap bitmap) {
            Intrinsics.checkParameterIsNotNull(bitmap, "source");
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            paint.setShader(new BitmapShader(bitmap, tileMode, tileMode));
            Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight()), this.radius, this.radius, paint);
            if (!Intrinsics.areEqual(bitmap, createBitmap)) {
                bitmap.recycle();
            }
            Intrinsics.checkExpressionValueIsNotNull(createBitmap, "output");
            return createBitmap;
        }
    }

    private ImageHelper() {
    }
}
