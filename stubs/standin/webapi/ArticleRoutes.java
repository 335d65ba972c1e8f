/*
 * Part of the stand-in for the app's web API server, which can't be had here (see WebApiServer):
 * the content service "_vti_bin/HealthhubService.svc/" that o.RequestLine and the content screens
 * call. It answers from the stored collection "Content": articles (Live Healthy, type "Articles"),
 * programmes ("Programs") and A-Z topics ("Wiki"), each with its category, persona, provider,
 * keywords, date, view count and body. A few are stored at start.
 *  GetSorted/{Featured|Latest|MostViewed}/{type or category}  top, noPerPage, startPage, provider,
 *      month, year, category, persona: the newest, most viewed or featured items, a page of them
 *  GetContent/{type}  keywords, noPerPage, startPage: a search
 *  GetDetails/{type}/{id}: one item with its body (the lists leave bodies out); the dashboard's
 *      featured articles (ContentRoutes) are found too
 *  GetRelatedContentCollection/{type}/{id}: the items sharing a keyword with it, by type
 *  GetProviders  list, filter (PERSONA or CATEGORY), filterType: the providers of the items
 *  GetArticleCategories, GetWikiCategories: the categories of the articles or the topics
 *  GetAZAlphabets  alphabet or category: the topics under a letter or in a category
 *  GetRelatedMedicationByKeywords  keywords: the items sharing a word with a medication's name
 * The A-Z screens name the topics' type "A-Z", the service's "Wiki".
 */
package standin.webapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * Answers the content service from one shared "Content" array: register seeds eight items into it
 * once, then registers each endpoint as a path prefix whose handler reads the rest of the path
 * through segments and its options from the query. Every handler filters a fresh list that of
 * builds (removeIf never changes the stored array), then orders it, cuts a page with page and
 * strips BodyContent through summaries or group, which work on deep copies. Dates are kept as
 * "/Date(millis+0800)/" strings: item builds them from a yyyy-MM-dd day at midnight GMT+08:00, and
 * millis parses them back for sorting and for the month and year filter in inMonth. GetDetails and
 * GetRelatedContentCollection look the id up through find, which also searches the
 * "FeaturedArticles" collection, so they depend on that collection being present.
 */
final class ArticleRoutes {

    static final String BASE = "_vti_bin/HealthhubService.svc/";

    private ArticleRoutes() {
    }

