/*
 * Turns a link into a navigation target: a menu item id plus an optional Bundle of arguments, or
 * null when the link is not handled. map first turns away links whose host falls outside the base
 * host read from AppConfig, and links without a path. It then tests the path against fixed
 * prefixes in a set order. Within the live-healthy, A-Z and programmes areas it also reads path
 * segments and query parameters to choose between a full list, a filtered list and a detail page.
 * Detail pages carry a DetailsRequest holding the numeric segment and a Category parameter. Input
 * wraps the parsed Uri and Output pairs the menu id with the bundle, and both define equals and
 * hashCode over their fields.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;

import sg.gov.jallelin.healthhub.R;

/**
 * Keeps no state besides the context, so one instance can map any number of links, and each call
 * reads everything afresh from the Input's Uri.
 */
public final class DeepLinkMapper {
  /**
   * Used only to build AppConfig on first use while the host of a link is checked.
   */
  private final Context context;

  public DeepLinkMapper(Context context) {
    NullChecks.checkNotNullParameter(context, "context");
    this.context = context;
  }

  /**
   * Null comes back for a foreign host, a missing path, an unmatched prefix, or a live-healthy
   * link whose second segment is not numeric. Every other path yields an Output with a menu id,
   * and a bundle only where the target takes arguments.
   */
  public final Output map(Input input) {
    NullChecks.checkNotNullParameter(input, "input");
    Uri uri = input.uri;
    // Links with no host at all, such as a bare path, pass this test and are mapped by their path
    // alone.
    if (isForeignHost(uri)) {
      return null;
    }
    // Every later branch compares the path, so a link without one has no target.
    if (uri.getPath() == null) {
      return null;
    }
    String path = uri.getPath();
    if (path == null) {
      NullChecks.throwNpe();
    }
    NullChecks.checkNotNullExpressionValue(path, "path!!");
    String string = "/live-healthy";
    NullChecks.checkNotNullExpressionValue(string, "context.getString(R.string.al_green_livehealthy)");
    NullChecks.checkParameterIsNotNull(path, "$this$startsWith");
    NullChecks.checkParameterIsNotNull(string, "prefix");
    // startsWith is a plain prefix test, so "/live-healthy-tips" also enters this branch, and with
    // its single segment it is treated as the category list.
    if (path.startsWith(string)) { // Live Healthy List or Details
      // Exactly one segment means the bare prefix, for example
      // "/live-healthy?category=heart-health". The category goes through StringsKt.replace with
      // "-" and " " before it is stored.
      if (uri.getPathSegments().size() == 1) { // List of live healthy articles for category
        String queryParameter = uri.getQueryParameter("category");
        if (queryParameter != null) {
          queryParameter = StringsKt.replace(queryParameter, "-", " ", false);
        }
        // A missing or empty category makes isEmpty true, so the link opens the full list instead
        // of a filtered one.
        if (!TextUtils.isEmpty((CharSequence) queryParameter)) {
          Bundle bundle = new Bundle();
          bundle.putString("Type", "Articles");
          bundle.putString("Category", queryParameter);
          bundle.putBoolean("ShowFeatured", false);
          Unit ignored = Unit.INSTANCE;
          return new Output(R.id.nav_menu_item_live_healthy_category, bundle);
        }
        return new Output(R.id.nav_menu_item_live_healthy); // Fallback to showing all categories
      } else if (uri.getPathSegments().size() > 1) {
        String segment = (String) uri.getPathSegments().get(1);
        CharSequence charSequence = (CharSequence) segment;
        // A second segment that is empty or has any non-digit, such as "/live-healthy/tips",
        // matches nothing here. map then returns null at its end, unlike the programmes and A-Z
        // branches, which fall back to a list.
        if (!TextUtils.isEmpty(charSequence) && TextUtils.isDigitsOnly(charSequence)) {
          Bundle bundle = new Bundle();
          bundle.putString("Type", "Articles");
          // The request carries the numeric segment as its path and a fixed Category of
          // "Articles", and it is stored in the bundle under the same key as the Type value.
          DetailsRequest articleDetails = new DetailsRequest();
          articleDetails.path = segment;
          HashMap<String, String> map = new HashMap<>();
          map.put("Category", "Articles");
          Unit ignored = Unit.INSTANCE;
          articleDetails.params = map;
          Unit ignored2 = Unit.INSTANCE;
          bundle.putParcelable("Articles", articleDetails);
          Unit ignored3 = Unit.INSTANCE;
          Unit ignored4 = Unit.INSTANCE;
          return new Output(R.id.nav_menu_item_live_healthy_details, bundle);
        }
      }
    } else { // atoz
      String path2 = uri.getPath();
      if (path2 == null) {
        NullChecks.throwNpe();
      }
      NullChecks.checkNotNullExpressionValue(path2, "path!!");
      String string2 = "/a-z";
      NullChecks.checkNotNullExpressionValue(string2, "context.getString(R.string.al_green_atoz)");
      NullChecks.checkParameterIsNotNull(path2, "$this$startsWith");
      NullChecks.checkParameterIsNotNull(string2, "prefix");
      // The test is inverted: the A-Z handling sits in the else branch at the end, and every other
      // prefix is tried inside this branch only when the path does not start with "/a-z".
      if (!path2.startsWith(string2)) {
        String path3 = uri.getPath();
        if (path3 == null) {
          NullChecks.throwNpe();
        }
        NullChecks.checkNotNullExpressionValue(path3, "path!!");
        String string3 = "/programmes";
        NullChecks.checkNotNullExpressionValue(string3, "context.getString(R.string.al_green_programmes)");
        NullChecks.checkParameterIsNotNull(path3, "$this$startsWith");
        NullChecks.checkParameterIsNotNull(string3, "prefix");
        // Any path starting with "/programmes" is settled here and never reaches the later dra
        // check. "/programmes/dra" has the non-numeric second segment "dra", so it maps to the
        // programme list.
        if (path3.startsWith(string3)) { // healthy living programme list
          String string4 = "Programmes";
          NullChecks.checkNotNullExpressionValue(string4, "context.getString(R.string.title_programs)");
          if (uri.getPathSegments().size() <= 1) {
            // Fallback to showing all categories
            return new Output(R.id.nav_menu_item_programmes);
          }// healthy living programme details
          String segment = (String) uri.getPathSegments().get(1);
          CharSequence charSequence = (CharSequence) segment;
          // For "/programmes/45" the segment "45" passes and a details target is built, while
          // "/programmes/abc" fails and gives the list.
          if (TextUtils.isEmpty(charSequence) || !TextUtils.isDigitsOnly(charSequence)) {
            // Fallback to showing all categories
            return new Output(R.id.nav_menu_item_programmes);
          } else {
            // Built like the article details, but with the Type value, the Category parameter and
            // the parcelable key all set to "Programmes".
            Bundle bundle = new Bundle();
            bundle.putString("Type", "Programmes");
            DetailsRequest programmeDetails = new DetailsRequest();
            programmeDetails.path = segment;
            HashMap<String, String> map2 = new HashMap<>();
            map2.put("Category", "Programmes");
            Unit ignored = Unit.INSTANCE;
            programmeDetails.params = map2;
            Unit ignored2 = Unit.INSTANCE;
            bundle.putParcelable("Programmes", programmeDetails);
            Unit ignored3 = Unit.INSTANCE;
            Unit ignored4 = Unit.INSTANCE;

            return new Output(R.id.nav_menu_item_programmes_details, bundle);
          }
        } else { // directory
          // Reached only for paths that start with none of "/live-healthy", "/a-z" or
          // "/programmes".
          String path5 = uri.getPath();
          if (path5 == null) {
            NullChecks.throwNpe();
          }
          NullChecks.checkNotNullExpressionValue(path5, "path!!");
          String string5 = "/directory";
          NullChecks.checkNotNullExpressionValue(string5, "context.getString(R.string.al_green_directory)");
          NullChecks.checkParameterIsNotNull(path5, "$this$startsWith");
          NullChecks.checkParameterIsNotNull(string5, "prefix");
          if (path5.startsWith(string5)) { // directory
            Bundle bundle = new Bundle();
            // The directory target receives the whole link as text under AppLink, query included,
            // rather than parsed parts.
            bundle.putString("AppLink", uri.toString());
            Unit ignored = Unit.INSTANCE;
            return new Output(R.id.nav_menu_item_directory, bundle);
          } else { // dra
            String path8 = uri.getPath();
            if (path8 == null) {
              NullChecks.throwNpe();
            }
            NullChecks.checkNotNullExpressionValue(path8, "path!!");
            // Uses contains, not startsWith, so the text may sit anywhere in the path. Given the
            // earlier programmes test, only paths such as "/en/programmes/dra" get this far.
            if (StringsKt.contains((CharSequence) path8, (CharSequence) "programmes/dra", false)) {
              String path9 = uri.getPath();
              if (path9 == null) {
                NullChecks.throwNpe();
              }
              NullChecks.checkNotNullExpressionValue(path9, "path!!");
              // Paths containing "programmes/draforworkplace" also contain "programmes/dra". This
              // check leaves them out here so they continue to the membership and page prefixes
              // below.
              if (!StringsKt.contains((CharSequence) path9,
                      (CharSequence) "programmes/draforworkplace", false)) {
                Bundle bundle = new Bundle();
                bundle.putString("Type", "Programmes");
                Unit ignored = Unit.INSTANCE;
                return new Output(R.id.nav_menu_item_dra, bundle);
              }
            }
            // From here each remaining prefix maps to a menu item with no bundle, and the first
            // match in this order wins.
            String path10 = uri.getPath();
            if (path10 == null) {
              NullChecks.throwNpe();
            }
            NullChecks.checkNotNullExpressionValue(path10, "path!!");
            String string10 = "/membership/sign-up";
            NullChecks.checkNotNullExpressionValue(string10,
                "context.getString(R.string.al_mem_sing_up)");
            NullChecks.checkParameterIsNotNull(path10, "$this$startsWith");
            NullChecks.checkParameterIsNotNull(string10, "prefix");
            // Being a prefix test, this also sends longer paths such as
            // "/membership/sign-up/step2" to sign-up.
            if (path10.startsWith(string10)) { // Sign up
              return new Output(R.id.nav_menu_item_sign_up);
            } else {
              String path11 = uri.getPath();
              if (path11 == null) {
                NullChecks.throwNpe();
              }
              NullChecks.checkNotNullExpressionValue(path11, "path!!");
              String string11 = "/membership/healthpoints";
              NullChecks.checkNotNullExpressionValue(string11,
                  "context.getString(R.string.al_mem_healthpoints)");
              NullChecks.checkParameterIsNotNull(path11, "$this$startsWith");
              NullChecks.checkParameterIsNotNull(string11, "prefix");
              if (path11.startsWith(string11)) { // HealthPoints
                return new Output(R.id.nav_menu_item_healthpoints);
              } else {
                String path12 = uri.getPath();
                if (path12 == null) {
                  NullChecks.throwNpe();
                }
                NullChecks.checkNotNullExpressionValue(path12, "path!!");
                String string12 = "/membership/my-profile";
                NullChecks.checkNotNullExpressionValue(string12,
                    "context.getString(R.string.al_mem_my_profile)");
                NullChecks.checkParameterIsNotNull(path12, "$this$startsWith");
                NullChecks.checkParameterIsNotNull(string12, "prefix");
                if (path12.startsWith(string12)) { // Profile
                  return new Output(R.id.nav_menu_item_profile);
                } else {
                  String path13 = uri.getPath();
                  if (path13 == null) {
                    NullChecks.throwNpe();
                  }
                  NullChecks.checkNotNullExpressionValue(path13, "path!!");
                  String string13 = "/about-us";
                  NullChecks.checkNotNullExpressionValue(string13,
                      "context.getString(R.string.al_about_us)");
                  NullChecks.checkParameterIsNotNull(path13, "$this$startsWith");
                  NullChecks.checkParameterIsNotNull(string13, "prefix");
                  if (path13.startsWith(string13)) { // About Us
                    return new Output(R.id.nav_menu_item_about_us);
                  } else {
                    String path14 = uri.getPath();
                    if (path14 == null) {
                      NullChecks.throwNpe();
                    }
                    NullChecks.checkNotNullExpressionValue(path14, "path!!");
                    String string14 = "/terms-of-use";
                    NullChecks.checkNotNullExpressionValue(string14,
                        "context.getString(R.string.al_terms_of_use)");
                    NullChecks.checkParameterIsNotNull(path14, "$this$startsWith");
                    NullChecks.checkParameterIsNotNull(string14, "prefix");
                    if (path14.startsWith(string14)) { // Terms of Use
                      return new Output(R.id.nav_menu_item_terms_of_use);
                    } else {
                      String path15 = uri.getPath();
                      if (path15 == null) {
                        NullChecks.throwNpe();
                      }
                      NullChecks.checkNotNullExpressionValue(path15, "path!!");
                      String string15 = "/privacy-policy";
                      NullChecks.checkNotNullExpressionValue(string15,
                          "context.getString(R.string.al_privacy_policy)");
                      NullChecks.checkParameterIsNotNull(path15, "$this$startsWith");
                      NullChecks.checkParameterIsNotNull(string15, "prefix");
                      if (path15.startsWith(
                          string15)) { // Privacy Policy
                        return new Output(R.id.nav_menu_item_privacy);
                      } else {
                        String path16 = uri.getPath();
                        if (path16 == null) {
                          NullChecks.throwNpe();
                        }
                        NullChecks.checkNotNullExpressionValue(path16, "path!!");
                        String string16 = "/contact-us";
                        NullChecks.checkNotNullExpressionValue(string16,
                            "context.getString(R.string.al_contact_us)");
                        NullChecks.checkParameterIsNotNull(path16, "$this$startsWith");
                        NullChecks.checkParameterIsNotNull(string16, "prefix");
                        if (path16.startsWith(string16)) { // Contact Us
                          return new Output(R.id.nav_menu_item_contact);
                        } else {
                          String path17 = uri.getPath();
                          if (path17 == null) {
                            NullChecks.throwNpe();
                          }
                          NullChecks.checkNotNullExpressionValue(path17, "path!!");
                          String string17 = "/faqs";
                          NullChecks.checkNotNullExpressionValue(string17,
                              "context.getString(R.string.al_faqs)");
                          NullChecks.checkParameterIsNotNull(path17, "$this$startsWith");
                          NullChecks.checkParameterIsNotNull(string17, "prefix");
                          if (path17.startsWith(string17)) { // FAQs
                            return new Output(R.id.nav_menu_item_faqs);
                          } else {
                            String path18 = uri.getPath();
                            if (path18 == null) {
                              NullChecks.throwNpe();
                            }
                            NullChecks.checkNotNullExpressionValue(path18, "path!!");
                            String string18 = "/myhealth";
                            NullChecks.checkNotNullExpressionValue(string18,
                                "context.getString(R.string.al_green_myhealth)");
                            NullChecks.checkParameterIsNotNull(path18, "$this$startsWith");
                            NullChecks.checkParameterIsNotNull(string18, "prefix");
                            // Last prefix tested. Any path beginning with "/myhealth", including
                            // "/myhealthrecords", lands here.
                            if (path18.startsWith(string18)) { // My Health
                              return new Output(R.id.nav_menu_item_my_health);
                            } else {
                              // No known prefix matched, so the link has no target.
                              return null;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      } else { // A-Z List or Details
        // This Type value also serves as the parcelable key for A-Z details.
        CharSequence string5 = "A-Z";
        NullChecks.checkNotNullExpressionValue(string5, "context.getString(R.string.title_atoz)");
        // A filtered list needs exactly two segments, as in "/a-z/list?cat=heart-disease", which
        // stores the category "heart disease". "/a-z?cat=heart-disease" has only one segment and
        // ends in the unfiltered fallback.
        if (uri.getPathSegments().size() == 2) { // List of A-Z for category
          String queryParameter = uri.getQueryParameter("cat");
          if (queryParameter != null) {
            queryParameter = StringsKt.replace(queryParameter, "-", " ", false);
          }
          // On a two-segment path with a missing or empty cat, the size is not above two, so the
          // unfiltered fallback is reached.
          if (!TextUtils.isEmpty((CharSequence) queryParameter)) {
            Bundle bundle = new Bundle();
            bundle.putString("Type", (String) string5);
            bundle.putString("Category", queryParameter);
            bundle.putBoolean("ShowFeatured", false);
            Unit ignored = Unit.INSTANCE;
            return new Output(R.id.nav_menu_item_a_to_z_category, bundle);
          }
        }
        // For "/a-z/cancer/42" the category is "cancer" and the id is "42". Unlike the cat
        // parameter, the category segment is stored with its dashes unchanged.
        if (uri.getPathSegments().size() > 2) {
          String category = uri.getPathSegments().get(1);
          String str = uri.getPathSegments().get(2);
          CharSequence charSequence = (CharSequence) str;
          if (!TextUtils.isEmpty(charSequence) && TextUtils.isDigitsOnly(charSequence)) {
            Bundle bundle = new Bundle();
            bundle.putString("Type", (String) string5);
            DetailsRequest atozDetails = new DetailsRequest();
            atozDetails.path = str;
            HashMap<String, String> map3 = new HashMap<>();
            if (category == null) {
              NullChecks.throwNpe();
            }
            map3.put("Category", category);
            Unit ignored = Unit.INSTANCE;
            atozDetails.params = map3;
            Unit ignored2 = Unit.INSTANCE;
            bundle.putParcelable("A-Z", atozDetails);
            Unit ignored3 = Unit.INSTANCE;
            Unit ignored4 = Unit.INSTANCE;
            return new Output(R.id.nav_menu_item_a_to_z_details, bundle);
          }
        }

        // Fallback to showing all categories
        return new Output(R.id.nav_menu_item_a_to_z);
      }
    }
    // Reached only from the live-healthy branch, when a multi-segment path has no numeric second
    // segment, because every branch of the else part returns earlier.
    return null;
  }

  // A link is foreign when it has a host that does not contain the host of the base URL
  private final boolean isForeignHost(Uri uri) {
    String host = uri.getHost();
    boolean foreign = false;
    // Uri.getHost gives null for a link without an authority, which leaves foreign false.
    if (host != null) {
      // The server constants are created and loaded from the context on first use, then shared
      // through AppConfig.instance.
      if (AppConfig.instance == null) {
        // The new instance is assigned inside the argument, so it is already stored in
        // AppConfig.instance before initialize runs on it.
        AppConfig.initialize(context, AppConfig.instance = new AppConfig());
      }
      // The base host comes from the sharePointUrl setting. If that URL has no host, the null
      // check below calls throwNpe.
      Uri baseUri = Uri.parse(AppConfig.instance.sharePointUrl);
      NullChecks.checkNotNullExpressionValue(baseUri,
          "Uri.parse(ServerConstant\u2026nce(context).SP_BASE_URL)");
      String baseHost = baseUri.getHost();
      if (baseHost == null) {
        NullChecks.throwNpe();
      }
      NullChecks.checkNotNullExpressionValue(baseHost,
          "Uri.parse(ServerConstant\u2026text).SP_BASE_URL).host!!");
      // This is a case-sensitive substring match: with the base host "example.org",
      // "m.example.org" passes, and so does any host that contains that text anywhere.
      if (!StringsKt.contains((CharSequence) host, (CharSequence) baseHost, false)) {
        foreign = true;
      }
    }
    return foreign;
  }

  /**
   * Wraps the link to be mapped. The Uri constructor is private, so outside code always supplies a
   * String that is parsed first.
   */
  public static final class Input {
    final Uri uri;

    private Input(Uri uri) {
      NullChecks.checkNotNullParameter(uri, "url");
      this.uri = uri;
    }

    public Input(String url) {
      this(parseUri(url));
    }

    /**
     * Uri.parse does not validate its input, so malformed text still yields a Uri, and only the
     * later host and path checks decide the result.
     */
    private static Uri parseUri(String url) {
      NullChecks.checkNotNullParameter((Object) url, "url");
      Uri parse = Uri.parse(url);
      NullChecks.checkNotNullExpressionValue(parse, "Uri.parse(url)");
      return parse;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      // Two Inputs are equal when NullChecks.areEqual reports their Uri objects equal.
      if ((other instanceof Input) && NullChecks.areEqual(uri, ((Input) other).uri)) {
        return true;
      }
      return false;
    }

    /**
     * Matches equals by using the Uri's own hash, with 0 for a null Uri.
     */
    @Override // java.lang.Object
    public final int hashCode() {
      Uri uri2 = uri;
      if (uri2 != null) {
        return uri2.hashCode();
      }
      return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
      // For the path "/faqs" this prints "Input(url=/faqs)".
      return new StringBuilder().append("Input(url=").append(uri).append(")").toString();
    }
  }

  /**
   * Result of map: the navigation menu id to open and its arguments, with a null bundle when the
   * target needs none.
   */
  public static final class Output {
    public Bundle bundle;
    public int menuId;

    public Output(int menuId, Bundle bundle) {
      this.menuId = menuId;
      this.bundle = bundle;
    }

    /**
     * Used for targets without arguments, so the bundle stays null.
     */
    public Output(int menuId) {
      this(menuId, null);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      // Both the id and the bundles must match, with the bundles compared through
      // NullChecks.areEqual. Two Outputs with the same id and null bundles are therefore equal.
      if ((other instanceof Output)
          && this.menuId == ((Output) other).menuId
          && NullChecks.areEqual(this.bundle, ((Output) other).bundle)) {
        return true;
      }
      return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
      // For menuId 5 and no bundle the hash is 5 * 31 + 0 = 155.
      int i = this.menuId * 31;
      Bundle bundle2 = this.bundle;
      return i + (bundle2 != null ? bundle2.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
      return new StringBuilder()
          .append("Output(menuId=")
          .append(this.menuId)
          .append(", bundle=")
          .append(this.bundle)
          .append(")")
          .toString();
    }
  }
}
