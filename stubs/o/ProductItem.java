/* Stand-in for the analytics SDK's ecommerce product (com.google.android.gms.analytics.ecommerce.Product; play-services-analytics is not in the build): one product a ProductImpressionData hit lists. */
package o;

public class ProductItem {
}
