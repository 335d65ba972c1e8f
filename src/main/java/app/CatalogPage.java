package app;

/** A reply of CatalogApi.write: one page of the catalogue, with the reply's status, code and message. */
public class CatalogPage extends o.BaseResponse {
}
