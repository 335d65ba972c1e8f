/* Stand-in for protobuf's NewInstanceSchema (package-private in the protobuf runtime, so not reachable from the build): the schema that makes new message instances, held by o.NewInstanceSchemas (full runtime's schema when present, else the lite one). */
package o;

interface NewInstanceSchema {
}
