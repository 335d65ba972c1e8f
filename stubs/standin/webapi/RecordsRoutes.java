/*
 * Part of the web API stand-in (see WebApiServer): the personal health records endpoints the
 * screening, discharge, oral health and health risk assessment screens call, answered from stored
 * collections. Every record keeps whose it is: "DependentId" (0 for the signed-in user, or a
 * family member's id) or "ChildId" (a child's, with Module "CHM"). Lists page with Offset/Limit
 * where the screen pages. Documents come back as {"PdfBase64Result":{"FileName","Content"}}; the
 * ones the e-service module pages link to (public/<module>/contents/...) as the PDF itself.
 * Lab results ("LabResults", by DependentId or ChildId) page the same way; their details carry
 * LabResultDetailsHtml. Verified diabetes risk assessments ("VerifiedDRA") come back a page of
 * ten at a time (Page is the offset, in steps of ten).
 * Radiology reports ("RadReports") are kept by Module (PHM, CHM, FHM) and MemberId ("0" for the
 * user); a report's details are found by its RecordId.
 * The personal health landing asks for each record type's summary (GetPersonalHealthSummaryByType,
 * "PersonalHealthSummaries": HeaderName, NoOfRecords, LastUpdatedOn by RecordType) and whether the
 * user opted out of the national record (IsNehrOptOut: not opted out).
 * COVID-19 test results ("CtrRecords") are kept and found the same way (GetCtrSummary, GetCtrDetail).
 * A child's immunisations ("ChildImmunisations", by ChildId): the upcoming ones grouped by due month
 * (GetUpcomingImmunisations) and the past ones (GetImmunisations, page Page, from 0, of NumberOfItems).
 * The nationally recommended immunisations of the user or a family member ("AdultImmunisations", by
 * DependentId; MemberId names the member) come back grouped by disease (GetScheduledAdultImmunisation).
 * GetCovidVaccineDetails answers the user's (SourceCode PHM) COVID-19 page: the vaccinations kept in
 * "CovidVaccinations" and the test results kept in "CtrRecords"; GetCtrData answers the same test
 * results as the user's COVID-19 test record (CtrData, with each result's RecordDetail), and a
 * child's (CHM) or family member's (FHM) from ChildrenRoutes.ctrData.
 * A few sample records are stored at start.
 */
