package app;

/** A reply of CatalogApi.fetchCatalog: the catalogue, with the reply's status, code and message. */
public class CatalogResult extends o.BaseResponse {
}
