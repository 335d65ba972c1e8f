package app;

/** A reply of CatalogApi.read: the catalogue item at one position, with the reply's status, code and message. */
public class CatalogItem extends o.BaseResponse {
}
