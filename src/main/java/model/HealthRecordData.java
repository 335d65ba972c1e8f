package model;

/**
 * Base of the health record payloads (test results, immunisations, assessments) the record
 * screens load; each subclass is a plain value with its own equals, hashCode and toString.
 */
public abstract class HealthRecordData {
}
