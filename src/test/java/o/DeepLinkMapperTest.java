package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sg.gov.jallelin.healthhub.R;

/**
 * Site links open their screen: a live-healthy category link opens the category list with the
 * dashes of the category turned to spaces; a link to another host opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkMapperTest {

    @Test
    public void categoryLinkOpensTheCategoryAndForeignLinksNothing() {
        Context context = RuntimeEnvironment.getApplication();
        DeepLinkMapper mapper = new DeepLinkMapper(context);
        String base = UrlConfig.readBaseUrl(context);

        DeepLinkMapper.Output output = mapper.map(new DeepLinkMapper.Input(base + "live-healthy?category=heart-health"));
        assertEquals(R.id.nav_menu_item_live_healthy_category, output.menuId);
        assertEquals("heart health", output.bundle.getString("Category"));

        assertNull(mapper.map(new DeepLinkMapper.Input("https://elsewhere.example/live-healthy?category=heart-health")));
    }

    /** A directory link hands the link itself to the directory, which reads its category and location from the path. */
    @Test
    public void directoryLinkHandsTheLinkToTheDirectory() {
        Context context = RuntimeEnvironment.getApplication();
        String link = UrlConfig.readBaseUrl(context) + "directory/2/101";

        DeepLinkMapper.Output output = new DeepLinkMapper(context).map(new DeepLinkMapper.Input(link));
        assertEquals(R.id.nav_menu_item_directory, output.menuId);
        assertEquals(link, output.bundle.getString("AppLink"));
    }
}
