package o;

/**
 * Maps one value to another (SchemaMapper maps a message to its schema info).
 */
interface Mapper {
    Object map(Object value);
}