    static void register(WebApiServer server) {
        JsonArray content = server.collection("Content");
        content.add(item("201", "Articles", "Five Ways to Eat More Greens", "Nutrition", "Parent", "Health Promotion Board",
                "nutrition,vegetables,diabetes", "2025-11-20", 120, true));
        content.add(item("202", "Articles", "Sleep Better Tonight", "Mental Wellbeing", "Working Adult", "Institute of Mental Health",
                "sleep,stress", "2025-10-02", 300, false));
        content.add(item("203", "Articles", "Walking for a Healthy Heart", "Active Living", "Senior", "Health Promotion Board",
                "exercise,heart", "2025-12-01", 80, true));
        content.add(item("301", "Programs", "Active Family Weekends", "Active Living", "Parent", "Sport Singapore",
                "exercise,family", "2025-11-05", 60, true));
        content.add(item("401", "Wiki", "Asthma", "Respiratory", "", "KK Women's and Children's Hospital",
                "asthma,inhaler", "2025-06-10", 90, false));
        content.add(item("402", "Wiki", "Anaemia", "Blood", "", "Singapore General Hospital",
                "anaemia,iron", "2025-05-03", 40, false));
        content.add(item("403", "Wiki", "Diabetes: Managing Blood Sugar", "Diabetes", "", "Singapore General Hospital",
                "diabetes,metformin,insulin", "2025-09-15", 250, true));
        content.add(item("404", "Wiki", "Diabetic Foot Care", "Diabetes", "", "Changi General Hospital",
                "diabetes,foot", "2025-08-22", 70, false));

        server.route(BASE + "GetSorted/", r -> {
            String[] path = segments(r, "GetSorted/");
            List<JsonObject> items = of(content, path[1]);
            for (String field : new String[]{"provider", "category", "persona"}) {
                String wanted = r.query.get(field);
                items.removeIf(i -> wanted != null && !wanted.equalsIgnoreCase(text(i, field.equals("provider") ? "ProviderName" : capitalised(field))));
            }
            items.removeIf(i -> !inMonth(i, r.query.get("month"), r.query.get("year")));
            if (path[0].equals("Featured")) {
                items.removeIf(i -> !i.get("Featured").getAsBoolean());
            }
            items.sort(path[0].equals("MostViewed") ? Comparator.comparingInt((JsonObject i) -> -i.get("Views").getAsInt())
                    : Comparator.comparingLong((JsonObject i) -> -millis(i)));
            JsonArray groups = new JsonArray();
            for (JsonObject i : page(items, r, "top")) {
                groups.add(group(i.get("Title").getAsString(), i));
            }
            return WebApiServer.ok("Data", groups);
        });
        server.route(BASE + "GetContent/", r -> {
            String keywords = r.query.getOrDefault("keywords", "").toLowerCase(Locale.ROOT);
            List<JsonObject> items = of(content, segments(r, "GetContent/")[0]);
            items.removeIf(i -> !(text(i, "Title") + " " + text(i, "Description") + " " + text(i, "Keywords")).toLowerCase(Locale.ROOT).contains(keywords));
            return WebApiServer.ok("Data", summaries(page(items, r, null)));
        });
        server.route(BASE + "GetDetails/", r -> {
            JsonArray data = new JsonArray();
            data.add(find(server, segments(r, "GetDetails/")[1]).deepCopy());
            return WebApiServer.ok("Data", data);
        });
        server.route(BASE + "GetRelatedContentCollection/", r -> {
            JsonObject subject = find(server, segments(r, "GetRelatedContentCollection/")[1]);
            JsonArray contents = new JsonArray();
            for (String[] type : new String[][]{{"Articles", "Articles"}, {"Programs", "Programs"}, {"Wiki", "A-Z"}}) {
                List<JsonObject> items = of(content, type[0]);
                items.removeIf(i -> i == subject || !sharesAWord(text(subject, "Keywords"), text(i, "Keywords")));
                if (!items.isEmpty()) {
                    JsonObject collection = new JsonObject();
                    collection.addProperty("type", type[1]);
                    collection.add("collection", summaries(items));
                    contents.add(collection);
                }
            }
            JsonObject data = new JsonObject();
            data.add("contents", contents);
            return WebApiServer.ok("Data", data);
        });
        server.route(BASE + "GetProviders", r -> {
            List<JsonObject> items = of(content, r.query.getOrDefault("list", "Articles"));
            String filter = r.query.get("filter");
            String value = r.query.get("filterType");
            if (filter != null && value != null) {
                items.removeIf(i -> !value.equalsIgnoreCase(text(i, filter.equalsIgnoreCase("PERSONA") ? "Persona" : "Category")));
            }
            JsonArray providers = new JsonArray();
            for (String name : distinct(items, "ProviderName")) {
                providers.add(name);
            }
            return WebApiServer.ok("Data", providers);
        });
        server.route(BASE + "GetArticleCategories", r -> categories(of(content, "Articles")));
        server.route(BASE + "GetWikiCategories", r -> categories(of(content, "Wiki")));
        server.route(BASE + "GetAZAlphabets", r -> {
            String letter = r.query.get("alphabet");
            String category = r.query.get("category");
            List<JsonObject> items = of(content, "Wiki");
            items.removeIf(i -> letter != null ? !text(i, "Title").toUpperCase(Locale.ROOT).startsWith(letter.toUpperCase(Locale.ROOT))
                    : category != null && !category.equalsIgnoreCase(text(i, "Category")));
            items.sort(Comparator.comparing((JsonObject i) -> text(i, "Title")));
            JsonArray groups = new JsonArray();
            for (JsonObject i : items) {
                groups.add(group(i.get("Title").getAsString(), i));
            }
            return WebApiServer.ok("Data", groups);
        });
        server.route(BASE + "GetRelatedMedicationByKeywords", r -> {
            List<JsonObject> items = of(content, null);
            items.removeIf(i -> !sharesAWord(r.query.getOrDefault("keywords", ""), text(i, "Keywords")));
            return WebApiServer.ok("Data", summaries(items));
        });
    }

