/*
 * Collects products, promotions, impressions grouped by list name, and one product action, and
 * copies them into another instance through mergeInto. The product and promotion lists are handed
 * out read-only, while getImpressions returns the map this object keeps. toString builds a map of
 * only the non-empty collections plus the action, then passes it to stringify.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProductImpressionData extends StringifyHelper {
    private ProductAction productAction;
    private final List<ProductItem> products = new ArrayList();
    private final List<Promotion> promotions = new ArrayList();
    private final Map<String, List<ProductItem>> impressions = new HashMap();

    public final ProductAction getProductAction() {
        return this.productAction;
    }

    public final String toString() {
        Map hashMap = new HashMap();
        if (!this.products.isEmpty()) {
            hashMap.put("products", this.products);
        }
        if (!this.promotions.isEmpty()) {
            hashMap.put("promotions", this.promotions);
        }
        if (!this.impressions.isEmpty()) {
            hashMap.put("impressions", this.impressions);
        }
        // The action is put even when null, unlike the collections above.
        hashMap.put("productAction", this.productAction);
        return stringify((Object) hashMap);
    }

    public final List<ProductItem> getProducts() {
        return Collections.unmodifiableList(this.products);
    }

    public final Map<String, List<ProductItem>> getImpressions() {
        return this.impressions;
    }

    public final List<Promotion> getPromotions() {
        return Collections.unmodifiableList(this.promotions);
    }

    public final void mergeInto(StringifyHelper stringifyHelper) {
        // The argument must be a ProductImpressionData, or this cast throws. Items are appended,
        // so merging the same source twice adds them twice.
        ProductImpressionData productImpressionData = (ProductImpressionData) stringifyHelper;
        productImpressionData.products.addAll(this.products);
        productImpressionData.promotions.addAll(this.promotions);
        for (Map.Entry<String, List<ProductItem>> entry : this.impressions.entrySet()) {
            String str = entry.getKey();
            for (ProductItem productItem : entry.getValue()) {
                if (productItem != null) {
                    // A null list name is stored under the empty string, so null-named and
                    // ""-named impressions end up in one list.
                    if (str == null) {
                        str = "";
                    }
                    if (!productImpressionData.impressions.containsKey(str)) {
                        productImpressionData.impressions.put(str, new ArrayList());
                    }
                    ((List) productImpressionData.impressions.get(str)).add(productItem);
                }
            }
        }
        // A null action here leaves the target's action as it was.
        if (this.productAction != null) {
            productImpressionData.productAction = this.productAction;
        }
    }
}
