/*
 * Declares catalog calls that each return an RxJava Observable; both fetch methods take a nullable
 * Integer and a layout name.
 */
package app;

import io.reactivex.Observable;

public interface CatalogApi extends ApiService {
    Observable<CatalogResult> fetchCatalog(Integer num, String layoutName);

    Observable<CatalogDetail> fetchCatalogDetail(Integer num, String layoutName);

    Observable<CatalogItem> read(int position);

    Observable<CatalogPage> write(int viewType, int spanSize, int bytes);
}
