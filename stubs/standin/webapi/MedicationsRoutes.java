/*
 * Part of the web API stand-in (see WebApiServer): the medication endpoints. The medications
 * landing reads the user's "PML" and "Prescription" summary rows (GetPersonalHealthSummaryByType,
 * collection "PersonalHealthSummaries"), and in family mode a family member's rows of a type
 * (GetCareDependentHealthSummaryByType: the member's stored "FamilyHealthSummaries", MemberId =
 * DependentId); prescriptions page from "OrderedMedications" (Offset,
 * Limit; one order's details as a list or as selectable items by RecordId), the user's (no
 * DependentId) or, by GetCareDependentOrderedMedicationSummary and ...DetailsAsList, a family
 * member's (DependentId = the member's MemberId); the patient medication list (PML) is "PatientMedicationList" (its first row), and
 * IsPatientMedicationListChanged says whether one is stored; "trusted/v1/SyncPatientMedicationList"
 * keeps the device's uploads of its PML store. Sample records are stored at start.
 */
package standin.webapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MedicationsRoutes {

    private static final String SECURE = "secure/v1/";

    private MedicationsRoutes() {
    }

    static void register(WebApiServer server) {
        JsonArray summaries = server.collection("PersonalHealthSummaries");
        summaries.add(summary("PML", "Medication List", 3, "2024-05-02T09:00:00"));
        summaries.add(summary("Prescription", "Prescription Records", 2, "2024-04-18T15:30:00"));

        server.route(SECURE + "GetCareDependentHealthSummaryByType", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : server.collection("FamilyHealthSummaries")) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("RecordType").getAsString().equals(r.query.get("Type")) && row.get("MemberId").getAsString().equals(r.query.get("DependentId"))) {
                    rows.add(row);
                }
            }
            return WebApiServer.ok("CareDependentHealthSummaries", rows);
        });

        JsonArray orders = server.collection("OrderedMedications");
        orders.add(order("R1", "G1", "2024-04-18T15:30:00", "General Hospital", "Dr Lim", "Metformin 500mg", "Twice a day"));
        orders.add(order("R2", "G2", "2024-02-03T10:00:00", "Polyclinic", "Dr Tan", "Amlodipine 5mg", "Once a day"));
        WebApiServer.Route orderPage = r -> {
            int offset = Integer.parseInt(r.query.getOrDefault("Offset", "0"));
            int limit = Integer.parseInt(r.query.getOrDefault("Limit", "20"));
            // the user's orders keep no DependentId; a family member's keep theirs
            JsonArray mine = new JsonArray();
            for (JsonElement e : orders) {
                JsonElement owner = e.getAsJsonObject().get("DependentId");
                if ((owner == null ? "0" : owner.getAsString()).equals(r.query.getOrDefault("DependentId", "0"))) {
                    mine.add(e);
                }
            }
            JsonArray page = new JsonArray();
            for (int i = offset; i < mine.size() && i < offset + limit; i++) {
                page.add(mine.get(i));
            }
            JsonObject out = WebApiServer.ok("MedicationList", page);
            out.addProperty("HasMoreRecords", offset + limit < mine.size());
            return out;
        };
        server.route(SECURE + "GetOrderedMedicationSummary", orderPage);
        server.route(SECURE + "GetCareDependentOrderedMedicationSummary", orderPage);
        server.route(SECURE + "GetOrderedMedicationDetailsAsItems", r -> orderDetails(orders, r.query.get("RecordId")));
        server.route(SECURE + "GetOrderedMedicationDetailsAsList", r -> orderDetails(orders, r.query.get("RecordId")));
        server.route(SECURE + "GetCareDependentOrderedMedicationDetailsAsList", r -> orderDetails(orders, r.query.get("RecordId")));

        JsonArray pml = server.collection("PatientMedicationList");
        JsonObject list = new JsonObject();
        list.addProperty("RecordId", "PML1");
        list.addProperty("ReviewerInstitution", "General Hospital");
        list.addProperty("ReviewerName", "Pharmacist Ong");
        list.addProperty("ReviewedDate", "2024-05-02T09:00:00");
        list.addProperty("ReviewDesc", "Discharge from hospital");
        JsonArray sources = new JsonArray();
        sources.add("General Hospital");
        sources.add("Polyclinic");
        list.add("MedicationSources", sources);
        JsonArray meds = new JsonArray();
        meds.add(pmlMedication("M1", "Metformin 500mg", "BD", "Twice a day", "1", "tablet"));
        meds.add(pmlMedication("M2", "Amlodipine 5mg", "OM", "Every morning", "1", "tablet"));
        list.add("Medications", meds);
        pml.add(list);
        server.route(SECURE + "IsPatientMedicationListChanged", r -> {
            JsonObject out = WebApiServer.ok();
            out.addProperty("IsPmlChanged", pml.size() > 0);
            return out;
        });
        server.route(SECURE + "GetPatientMedicationList", r -> WebApiServer.ok("MedicationList", pml.size() > 0 ? pml.get(0) : null));

        // The device's PML store uploads (o.SyncApi: UserId, MemberId, SourceCode, SyncType "Data" or
        // "Action", Payload) are kept in "PatientMedicationListSyncs".
        JsonArray syncs = server.collection("PatientMedicationListSyncs");
        server.route("trusted/v1/SyncPatientMedicationList", r -> {
            syncs.add(r.body.deepCopy());
            return WebApiServer.ok();
        });
    }

    /** One order as OrderedMedicationDetails: its fields, its medications and a line of HTML. */
    private static JsonObject orderDetails(JsonArray orders, String recordId) throws WebApiServer.Failure {
        for (JsonElement e : orders) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("RecordId").getAsString().equals(recordId)) {
                JsonObject details = order.deepCopy();
                details.addProperty("OrderedMedicationDetailsHtml", "<p>" + order.get("OrderingInstitutionName").getAsString()
                        + ", " + order.get("OrderingClinician").getAsString() + "</p>");
                return WebApiServer.ok("OrderedMedicationDetails", details);
            }
        }
        throw new WebApiServer.Failure(404, "No record found.");
    }

    private static JsonObject summary(String type, String header, int count, String lastUpdated) {
        JsonObject o = new JsonObject();
        o.addProperty("RecordType", type);
        o.addProperty("HeaderName", header);
        o.addProperty("RecordDescription", header);
        o.addProperty("NoOfRecords", count);
        o.addProperty("LastUpdatedOn", lastUpdated);
        return o;
    }

    private static JsonObject order(String id, String grouping, String date, String institution, String clinician, String name, String frequency) {
        JsonObject o = new JsonObject();
        o.addProperty("RecordId", id);
        o.addProperty("SourceGroupingId", grouping);
        o.addProperty("OrderedDate", date);
        o.addProperty("OrderingInstitutionName", institution);
        o.addProperty("OrderingClinician", clinician);
        JsonObject med = new JsonObject();
        med.addProperty("ItemId", id + "-1");
        med.addProperty("MedicationName", name);
        med.addProperty("Frequency", frequency);
        med.addProperty("Dose", "1 tablet");
        med.addProperty("Status", "Active");
        med.addProperty("ItemDisplayHtml", "<b>" + name + "</b><br/>" + frequency);
        JsonArray meds = new JsonArray();
        meds.add(med);
        o.add("Medications", meds);
        return o;
    }

    private static JsonObject pmlMedication(String id, String name, String code, String frequency, String dose, String unit) {
        JsonObject o = new JsonObject();
        o.addProperty("ItemId", id);
        o.addProperty("MedicationName", name);
        o.addProperty("FrequencyCode", code);
        o.addProperty("UserFrequencyCode", code);
        o.addProperty("FrequencyDesc", frequency);
        o.addProperty("Dose", dose);
        o.addProperty("DoseUnit", unit);
        o.addProperty("Status", "Active");
        return o;
    }
}
