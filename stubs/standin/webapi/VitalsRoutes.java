/*
 * Part of the web API stand-in (see WebApiServer): the vitals readings (blood pressure "BP", blood
 * glucose "BG", body mass index "BMI") of the user (DependentId 0) or a family member, kept in the
 * stored collection "Vitals" (a family member's readings are added there with their DependentId
 * and the fields AddVital keeps: Value, VitalValue, Interpretation, ColorCode, TimingDescription).
 * "secure/v1/AddVital" keeps one of the user's own readings (the app's HHVitals: its fields have no
 * serialized names, so they come under their own names, "mRecordType", "mSystolic", ...) and
 * answers its Interpretation, AdviceHeader and AdviceDetails; "secure/v1/GetVitalsSummary"
 * (DependentId) answers the latest reading of each type as VitalSummaries (a type with none has no
 * LastUpdatedOn and an empty Vitals); "secure/v1/GetVitalsHistory" (DependentId, RecordType, Offset
 * counted from 1, Limit) answers a page of the type's readings, newest first, grouped by day, with
 * the type's legend.
 */
package standin.webapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class VitalsRoutes {

    private static final String SECURE = "secure/v1/";
    private static final String[][] TYPES = {
            {"BP", "Blood Pressure", "mmHg"}, {"BG", "Blood Glucose", "mmol/L"}, {"BMI", "Body Mass Index", "kg/m2"}};
    private static final String[][] LEGENDS = {
            {"BP", "<p><b>Normal</b>: below 130/85 mmHg<br><b>High Normal</b>: 130-139/85-89 mmHg<br><b>High</b>: 140/90 mmHg and above</p>"},
            {"BG", "<p><b>Low</b>: below 4.0 mmol/L<br><b>Normal</b>: 4.0-7.0 mmol/L before a meal, 4.0-10.0 mmol/L after a meal<br><b>High</b>: above these</p>"},
            {"BMI", "<p><b>Underweight</b>: below 18.5<br><b>Healthy</b>: 18.5-22.9<br><b>Overweight</b>: 23.0-27.4<br><b>Obese</b>: 27.5 and above</p>"}};

    private VitalsRoutes() {
    }

    static void register(WebApiServer server) {
        JsonArray vitals = server.collection("Vitals");
        server.route(SECURE + "AddVital", r -> {
            String type = field(r, "RecordType");
            JsonObject reading = new JsonObject();
            reading.addProperty("DependentId", "0");
            for (String name : new String[]{"RecordType", "ReadingDateTime", "Systolic", "Diastolic", "Reading", "MealName",
                    "MealType", "Weight", "Height", "Remarks", "DoctorReviewed"}) {
                reading.addProperty(name, field(r, name));
            }
            if (text(reading, "ReadingDateTime").length() < 10) {
                reading.addProperty("ReadingDateTime", LocalDateTime.now(java.time.ZoneOffset.ofHours(8)).withNano(0).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            }
            String refused = assess(type, reading);
            if (refused != null) {
                return warned(refused);
            }
            vitals.add(reading);
            JsonObject reply = WebApiServer.ok();
            reply.add("Interpretation", reading.get("Interpretation"));
            reply.add("AdviceHeader", reading.get("AdviceHeader"));
            reply.add("AdviceDetails", reading.get("AdviceDetails"));
            return reply;
        });
        server.route(SECURE + "GetVitalsSummary", r -> WebApiServer.ok("VitalSummaries", summaries(vitals, r.query.get("DependentId"))));
        server.route(SECURE + "GetVitalsHistory", r -> {
            String type = r.query.get("RecordType");
            List<JsonObject> readings = readings(vitals, r.query.get("DependentId"), type);
            int from = Math.max(number(r.query.get("Offset"), 1) - 1, 0);
            int to = Math.min(from + number(r.query.get("Limit"), 10), readings.size());
            JsonArray days = new JsonArray();
            JsonObject day = null;
            for (JsonObject reading : readings.subList(Math.min(from, to), to)) {
                String date = text(reading, "ReadingDateTime").substring(0, 10) + "T00:00:00";
                if (day == null || !date.equals(text(day, "DisplayDate"))) {
                    day = new JsonObject();
                    day.addProperty("DisplayDate", date);
                    day.add("Details", new JsonArray());
                    days.add(day);
                }
                JsonObject detail = new JsonObject();
                detail.add("ReadingDateTime", reading.get("ReadingDateTime"));
                detail.add("Status", reading.get("Interpretation"));
                detail.add("Value", reading.get("Value"));
                detail.add("TimingDescription", reading.get("TimingDescription"));
                detail.add("Remarks", reading.get("Remarks"));
                detail.add("Vitals", vital(reading));
                day.getAsJsonArray("Details").add(detail);
            }
            JsonObject history = new JsonObject();
            history.addProperty("RecordType", type);
            history.add("VitalsHistories", days);
            for (String[] legend : LEGENDS) {
                if (legend[0].equalsIgnoreCase(type)) {
                    history.addProperty("Legend", legend[1]);
                }
            }
            return WebApiServer.ok("VitalsHistoryWithLegend", history);
        });
    }

    /**
     * Checks the reading's values and adds its Value, VitalValue, Interpretation, ColorCode and
     * advice; answers the message to refuse it with, or null.
     */
    private static String assess(String type, JsonObject reading) {
        String level;
        String value;
        String number;
        if ("BP".equalsIgnoreCase(type)) {
            double systolic = decimal(text(reading, "Systolic"));
            double diastolic = decimal(text(reading, "Diastolic"));
            if (systolic <= 0 || diastolic <= 0) {
                return "Please enter valid systolic and diastolic readings.";
            }
            level = systolic >= 140 || diastolic >= 90 ? "High" : systolic >= 130 || diastolic >= 85 ? "High Normal" : "Normal";
            number = text(reading, "Systolic") + "/" + text(reading, "Diastolic");
            value = number + " mmHg";
        } else if ("BG".equalsIgnoreCase(type)) {
            double glucose = decimal(text(reading, "Reading"));
            if (glucose <= 0) {
                return "Please enter a valid blood glucose reading.";
            }
            boolean beforeMeal = "Pre".equalsIgnoreCase(text(reading, "MealType"));
            level = glucose < 4.0 ? "Low" : glucose > (beforeMeal ? 7.0 : 10.0) ? "High" : "Normal";
            String meal = text(reading, "MealName");
            String timing = text(reading, "MealType").isEmpty() ? meal
                    : (beforeMeal ? "Before " : "After ") + meal;
            reading.addProperty("TimingDescription", timing);
            number = text(reading, "Reading");
            value = number + " mmol/L";
        } else if ("BMI".equalsIgnoreCase(type)) {
            double weight = decimal(text(reading, "Weight"));
            double height = decimal(text(reading, "Height"));
            if (weight <= 0 || height <= 0) {
                return "Please enter a valid weight and height.";
            }
            double bmi = weight / (height * height);
            level = bmi < 18.5 ? "Underweight" : bmi < 23.0 ? "Healthy" : bmi < 27.5 ? "Overweight" : "Obese";
            number = String.format(Locale.ROOT, "%.1f", bmi);
            value = number + " kg/m2";
        } else {
            return "The record type " + type + " is not known.";
        }
        boolean normal = level.equals("Normal") || level.equals("Healthy");
        reading.addProperty("Value", value);
        reading.addProperty("VitalValue", number);
        reading.addProperty("Interpretation", level);
        reading.addProperty("ColorCode", normal ? "#4CAF50" : level.equals("High Normal") || level.equals("Overweight") ? "#FF9800" : "#F44336");
        reading.addProperty("AdviceHeader", normal ? "Your reading is within the healthy range." : "Your reading is " + level.toLowerCase(Locale.ROOT) + ".");
        reading.addProperty("AdviceDetails", normal ? "Keep up your healthy lifestyle and check your readings regularly."
                : "Please check your readings regularly and see your doctor if they stay out of the healthy range.");
        return null;
    }

    /** The dependent's vitals summary: each type with its latest reading, as GetVitalsSummary answers it. */
    static JsonArray summaries(JsonArray vitals, String dependentId) {
        JsonArray summaries = new JsonArray();
        for (String[] type : TYPES) {
            List<JsonObject> readings = readings(vitals, dependentId, type[0]);
            JsonObject latest = readings.isEmpty() ? null : readings.get(0);
            JsonObject summary = new JsonObject();
            summary.addProperty("RecordType", type[0]);
            summary.addProperty("RecordDescription", type[1]);
            summary.addProperty("VitalUnit", type[2]);
            JsonArray latestVitals = new JsonArray();
            if (latest != null) {
                summary.add("AdditionalInfo", latest.get("TimingDescription"));
                summary.add("VitalResult", latest.get("Value"));
                summary.add("VitalValue", latest.get("VitalValue"));
                summary.add("VitalAssessment", latest.get("Interpretation"));
                summary.add("ColorCode", latest.get("ColorCode"));
                summary.add("LastUpdatedOn", latest.get("ReadingDateTime"));
                summary.add("TimingDescription", latest.get("TimingDescription"));
                summary.add("Remarks", latest.get("Remarks"));
                latestVitals.add(vital(latest));
            }
            summary.add("Vitals", latestVitals);
            summaries.add(summary);
        }
        return summaries;
    }

    /** The dependent's readings of the type, newest first. */
    private static List<JsonObject> readings(JsonArray vitals, String dependentId, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : vitals) {
            JsonObject reading = e.getAsJsonObject();
            if (text(reading, "DependentId").equals(dependentId == null ? "0" : dependentId) && text(reading, "RecordType").equalsIgnoreCase(type)) {
                out.add(reading);
            }
        }
        out.sort((a, b) -> text(b, "ReadingDateTime").compareTo(text(a, "ReadingDateTime")));
        return out;
    }

    private static JsonObject vital(JsonObject reading) {
        JsonObject vital = new JsonObject();
        vital.add("Code", reading.get("RecordType"));
        vital.add("Name", reading.get("Interpretation"));
        for (String name : new String[]{"Reading", "Height", "Weight", "Systolic", "Diastolic", "MealName", "MealType", "ReadingDateTime", "Remarks"}) {
            vital.add(name, reading.get(name));
        }
        vital.addProperty("DoctorReviewConsent", "1".equals(text(reading, "DoctorReviewed")));
        return vital;
    }

    /** A body field under the app's own field name ("m" + name) or the plain name; a query parameter else. */
    private static String field(WebApiServer.Request r, String name) {
        for (String key : new String[]{"m" + name, name}) {
            if (r.body != null && r.body.has(key) && !r.body.get(key).isJsonNull()) {
                return r.body.get(key).getAsString();
            }
        }
        return r.query.get(name);
    }

    private static String text(JsonObject o, String name) {
        JsonElement v = o.get(name);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static double decimal(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static JsonObject warned(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("Status", "W");
        out.addProperty("Code", "E0400");
        out.addProperty("Message", message);
        return out;
    }
}