package standin.webapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class RecordsRoutes {

    private static final String SECURE = "secure/v1/";

    private RecordsRoutes() {
    }

    static void register(WebApiServer server) {
        JsonArray screenings = server.collection("ScreeningRecords");
        screenings.add(screening("S1", "0", "ChronicDiseaseScreening", "Chronic Disease Screening", "2024-03-05T14:30:00", "Previous"));
        screenings.add(screening("S2", "0", "BreastCancerScreening", "Breast Cancer Screening", "2025-06-01T09:00:00", "Next"));
        screenings.add(screening("S3", "7", "ChronicDiseaseScreening", "Chronic Disease Screening", "2023-11-20T10:15:00", "Previous"));
        JsonArray discharges = server.collection("DischargeRecords");
        discharges.add(discharge("D1", "0", null, "2024-01-12T11:00:00", "General Hospital"));
        discharges.add(discharge("D2", "7", null, "2023-08-02T16:00:00", "Community Hospital"));
        discharges.add(discharge("D3", null, "3", "2024-02-20T08:30:00", "Children's Hospital"));
        JsonArray oral = server.collection("OralHealthRecords");
        oral.add(oralHealth("O1", "3", "PreviousOralHealthRecords", "2024-04-10T10:00:00", "Dental check-up"));
        oral.add(oralHealth("O2", "3", "NextOralHealthRecords", "2025-04-10T10:00:00", "Dental check-up"));
        JsonArray assessments = server.collection("VerifiedDRA");
        JsonObject dra = new JsonObject();
        dra.addProperty("Id", "1");
        dra.addProperty("ResultHtml", "<p>Your health risk is low.</p>");
        assessments.add(dra);
        dra.addProperty("AssessmentId", 1);
        dra.addProperty("AssessmentDate", "2024-05-02T10:00:00");
        dra.addProperty("AssessmentType", "DRA");
        dra.addProperty("Category", "Low Risk");
        JsonArray labs = server.collection("LabResults");
        labs.add(labResult("L1", "0", null, "2024-02-14T09:30:00", "Full Blood Count", "Polyclinic"));
        labs.add(labResult("L2", "0", null, "2023-10-03T15:00:00", "Lipid Panel", "General Hospital"));
        labs.add(labResult("L3", null, "3", "2024-03-01T11:00:00", "Newborn Screening", "Children's Hospital"));
        JsonArray radReports = server.collection("RadReports");
        radReports.add(radReport("R1", "PHM", "0", "2024-06-18T13:45:00", "Chest X-Ray", "Polyclinic"));
        radReports.add(radReport("R2", "FHM", "7", "2023-12-01T09:00:00", "Knee MRI", "General Hospital"));
        JsonArray ctr = server.collection("CtrRecords");
        ctr.add(ctrRecord("C1", "PHM", "0", "2022-03-08T10:20:00", "COVID-19 PCR", "Swab Centre", false));
        ctr.add(ctrRecord("C2", "PHM", "0", "2022-01-15T08:00:00", "COVID-19 ART", "Clinic", true));
        JsonArray immunisations = server.collection("ChildImmunisations");
        immunisations.add(immunisation("I1", "3", "Previous", "MMR (1st dose)", "2016-04-02T09:00:00"));
        immunisations.add(immunisation("I2", "3", "Previous", "DTaP-IPV (booster)", "2020-05-11T09:00:00"));
        immunisations.add(immunisation("I3", "3", "Upcoming", "HPV (1st dose)", "2027-03-01T00:00:00"));
        JsonArray adultImmunisations = server.collection("AdultImmunisations");
        adultImmunisations.add(adultImmunisation("0", "Influenza", "Influenza vaccine", "2024-10-07T09:00:00+08:00", "1"));
        adultImmunisations.add(adultImmunisation("0", "Pneumococcal disease", "PCV20", "2023-09-12T10:00:00+08:00", "1"));
        adultImmunisations.add(adultImmunisation("0", "Influenza", "Influenza vaccine", "2025-10-06T09:00:00+08:00", "2"));
        adultImmunisations.add(adultImmunisation("7", "Hepatitis B", "Hepatitis B vaccine", "2022-02-14T11:00:00+08:00", "1"));
        JsonArray vaccinations = server.collection("CovidVaccinations");
        vaccinations.add(vaccination("2021-06-01T10:00:00", "Comirnaty", "Dose 1"));
        vaccinations.add(vaccination("2021-06-22T10:00:00", "Comirnaty", "Dose 2"));
        JsonArray eligibility = server.collection("ScreeningEligibility");
        eligibility.add(eligibility("PHM", "0", "<p>You are eligible for Screen for Life: diabetes, high blood pressure and high cholesterol screening.</p>"));
        eligibility.add(eligibility("FHM", "7", "<p>Your family member is eligible for Screen for Life: colorectal cancer screening.</p>"));

        JsonArray summaries = server.collection("PersonalHealthSummaries");
        summaries.add(summary("LabTestResult", "Lab Test Results", 2, "2024-02-14T09:30:00"));
        summaries.add(summary("DischargeSummary", "Discharge Information", 1, "2024-01-12T11:00:00"));
        summaries.add(summary("ScreeningV2Mobile", "Health Screening", 2, "2025-06-01T09:00:00"));
        summaries.add(summary("RadReportMobile", "Radiology Reports", 1, "2024-06-18T13:45:00"));
        summaries.add(summary("DRA", "Diabetes Risk Assessment", 1, "2024-05-02T10:00:00"));
        server.route(SECURE + "GetPersonalHealthSummaryByType", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : summaries) {
                if (e.getAsJsonObject().get("RecordType").getAsString().equals(r.query.get("Type"))) {
                    rows.add(e);
                }
            }
            return WebApiServer.ok("PersonalHealthSummaries", rows);
        });
        server.route(SECURE + "GetScreeningSummary", r -> screeningSummaries(screenings, "0"));
        server.route(SECURE + "GetCareDependentScreeningSummary", r -> screeningSummaries(screenings, r.query.get("DependentId")));
        server.route(SECURE + "GetScreeningResultsByType", r -> screeningsByType(screenings, "0", r.query.get("RecordType")));
        server.route(SECURE + "GetCareDependentScreeningResultsByType", r -> screeningsByType(screenings, r.query.get("DependentId"), r.query.get("RecordType")));
        server.route(SECURE + "GetScreeningReport", r -> pdf("screening_" + r.query.get("RecordId")));
        server.route(SECURE + "GetBase64Pdf", r -> pdf(r.query.get("PdfId")));
        // The PDFs the admissions, payments and medical report module pages link to, which
        // o.RemotePdfLoader downloads as they are (ServerOperations.DownloadPdfTask).
        for (String module : new String[]{"admissions", "payments", "download"}) {
            server.document("public/" + module + "/contents/", "application/pdf", DOC.getBytes(StandardCharsets.US_ASCII));
        }
        server.route(SECURE + "GetDischargeSummary", r -> dischargeSummaries(discharges, r));
        server.route(SECURE + "GetDischargeDetails", r -> dischargeDetails(discharges, r.query.get("ItemId")));
        server.route(SECURE + "GetLabResultSummary", r -> page(labs, r, "LabResults"));
        server.route(SECURE + "GetCareDependentLabResultSummary", r -> page(labs, r, "LabResults"));
        server.route(SECURE + "GetLabResultDetail", r -> labResultDetail(labs, r.query.get("LaboratoryId")));
        server.route(SECURE + "GetCareDependentLabResultDetail", r -> labResultDetail(labs, r.query.get("LaboratoryId")));
        server.route(SECURE + "GetVerifiedDRAList", r -> {
            int from = parseInt(r.query.get("Page"), 0);
            JsonArray rows = new JsonArray();
            for (int i = from; i < assessments.size() && i < from + 10; i++) {
                rows.add(assessments.get(i));
            }
            JsonObject out = status("S");
            out.add("Assessments", rows);
            out.addProperty("HasMoreRecords", from + 10 < assessments.size());
            return out;
        });
        server.route(SECURE + "GetUpcomingImmunisations", r -> {
            JsonArray groups = new JsonArray();
            int count = 0;
            for (JsonElement e : immunisations) {
                JsonObject i = e.getAsJsonObject();
                if (owns(i, "ChildId", r.query.get("ChildId")) && owns(i, "When", "Upcoming")) {
                    JsonObject group = new JsonObject();
                    group.addProperty("DueMonth", i.get("DisplayDate").getAsString().substring(0, 7) + "-01T00:00:00");
                    JsonArray records = new JsonArray();
                    records.add(i);
                    group.add("Records", records);
                    groups.add(group);
                    count++;
                }
            }
            JsonObject out = status("S");
            out.add("RecordGroup", groups);
            out.addProperty("HasMoreRecords", false);
            out.addProperty("RecordCount", count);
            return out;
        });
        server.route(SECURE + "GetImmunisations", r -> {
            JsonArray previous = new JsonArray();
            for (JsonElement e : immunisations) {
                JsonObject i = e.getAsJsonObject();
                if (owns(i, "ChildId", r.query.get("ChildId")) && owns(i, "When", "Previous")) {
                    previous.add(i);
                }
            }
            // the page (Page counted from 0) of NumberOfItems records
            int size = parseInt(r.query.get("NumberOfItems"), 10);
            JsonArray page = new JsonArray();
            for (int i = parseInt(r.query.get("Page"), 0) * size; i < previous.size() && page.size() < size; i++) {
                page.add(previous.get(i));
            }
            JsonObject past = records(page);
            past.addProperty("HasPdf", false);
            past.addProperty("ShowRemarks", false);
            past.addProperty("Remarks", "");
            JsonObject out = status("S");
            out.add("PreviousImmunisations", past);
            out.add("RecommendedImmunisations", records(new JsonArray()));
            out.addProperty("MeaslesCount", "1");
            out.addProperty("MeaslesRemarks", "");
            return out;
        });
        server.route(SECURE + "GetScheduledAdultImmunisation", r -> {
            String member = r.query.get("MemberId") == null ? "0" : r.query.get("MemberId");
            java.util.Map<String, JsonArray> byDisease = new java.util.LinkedHashMap<>();
            for (JsonElement e : adultImmunisations) {
                JsonObject i = e.getAsJsonObject();
                if (owns(i, "DependentId", member)) {
                    byDisease.computeIfAbsent(i.get("Disease").getAsString(), k -> new JsonArray()).add(i);
                }
            }
            JsonArray groups = new JsonArray();
            byDisease.forEach((disease, records) -> {
                JsonObject group = new JsonObject();
                group.addProperty("Disease", disease);
                group.add("ImmunisationRecords", records);
                groups.add(group);
            });
            JsonObject out = status("S");
            out.addProperty("HasPdf", true);
            out.addProperty("ShowRemarks", false);
            out.add("ImmData", groups);
            if (groups.size() == 0) {
                out.addProperty("Message", "No records found.");
            }
            return out;
        });
        server.route(SECURE + "GetCovidVaccineDetails", r -> {
            JsonObject out = status("S");
            JsonObject account = server.account(r.token);
            out.add("PatientName", account.get("Name"));
            out.add("Identifier", account.get("Nric"));
            JsonObject vaccines = new JsonObject();
            vaccines.add("VaccineRecords", vaccinations);
            vaccines.addProperty("VaccineCount", vaccinations.size());
            vaccines.addProperty("VaccineCompleted", vaccinations.size());
            vaccines.addProperty("ShowPdf", false);
            out.add("VaccineDetails", vaccines);
            JsonArray tests = new JsonArray();
            for (JsonElement e : ctr) {
                if (owns(e.getAsJsonObject(), "Module", "PHM")) {
                    tests.add(e);
                }
            }
            JsonObject ctrDetails = new JsonObject();
            ctrDetails.add("CtrRecords", tests);
            out.add("CtrDetails", ctrDetails);
            return out;
        });
        server.route(SECURE + "GetCtrData", r -> {
            if (!"PHM".equals(r.query.get("SourceCode"))) {
                return ChildrenRoutes.ctrData(server, r);
            }
            JsonObject out = status("S");
            JsonObject account = server.account(r.token);
            out.add("DisplayId", account.get("Nric"));
            out.add("DisplayName", account.get("Name"));
            out.addProperty("Remarks", "");
            JsonArray data = new JsonArray();
            for (JsonElement e : ctr) {
                JsonObject test = e.getAsJsonObject();
                if (owns(test, "Module", "PHM")) {
                    JsonObject detail = test.deepCopy();
                    detail.addProperty("DisplayDateTime", WebApiServer.displayDateTime(test.get("Date").getAsString()));
                    detail.addProperty("RecordDetail", "<p>" + test.get("Name").getAsString() + " at " + test.get("Facility").getAsString() + "</p>");
                    data.add(detail);
                }
            }
            out.add("CtrData", data);
            return out;
        });
        server.route(SECURE + "GetCtrSummary", r -> memberPage(ctr, r));
        server.route(SECURE + "GetCtrDetail", r -> {
            for (JsonElement e : ctr) {
                JsonObject test = e.getAsJsonObject();
                if (owns(test, "RecordId", r.query.get("RecordId"))) {
                    JsonObject record = new JsonObject();
                    record.add("Date", test.get("Date"));
                    record.add("Name", test.get("Name"));
                    record.addProperty("HtmlContent", "<p>" + test.get("Name").getAsString() + ": "
                            + (test.get("IsPositive").getAsBoolean() ? "Positive" : "Negative") + "</p>");
                    JsonObject out = status("S");
                    out.add("Record", record);
                    return out;
                }
            }
            throw new WebApiServer.Failure(404, "No such test result: " + r.query.get("RecordId"));
        });
        server.route(SECURE + "GetRadReportSummary", r -> memberPage(radReports, r));
        server.route(SECURE + "GetRadReportDetails", r -> {
            for (JsonElement e : radReports) {
                JsonObject report = e.getAsJsonObject();
                if (owns(report, "RecordId", r.query.get("RecordId"))) {
                    JsonObject record = new JsonObject();
                    record.add("ReportDate", report.get("ReportDate"));
                    record.add("ReportName", report.get("ReportName"));
                    record.addProperty("HtmlContent", "<p>" + report.get("ReportName").getAsString() + ": no abnormality detected.</p>");
                    JsonObject out = status("S");
                    out.add("Record", record);
                    return out;
                }
            }
            throw new WebApiServer.Failure(404, "No such report: " + r.query.get("RecordId"));
        });
        server.route(SECURE + "GetOralHealthStatus", r -> oralHealthStatus(oral, r.query.get("ChildId")));
        server.route(SECURE + "GetVerifiedDRAById", r -> {
            for (JsonElement e : assessments) {
                if (e.getAsJsonObject().get("Id").getAsString().equals(r.query.get("Id"))) {
                    JsonObject out = status("S");
                    out.add("ResultHtml", e.getAsJsonObject().get("ResultHtml"));
                    return out;
                }
            }
            JsonObject out = status("E");
            out.addProperty("Code", "I0012");
            out.addProperty("Message", "No record found.");
            return out;
        });
        // The user's (SourceCode PHM) or a family member's (FHM, MemberId) screening eligibility page.
        server.route(SECURE + "GetScreeningEligibility", r -> {
            for (JsonElement e : eligibility) {
                JsonObject record = e.getAsJsonObject();
                if (owns(record, "SourceCode", r.query.get("SourceCode")) && owns(record, "MemberId", r.query.get("MemberId"))) {
                    JsonObject out = status("S");
                    out.add("DisplayHtml", record.get("DisplayHtml"));
                    return out;
                }
            }
            JsonObject out = status("E");
            out.addProperty("Code", "I0012");
            out.addProperty("Message", "No record found.");
            return out;
        });
        server.route("public/v1/GetContent", r -> {
            JsonObject out = status("S");
            out.addProperty("Legend", "<p>" + r.query.get("Key") + " (" + r.query.get("Source") + ")</p>");
            return out;
        });
    }

    private static JsonObject summary(String recordType, String headerName, int records, String lastUpdated) {
        JsonObject o = new JsonObject();
        o.addProperty("RecordType", recordType);
        o.addProperty("HeaderName", headerName);
        o.addProperty("RecordDescription", headerName);
        o.addProperty("NoOfRecords", records);
        o.addProperty("LastUpdatedOn", lastUpdated);
        return o;
    }

    private static JsonObject eligibility(String sourceCode, String memberId, String html) {
        JsonObject o = new JsonObject();
        o.addProperty("SourceCode", sourceCode);
        o.addProperty("MemberId", memberId);
        o.addProperty("DisplayHtml", html);
        return o;
    }

    private static JsonObject status(String status) {
        JsonObject out = new JsonObject();
        out.addProperty("Status", status);
        return out;
    }

    private static boolean owns(JsonObject record, String key, String id) {
        JsonElement v = record.get(key);
        return v != null && !v.isJsonNull() && id != null && v.getAsString().equals(id);
    }

    private static JsonObject screeningSummaries(JsonArray screenings, String dependentId) {
        JsonArray summaries = new JsonArray();
        for (JsonElement e : screenings) {
            JsonObject s = e.getAsJsonObject();
            if (!owns(s, "DependentId", dependentId)) {
                continue;
            }
            JsonObject summary = null;
            for (JsonElement g : summaries) {
                if (g.getAsJsonObject().get("ScreeningType").getAsString().equals(s.get("RecordType").getAsString())) {
                    summary = g.getAsJsonObject();
                }
            }
            if (summary == null) {
                summary = new JsonObject();
                summary.addProperty("ScreeningType", s.get("RecordType").getAsString());
                summary.addProperty("ScreeningTitle", s.get("Title").getAsString());
                summary.add("Screenings", new JsonArray());
                summaries.add(summary);
            }
            summary.getAsJsonArray("Screenings").add(s);
        }
        JsonObject out = status("S");
        out.add("ScreeningSummaries", summaries);
        return out;
    }

    private static JsonObject screeningsByType(JsonArray screenings, String dependentId, String recordType) {
        JsonArray next = new JsonArray();
        JsonArray previous = new JsonArray();
        for (JsonElement e : screenings) {
            JsonObject s = e.getAsJsonObject();
            if (owns(s, "DependentId", dependentId) && s.get("RecordType").getAsString().equalsIgnoreCase(recordType)) {
                ("Next".equals(s.get("When").getAsString()) ? next : previous).add(s);
            }
        }
        JsonObject out = status("S");
        out.add("NextScreenings", next);
        out.add("PreviousScreenings", previous);
        return out;
    }

    private static JsonObject dischargeSummaries(JsonArray discharges, WebApiServer.Request r) {
        return page(discharges, r, "DischargeSummaries");
    }

    /** A page (Offset, Limit) of the records of the user, a family member (DependentId) or a child (Module CHM, ChildId). */
    private static JsonObject page(JsonArray records, WebApiServer.Request r, String listName) {
        boolean child = "CHM".equals(r.query.get("Module"));
        String key = child ? "ChildId" : "DependentId";
        String id = child ? r.query.get("ChildId") : (r.query.get("DependentId") != null ? r.query.get("DependentId") : "0");
        int offset = parseInt(r.query.get("Offset"), 0);
        int limit = parseInt(r.query.get("Limit"), 10);
        JsonArray mine = new JsonArray();
        for (JsonElement e : records) {
            if (owns(e.getAsJsonObject(), key, id)) {
                mine.add(e);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = offset; i < mine.size() && i < offset + limit; i++) {
            page.add(mine.get(i));
        }
        JsonObject out = status("S");
        out.add(listName, page);
        out.addProperty("HasMoreRecords", offset + limit < mine.size());
        out.addProperty("Offset", offset + page.size());
        return out;
    }

    private static JsonObject dischargeDetails(JsonArray discharges, String itemId) throws WebApiServer.Failure {
        for (JsonElement e : discharges) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("ItemId").getAsString().equals(itemId)) {
                JsonObject details = new JsonObject();
                details.addProperty("DischargeSummaryId", itemId);
                details.add("DischargeDate", d.get("DisplayDate"));
                details.add("DischargeLocation", d.get("Venue"));
                details.addProperty("AdmissionInfoHtml", "<p>Admitted to " + d.get("Venue").getAsString() + ".</p>");
                details.addProperty("DischargeDetailHtml", "<p>Discharged well.</p>");
                JsonObject out = status("S");
                out.add("DischargeDetails", details);
                return out;
            }
        }
        throw new WebApiServer.Failure(404, "No such discharge summary: " + itemId);
    }

    private static JsonObject labResultDetail(JsonArray labs, String laboratoryId) throws WebApiServer.Failure {
        for (JsonElement e : labs) {
            JsonObject details = e.getAsJsonObject().deepCopy();
            if (details.get("LaboratoryId").getAsString().equals(laboratoryId)) {
                details.addProperty("LabResultDetailsHtml", "<p>" + details.get("LabTestTitle").getAsString() + ": within the reference range.</p>");
                JsonObject out = status("S");
                out.add("LabResultDetails", details);
                return out;
            }
        }
        throw new WebApiServer.Failure(404, "No such lab result: " + laboratoryId);
    }

    private static JsonObject oralHealthStatus(JsonArray oral, String childId) {
        JsonArray next = new JsonArray();
        JsonArray previous = new JsonArray();
        for (JsonElement e : oral) {
            JsonObject o = e.getAsJsonObject();
            if (owns(o, "ChildId", childId)) {
                (o.get("RecordType").getAsString().startsWith("Next") ? next : previous).add(o);
            }
        }
        JsonObject out = status("S");
        out.add("NextOralHealthRecords", records(next));
        out.add("PreviousOralHealthRecords", records(previous));
        return out;
    }

    private static JsonObject records(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("Records", list);
        return o;
    }

    /** A one-page PDF document as Base64, named after the record. */
    /** A one-page PDF: the documents the records endpoints hand back and the module pages link to. */
    private static final String DOC = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";

    private static JsonObject pdf(String name) {
        JsonObject result = new JsonObject();
        result.addProperty("FileName", name + ".pdf");
        result.addProperty("Content", Base64.getEncoder().encodeToString(DOC.getBytes(StandardCharsets.US_ASCII)));
        JsonObject out = status("S");
        out.add("PdfBase64Result", result);
        return out;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject screening(String id, String dependentId, String type, String title, String date, String when) {
        JsonObject o = new JsonObject();
        o.addProperty("RecordId", id);
        o.addProperty("DependentId", dependentId);
        o.addProperty("RecordType", type);
        o.addProperty("Title", title);
        o.addProperty("ScreeningDate", date);
        o.addProperty("ScreeningVenue", "Polyclinic");
        o.addProperty("ScreeningResults", "<p>" + title + ": normal</p>");
        o.addProperty("Source", "CPRMS");
        o.addProperty("When", when);
        return o;
    }

    private static JsonObject discharge(String id, String dependentId, String childId, String date, String venue) {
        JsonObject o = new JsonObject();
        o.addProperty("ItemId", id);
        o.addProperty("DependentId", dependentId);
        o.addProperty("ChildId", childId);
        o.addProperty("DisplayDate", date);
        o.addProperty("Venue", venue);
        return o;
    }

    private static JsonObject labResult(String id, String dependentId, String childId, String date, String title, String facility) {
        JsonObject o = new JsonObject();
        o.addProperty("LaboratoryId", id);
        o.addProperty("DependentId", dependentId);
        o.addProperty("ChildId", childId);
        o.addProperty("DisplayDate", date);
        o.addProperty("LabTestTitle", title);
        o.addProperty("OrderingFacility", facility);
        o.addProperty("PerformingFacility", facility + " Laboratory");
        o.addProperty("ReportedDateTime", date);
        return o;
    }

    /** A page of ten from Offset of the records kept under the request's Module and MemberId. */
    private static JsonObject memberPage(JsonArray records, WebApiServer.Request r) {
        int offset = parseInt(r.query.get("Offset"), 0);
        JsonArray mine = new JsonArray();
        for (JsonElement e : records) {
            JsonObject record = e.getAsJsonObject();
            if (owns(record, "Module", r.query.get("Module")) && owns(record, "MemberId", r.query.get("MemberId"))) {
                mine.add(record);
            }
        }
        JsonArray rows = new JsonArray();
        for (int i = offset; i < mine.size() && i < offset + 10; i++) {
            rows.add(mine.get(i));
        }
        JsonObject out = status("S");
        out.add("Records", rows);
        out.addProperty("HasMoreRecords", offset + 10 < mine.size());
        out.addProperty("Offset", offset + rows.size());
        return out;
    }

    private static JsonObject ctrRecord(String id, String module, String memberId, String date, String name, String facility, boolean positive) {
        JsonObject o = new JsonObject();
        o.addProperty("RecordId", id);
        o.addProperty("Module", module);
        o.addProperty("MemberId", memberId);
        o.addProperty("Date", date);
        o.addProperty("Name", name);
        o.addProperty("Facility", facility);
        o.addProperty("IsPositive", positive);
        o.addProperty("IsSerology", false);
        return o;
    }

    private static JsonObject immunisation(String id, String childId, String when, String name, String date) {
        JsonObject o = new JsonObject();
        o.addProperty("RecordId", id);
        o.addProperty("ChildId", childId);
        o.addProperty("When", when);
        o.addProperty("SequenceNo", id.substring(1));
        o.addProperty("RecordType", "Child");
        o.addProperty("ImmunisationName", name);
        o.addProperty("ImmunisationType", "Childhood");
        o.addProperty("ImmunisationDate", date);
        o.addProperty("DisplayDate", date);
        o.addProperty("Venue", "Polyclinic");
        o.addProperty("Remarks", "");
        return o;
    }

    private static JsonObject adultImmunisation(String dependentId, String disease, String name, String date, String dose) {
        JsonObject o = new JsonObject();
        o.addProperty("DependentId", dependentId);
        o.addProperty("Disease", disease);
        o.addProperty("ImmunisationName", name);
        o.addProperty("ImmunisationDate", date);
        o.addProperty("Venue", "Polyclinic");
        o.addProperty("DoseSequence", dose);
        return o;
    }

    private static JsonObject vaccination(String date, String title, String dose) {
        JsonObject o = new JsonObject();
        o.addProperty("VaccineDate", date);
        o.addProperty("VaccineTitle", title);
        o.addProperty("VaccineDose", dose);
        o.addProperty("Venue", "Vaccination Centre");
        o.addProperty("BatchNo", "EW0182");
        return o;
    }

    private static JsonObject radReport(String id, String module, String memberId, String date, String name, String facility) {
        JsonObject o = new JsonObject();
        o.addProperty("RecordId", id);
        o.addProperty("Module", module);
        o.addProperty("MemberId", memberId);
        o.addProperty("ReportDate", date);
        o.addProperty("ReportName", name);
        o.addProperty("PerformingFacility", facility);
        o.addProperty("ReportOrderingFacility", facility);
        return o;
    }

    private static JsonObject oralHealth(String id, String childId, String recordType, String date, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("RecordId", id);
        o.addProperty("ChildId", childId);
        o.addProperty("RecordType", recordType);
        o.addProperty("RecordDate", date);
        o.addProperty("Venue", "School Dental Centre");
        o.addProperty("Title", title);
        o.addProperty("Results", "<p>No caries.</p>");
        return o;
    }
}
