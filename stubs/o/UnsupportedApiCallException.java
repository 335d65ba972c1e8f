/* Stand-in for protobuf's NewInstanceSchemaLite (package-private in the protobuf runtime): the lite runtime's schema for new message instances, o.ResolvableApiException's fallback. */
package o;

final class UnsupportedApiCallException implements ApiException {
}
