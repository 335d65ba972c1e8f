/*
 * Models one page of test results: the summary holds a list of Record, the offset of the next page
 * and a flag for whether more records exist, and each Record carries one result's six strings and
 * two flags. Record implements Android's Parcelable, so writeToParcel writes it into a Parcel and
 * the static CREATOR rebuilds it through the Parcel constructor. The write and read sides must
 * keep the same field order, six strings then two bytes, and any new field has to be added to
 * both. equals, hashCode and toString on both types cover every field.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import o.Checks;

/**
 * @property hasMoreRecords - whether is there more records to be fetched
 * @property offset - starting index to fetch the next page of items
 * @property records - list of test result items
 */
public final class CovidTestResultSummary extends HealthRecordData {
    public final boolean hasMoreRecords;
    public final int offset;
    public final List<Record> records;

    public CovidTestResultSummary(boolean hasMoreRecords, int offset,
            List<Record> records) {
        // The list goes through Checks.checkParam and is then stored as passed, without a copy, so
        // later changes made to that list through another reference show up in this summary.
        Checks.checkParam(records, "records");
        this.hasMoreRecords = hasMoreRecords;
        this.offset = offset;
        this.records = records;
    }

    @Override
    public final boolean equals(Object other) {
        // Two summaries match only when the flag, the int offset and the record list all match;
        // null or another type returns false.
        if (this != other) {
            if (other instanceof CovidTestResultSummary) {
                CovidTestResultSummary subscriber = (CovidTestResultSummary) other;
                if ((hasMoreRecords == subscriber.hasMoreRecords) && (offset
                        == subscriber.offset) && Checks.areEqual(records, subscriber.records)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With hasMoreRecords true and offset 20 this gives (1*31+20)*31 = 1581 before the list
        // hash is added; the int arithmetic wraps on overflow.
        return ((hasMoreRecords ? 1 : 0) * 31 + offset) * 31
                + (records != null ? records.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(128);
        stringBuilder.append("CovidTestResultSummary(");
        stringBuilder.append("hasMoreRecords=");
        stringBuilder.append(hasMoreRecords);
        stringBuilder.append(", ");
        stringBuilder.append("offset=");
        stringBuilder.append(offset);
        stringBuilder.append(", ");
        stringBuilder.append("records=");
        stringBuilder.append(records);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * @property date - date of test result
     * @property indicator - test type
     * @property name - name of covid test taken
     * @property facility - facility where the test taken
     * @property recordId - the test result record id
     * @property accessionNumber - the accession number of the test result
     * @property isPositive - whether the test result is positive
     * @property isSerology - whether the test result is serology
     */
    public static final class Record implements Parcelable {
        public final String date;
        public final String indicator;
        public final String name;
        public final String facility;
        public final String recordId;
        public final String accessionNumber;
        public final boolean isPositive;
        public final boolean isSerology;

        public Record(String date, String indicator, String name,
                String facility, String recordId, String accessionNumber,
                boolean isPositive, boolean isSerology) {
            // Each of the six strings goes through Checks.checkParam; the two booleans need no
            // check.
            Checks.checkParam(date, "date");
            Checks.checkParam(indicator, "indicator");
            Checks.checkParam(name, "name");
            Checks.checkParam(facility, "facility");
            Checks.checkParam(recordId, "recordId");
            Checks.checkParam(accessionNumber, "accessionNumber");
            this.date = date;
            this.indicator = indicator;
            this.name = name;
            this.facility = facility;
            this.recordId = recordId;
            this.accessionNumber = accessionNumber;
            this.isPositive = isPositive;
            this.isSerology = isSerology;
        }

        public Record(Parcel parcel) {
            // Reads in exactly the order writeToParcel writes. Java evaluates arguments left to
            // right, so the first readString yields date and the last readByte yields isSerology.
            // A null string becomes "" through orEmpty, and any byte other than 0 reads as true.
            this(orEmpty(checked(parcel).readString()), orEmpty(parcel.readString()),
                    orEmpty(parcel.readString()), orEmpty(parcel.readString()),
                    orEmpty(parcel.readString()), orEmpty(parcel.readString()),
                    (parcel.readByte() != (byte) 0), (parcel.readByte() != (byte) 0));
        }

        private static Parcel checked(Parcel parcel) {
            // Lets the parcel reach Checks.checkParam inside the this(...) call, before the first
            // read, because no statement may precede an explicit constructor call.
            Checks.checkParam(parcel, "parcel");
            return parcel;
        }

        private static String orEmpty(String string) {
            // Maps null to the empty string, so the Parcel constructor hands the main constructor
            // no null strings.
            return (string != null) ? string : "";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Writes the six strings, then each flag as one byte (1 for true, 0 for false);
            // Record(Parcel) relies on exactly this order.
            Checks.checkParam(dest, "dest");
            dest.writeString(date);
            dest.writeString(indicator);
            dest.writeString(name);
            dest.writeString(facility);
            dest.writeString(recordId);
            dest.writeString(accessionNumber);
            dest.writeByte((byte) (isPositive ? 1 : 0));
            dest.writeByte((byte) (isSerology ? 1 : 0));
        }

        @Override
        public final int describeContents() {
            // 0 declares, under the Parcelable contract, that the written content holds no file
            // descriptors.
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            // A reference to the same instance returns true at once; otherwise all eight fields
            // must match, and null or another type gives false.
            if (this != other) {
                if (other instanceof Record) {
                    Record receiver = (Record) other;
                    if (Checks.areEqual(date, receiver.date) && Checks.areEqual(indicator,
                            receiver.indicator) && Checks.areEqual(name, receiver.name)
                            && Checks.areEqual(facility, receiver.facility)
                            && Checks.areEqual(recordId, receiver.recordId)
                            && Checks.areEqual(accessionNumber, receiver.accessionNumber)
                            && (isPositive == receiver.isPositive) && (isSerology
                            == receiver.isSerology)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds all eight fields in declaration order with multiplier 31, strings by their
            // hash or 0 when null and flags as 1 or 0. If every string hash is 0, isPositive is
            // true and isSerology is false, the result is (1*31)+0 = 31.
            return ((((((((((((((date != null ? date.hashCode() : 0) * 31) + (indicator != null
                    ? indicator.hashCode()
                    : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + (facility
                    != null ? facility.hashCode() : 0)) * 31) + (recordId != null
                    ? recordId.hashCode()
                    : 0)) * 31) + (accessionNumber != null ? accessionNumber.hashCode() : 0)) * 31)
                    + (isPositive ? 1 : 0)) * 31) + (isSerology ? 1 : 0);
        }

        @Override
        public final String toString() {
            // Builds text of the form "Record(date=..., indicator=..., ..., isSerology=false)",
            // listing every field in declaration order.
            StringBuilder builder = new StringBuilder(128);
            builder.append("Record(");
            builder.append("date=");
            builder.append(date);
            builder.append(", ");
            builder.append("indicator=");
            builder.append(indicator);
            builder.append(", ");
            builder.append("name=");
            builder.append(name);
            builder.append(", ");
            builder.append("facility=");
            builder.append(facility);
            builder.append(", ");
            builder.append("recordId=");
            builder.append(recordId);
            builder.append(", ");
            builder.append("accessionNumber=");
            builder.append(accessionNumber);
            builder.append(", ");
            builder.append("isPositive=");
            builder.append(isPositive);
            builder.append(", ");
            builder.append("isSerology=");
            builder.append(isSerology);
            builder.append(")");
            return builder.toString();
        }

        /**
         * Android uses this factory to rebuild Records: createFromParcel hands the parcel to the
         * Parcel constructor, and newArray returns a Record array of the requested size with every
         * slot null.
         */
        public static final class RecordCreator implements Parcelable.Creator {
            private RecordCreator() {
            }

            /**
             * Takes a byte it ignores and forwards to the private no-argument constructor; CREATOR
             * is built through it.
             */
            public RecordCreator(byte b) {
                this();
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                Checks.checkParam(parcel, "parcel");
                return new Record(parcel);
            }

            @Override
            public final Object[] newArray(int size) {
                return new Record[size];
            }
        }

        /**
         * Android finds a Parcelable's creator through a public static field named CREATOR, so
         * this name must stay as it is.
         */
        public static final RecordCreator CREATOR = new RecordCreator(
                (byte) 0);
    }
}