    /** The path's segments after the endpoint's name, decoded ("Live%20Healthy"). */
    private static String[] segments(WebApiServer.Request r, String endpoint) throws WebApiServer.Failure {
        String rest = r.endpoint.substring(r.endpoint.indexOf(endpoint) + endpoint.length());
        String[] parts = rest.split("/");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
        }
        if (parts.length < 2 && !endpoint.equals("GetContent/")) {
            throw new WebApiServer.Failure(404, "No such content: " + r.endpoint);
        }
        return parts;
    }

    /** The type a name stands for; any other name is a category. */
    private static String type(String name) {
        switch (name.toLowerCase(Locale.ROOT)) {
            case "articles": return "Articles";
            case "programs": return "Programs";
            case "wiki": case "a-z": return "Wiki";
            default: return null;
        }
    }

    /** The stored items of a type (or, for another name, of that category); all for null. */
    private static List<JsonObject> of(JsonArray content, String typeOrCategory) {
        String type = typeOrCategory == null ? null : type(typeOrCategory);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : content) {
            JsonObject i = e.getAsJsonObject();
            if (typeOrCategory == null || (type != null ? type.equals(text(i, "Type")) : typeOrCategory.equalsIgnoreCase(text(i, "Category")))) {
                out.add(i);
            }
        }
        return out;
    }

    /** An item by its ID: the content's, else one of the dashboard's featured articles (ContentRoutes). */
    private static JsonObject find(WebApiServer server, String id) throws WebApiServer.Failure {
        for (String collection : new String[]{"Content", "FeaturedArticles"}) {
            for (JsonObject i : of(server.collection(collection), null)) {
                if (id.equals(text(i, "ID"))) {
                    return i;
                }
            }
        }
        throw new WebApiServer.Failure(404, "No such content: " + id);
    }

    /** One page: startPage (from 1) of noPerPage items, or the first "top" ones. */
    private static List<JsonObject> page(List<JsonObject> items, WebApiServer.Request r, String topParameter) {
        String top = topParameter == null ? null : r.query.get(topParameter);
        int size = Integer.parseInt(top != null ? top : r.query.getOrDefault("noPerPage", "10"));
        int from = top != null ? 0 : (Math.max(1, Integer.parseInt(r.query.getOrDefault("startPage", "1"))) - 1) * size;
        return items.subList(Math.min(from, items.size()), Math.min(from + size, items.size()));
    }

    private static JsonObject categories(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (String name : distinct(items, "Category")) {
            JsonObject c = new JsonObject();
            c.addProperty("Name", name);
            c.addProperty("ShowCoverImage", "true");
            c.addProperty("BehaviourType", "default");
            out.add(c);
        }
        return WebApiServer.ok("Data", out);
    }

    private static TreeSet<String> distinct(List<JsonObject> items, String field) {
        TreeSet<String> out = new TreeSet<>();
        for (JsonObject i : items) {
            out.add(text(i, field));
        }
        return out;
    }

    /** A list's entry: the item without its body (GetDetails has it). */
    private static JsonArray summaries(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject i : items) {
            JsonObject s = i.deepCopy();
            s.remove("BodyContent");
            out.add(s);
        }
        return out;
    }

    private static JsonObject group(String title, JsonObject item) {
        JsonObject g = new JsonObject();
        g.addProperty("Title", title);
        g.add("Item", summaries(List.of(item)));
        return g;
    }

    private static boolean sharesAWord(String words, String keywords) {
        for (String word : words.toLowerCase(Locale.ROOT).split("[^a-z]+")) {
            if (word.length() > 2 && ("," + keywords.toLowerCase(Locale.ROOT) + ",").contains("," + word + ",")) {
                return true;
            }
        }
        return false;
    }

    private static boolean inMonth(JsonObject item, String month, String year) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        c.setTimeInMillis(millis(item));
        return (month == null || Integer.parseInt(month) == c.get(Calendar.MONTH) + 1)
                && (year == null || Integer.parseInt(year) == c.get(Calendar.YEAR));
    }

    /** The milliseconds of the .NET date the service sends ("/Date(1764547200000+0800)/"). */
    private static long millis(JsonObject item) {
        String date = text(item, "PublishedDate");
        return Long.parseLong(date.substring(date.indexOf('(') + 1, date.indexOf('+')));
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static String capitalised(String s) {
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    private static JsonObject item(String id, String type, String title, String category, String persona, String provider,
                                   String keywords, String date, int views, boolean featured) {
        JsonObject a = new JsonObject();
        a.addProperty("ID", id);
        a.addProperty("Type", type);
        a.addProperty("Title", title);
        a.addProperty("Description", "About " + title.toLowerCase(Locale.ROOT) + ".");
        a.addProperty("BodyContent", "<p>" + title + ": what to know and what to do.</p>");
        a.addProperty("Category", category);
        a.addProperty("Persona", persona);
        a.addProperty("ProviderName", provider);
        a.addProperty("Keywords", keywords);
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        c.clear();
        c.set(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)) - 1, Integer.parseInt(date.substring(8)));
        a.addProperty("PublishedDate", "/Date(" + c.getTimeInMillis() + "+0800)/");
        a.addProperty("Views", views);
        a.addProperty("Featured", featured);
        a.addProperty("CoverImgUrl", "");
        a.addProperty("ProviderUrl", "");
        a.addProperty("Url", "");
        JsonArray info = new JsonArray();
        for (String[] pair : new String[][]{{"Category", category}, {"FeaturedCaption", title}}) {
            JsonObject p = new JsonObject();
            p.addProperty("Key", pair[0]);
            p.addProperty("Value", pair[1]);
            info.add(p);
        }
        a.add("AdditionalInfo", info);
        return a;
    }
}
