/* Stand-in for protobuf's NewInstanceSchemaLite (package-private in the protobuf runtime): the lite runtime's schema for new message instances, o.NewInstanceSchemas's fallback. */
package o;

final class NewInstanceSchemaLite implements NewInstanceSchema {
}
