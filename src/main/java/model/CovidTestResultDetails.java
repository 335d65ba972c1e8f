/*
 * Carries one test result's date, title and HTML body as a HealthRecordData value that is
 * compared, hashed and printed by all three fields. The constructor passes title and html to
 * Checks.checkParam but not date, which is why hashCode maps a null date to 0.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import o.Checks;

/**
 * @property date - date of test result
 * @property title - title of the test result
 * @property html - test result in html format
 */
public final class CovidTestResultDetails extends HealthRecordData {
    public final Date date;
    public final String title;
    public final String html;

    public CovidTestResultDetails(Date date, String title, String html) {
        Checks.checkParam(title, "title");
        Checks.checkParam(html, "html");
        this.date = date;
        this.title = title;
        this.html = html;
    }

    @Override
    public final boolean equals(Object other) {
        // A reference to the same instance returns true at once; otherwise all three fields are
        // compared through Checks.areEqual, and null or another type gives false.
        if (this != other) {
            if (other instanceof CovidTestResultDetails) {
                CovidTestResultDetails subscriber = (CovidTestResultDetails) other;
                if (Checks.areEqual(date, subscriber.date) && Checks.areEqual(title,
                        subscriber.title) && Checks.areEqual(html, subscriber.html)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (d*31+t)*31+h from the hashes of date, title and html, using 0 for any null; a
        // null date, a title hash of 2 and an html hash of 3 give (0*31+2)*31+3 = 65.
        return ((date != null ? date.hashCode() : 0) * 31
                + (title != null ? title.hashCode() : 0)) * 31
                + (html != null ? html.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(128);
        stringBuilder.append("CovidTestResultDetails(");
        stringBuilder.append("date=");
        stringBuilder.append(date);
        stringBuilder.append(", ");
        stringBuilder.append("title=");
        stringBuilder.append(title);
        stringBuilder.append(", ");
        stringBuilder.append("html=");
        stringBuilder.append(html);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
