/*
 * Part of the web API stand-in (see WebApiServer): the static pages the web views fetch by name
 * (ContentLoader.StaticContentTask: "_vti_bin/AppService.svc/GetStaticContentByName/<name>").
 * Each answers {"name":..., "content": <html body>} from the stored collection "StaticContent";
 * the about, contact, privacy, terms, notice, medication information, consent, My Health
 * (MyHealthFragment) and immunisation information (o.ImmunisationActivity's info item) pages are
 * stored at start. An unknown name answers 404.
 * The articles feed "GetFeaturedArticles" (HHSharePointService) answers {"Data": [...]} from the
 * stored collection "FeaturedArticles"; two articles are stored at start.
 */
package standin.webapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ContentRoutes {

    static final String STATIC = "_vti_bin/AppService.svc/GetStaticContentByName/";

    private ContentRoutes() {
    }

    static void register(WebApiServer server) {
        JsonArray pages = server.collection("StaticContent");
        pages.add(page("mobile-aboutus", "<h1>About Us</h1><p>Your health records and services in one app.</p>"));
        pages.add(page("mobile-contactus", "<h1>Contact Us</h1><p>Write to us at <a href=\"mailto:help@example.org\">help@example.org</a>.</p>"));
        pages.add(page("mobile-privacy", "<h1>Privacy Statement</h1><p>We keep your data only to serve you.</p>"));
        pages.add(page("mobile-terms", "<h1>Terms of Use</h1><p>Use this app for your own health records.</p>"));
        pages.add(page("mobilenotice", "<h1>Notice</h1><p>Some services may be down for upkeep.</p>"));
        pages.add(page("pml-user-info", "<h1>Useful Information</h1><p>Take your medicines as your doctor tells you. Ask your pharmacist when in doubt.</p>"));
        pages.add(page("mobile-consent", "<h1>Consent</h1><p>I agree that my records may be shown to me in this app.</p>"));
        pages.add(page("mobile-myhealth", "<h1>My Health</h1><p><a href=\"goto_ph_medicationlist\">My medications</a></p>"));
        pages.add(page("Vaccination", "<h1>Vaccinations</h1><p>Keep your child's immunisations up to date.</p>"));
        JsonArray articles = server.collection("FeaturedArticles");
        articles.add(article("1", "Eat Well, Live Well", "Small changes to your plate add up.", "<p>Fill half your plate with fruit and vegetables.</p>"));
        articles.add(article("2", "Move More Every Day", "Ten minutes at a time counts.", "<p>Take the stairs and walk to the next stop.</p>"));
        server.route("GetFeaturedArticles", r -> WebApiServer.ok("Data", articles));
        for (JsonElement e : pages) {
            JsonObject record = e.getAsJsonObject();
            server.route(STATIC + record.get("name").getAsString(), r -> record);
        }
    }

    private static JsonObject page(String name, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("content", content);
        return o;
    }

    private static JsonObject article(String id, String title, String description, String body) {
        JsonObject a = new JsonObject();
        a.addProperty("ID", id);
        a.addProperty("Title", title);
        a.addProperty("Description", description);
        a.addProperty("BodyContent", body);
        a.addProperty("CoverImgUrl", "");
        a.addProperty("Keywords", "health");
        a.addProperty("ProviderIconUrl", "");
        a.addProperty("ProviderName", "Health Promotion Board");
        a.addProperty("ProviderUrl", "");
        a.addProperty("PublishedDate", "/Date(1764547200000+0800)/");
        a.addProperty("Url", "");
        a.addProperty("typeOfApp", "");
        a.add("AdditionalInfo", new JsonArray());
        return a;
    }
}
