/* Stand-in for the analytics SDK's ecommerce promotion (com.google.android.gms.analytics.ecommerce.Promotion; play-services-analytics is not in the build): one promotion a ProductImpressionData hit lists. */
package o;

public class Promotion {
}
