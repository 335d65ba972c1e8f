package app;

/** A reply of CatalogApi.fetchCatalogDetail: one catalogue entry's details, with the reply's status, code and message. */
public class CatalogDetail extends o.BaseResponse {
}
