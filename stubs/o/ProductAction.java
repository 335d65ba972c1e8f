/* Stand-in for the analytics SDK's ecommerce product action (com.google.android.gms.analytics.ecommerce.ProductAction; play-services-analytics is not in the build): the action a ProductImpressionData hit carries. */
package o;

public class ProductAction {
}
