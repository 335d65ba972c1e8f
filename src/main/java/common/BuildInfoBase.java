/*
 * Empty base class with no members; Equality extends it.
 */
package common;

class BuildInfoBase {
}
