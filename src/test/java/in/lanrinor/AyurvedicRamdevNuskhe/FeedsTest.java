/*
 * Checks the shopping feed and the story page against a fixed Realtime Database JSON. The Shopping
 * node holds one item with an empty description and deal and one item with both filled, so binding
 * must hide empty optional fields. StoryDetail holds two sections for the code savitri, one with
 * neither heading nor image, plus one section for another code that must be filtered out. The buy
 * and share tests turn on Robolectric's activity check so that a missing target app throws, which
 * exercises the fallback paths. Analytics events are read back from the log.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shopping feed and the story page. */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest {
    @Before
    public void setUp() throws Exception {
        AppHost.start();
        AppHost.firebase("{\"Shopping\": {"
                + "\"a\": {\"name\": \"Ghee\", \"description\": \"\", \"deal\": \"\", \"image\": \"https://example.com/g.jpg\", \"link\": \"https://example.com/buy?g\", \"mrp\": 650, \"price\": 599},"
                + "\"b\": {\"name\": \"Honey\", \"description\": \"Pure\", \"deal\": \"10%\", \"image\": \"https://example.com/h.jpg\", \"link\": \"https://example.com/buy?h\", \"mrp\": 250, \"price\": 225}},"
                + "\"StoryDetail\": {"
                + "\"a\": {\"code\": \"savitri\", \"heading\": \"Vow\", \"text\": \"Savitri chose Satyavan.\", \"image\": \"https://example.com/1.jpg\"},"
                + "\"b\": {\"code\": \"dhruv\", \"heading\": \"Penance\", \"text\": \"Dhruv prayed.\", \"image\": \"\"},"
                + "\"c\": {\"code\": \"savitri\", \"heading\": \"\", \"text\": \"She won him back.\", \"image\": \"\"}}}");
    }

    /**
     * The extras that StoryDetailActivity reads; code selects the StoryDetail sections whose code
     * field matches.
     */
    private static final Intent STORY = new Intent(Intent.ACTION_MAIN)
            .putExtra("title", "Savitri").putExtra("image", "https://example.com/s.jpg").putExtra("code", "savitri");

    /**
     * Builds and fully sets up the story page, returned with its own type so tests can call into
     * it and reach its views.
     */
    private static StoryDetailActivity story() {
        return Robolectric.buildActivity(StoryDetailActivity.class, STORY).setup().get();
    }

    @Test
    public void shoppingFeedBindsItemsAndDismissesTheLoadingDialog() {
        Activity shopping = Robolectric.setupActivity(ShoppingActivity.class);
        View ghee = AppHost.row(shopping, R.id.shopping_feed, 0);
        // Once a row exists the loading dialog must already be dismissed, so it shows only while
        // the Shopping data is still outstanding.
        assertFalse(((ProgressDialog) ShadowDialog.getLatestDialog()).isShowing());
        assertEquals("Ghee", ((TextView) ghee.findViewById(R.id.productName)).getText().toString());
        TextView mrp = ghee.findViewById(R.id.productMRP);
        // mrp and price are JSON numbers shown through the price string resource as their text, so
        // 650 appears as "650", and the MRP must be struck through.
        assertEquals(shopping.getString(R.string.price, "650"), mrp.getText().toString());
        assertTrue((mrp.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(shopping.getString(R.string.price, "599"), ((TextView) ghee.findViewById(R.id.productPrice)).getText().toString());
        // Ghee's description and deal are empty strings, so both views must be GONE.
        assertEquals(View.GONE, ghee.findViewById(R.id.productDescription).getVisibility());
        assertEquals(View.GONE, ghee.findViewById(R.id.productOffer).getVisibility());

        View honey = AppHost.row(shopping, R.id.shopping_feed, 1);
        assertEquals("Pure", ((TextView) honey.findViewById(R.id.productDescription)).getText().toString());
        assertEquals(shopping.getString(R.string.offer, "10%"), ((TextView) honey.findViewById(R.id.productOffer)).getText().toString());

        honey.findViewById(R.id.buyNow).performClick();
        // The first click targets the com.android.chrome package explicitly; Robolectric records
        // the intent without checking that the package is installed.
        Intent chrome = AppHost.started();
        assertEquals("com.android.chrome", chrome.getPackage());
        assertEquals("https://example.com/buy?h", chrome.getDataString());
        // With activity checking on and only a package-less VIEW intent for the link registered,
        // the explicit browser intent fails, so the click must retry without a package.
        shadowOf(shopping.getApplication()).checkActivities(true);
        shadowOf(shopping.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, chrome.getData()), new ResolveInfo());
        honey.findViewById(R.id.buyNow).performClick();
        assertEquals(null, AppHost.started().getPackage());
    }

    @Test
    public void emptyShoppingFeedDismissesTheLoadingDialog() throws Exception {
        // An empty Shopping node delivers no rows, and the dialog must still be dismissed on that
        // empty result.
        AppHost.firebase("{\"Shopping\": {}}");
        Robolectric.setupActivity(ShoppingActivity.class);
        AppHost.idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void closedScreensTakeNoMoreItemsOrSections() {
        // Both screens are destroyed before their posted results run, so neither list may take
        // rows afterwards.
        assertEquals(0, AppHost.count(AppHost.closedAtOnce(ShoppingActivity.class, null), R.id.shopping_feed));
        assertEquals(0, AppHost.count(AppHost.closedAtOnce(StoryDetailActivity.class, STORY), R.id.story_Rview));
    }

    @Test
    public void shoppingHelpShowsTheHelpDialogAndUpGoesBack() {
        Activity shopping = Robolectric.setupActivity(ShoppingActivity.class);
        // The help menu item must show an AlertDialog whose message is the help_center string, and
        // the Up item (android.R.id.home) must finish the screen.
        shadowOf(shopping).clickMenuItem(R.id.action_help);
        AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        assertEquals(shopping.getString(R.string.help_center), ((TextView) help.findViewById(android.R.id.message)).getText().toString());
        shadowOf(shopping).clickMenuItem(android.R.id.home);
        assertTrue(shopping.isFinishing());
    }

    @Test
    public void storyPageShowsItsSectionsAndHidesTheLoader() {
        StoryDetailActivity story = story();
        AppHost.idle();
        assertEquals(View.GONE, story.findViewById(R.id.custom_progress_loader).getVisibility());
        // Of the three StoryDetail children, only a and c have the code savitri, so two sections
        // show, in key order.
        assertEquals(2, AppHost.count(story, R.id.story_Rview));
        View first = AppHost.row(story, R.id.story_Rview, 0);
        assertEquals("Vow", ((TextView) first.findViewById(R.id.storyItemHeadline)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.storyItemImage).getVisibility());
        View second = AppHost.row(story, R.id.story_Rview, 1);
        // Section c has an empty heading and image, so both views must be hidden and only the text
        // shows.
        assertEquals(View.GONE, second.findViewById(R.id.storyItemHeadline).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.storyItemImage).getVisibility());
        assertEquals("She won him back.", ((TextView) second.findViewById(R.id.storyItemText)).getText().toString());
    }

    @Test
    public void storyShareGoesToWhatsAppAndIsLogged() {
        StoryDetailActivity story = story();
        // Without activity checking, the share goes straight to the com.whatsapp package. Its text
        // must start with the title and end with the short_link string, and an event with the
        // WhatsApp medium must be logged.
        story.findViewById(R.id.fab).performClick();
        Intent whatsapp = AppHost.started();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        String text = whatsapp.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("Savitri") && text.endsWith(story.getString(R.string.short_link)));
        assertTrue(logged("story_share StoryName=Savitri ShareMedium=WhatsApp"));
    }

    @Test
    public void storyShareFallsBackToTheChooserWithoutWhatsApp() {
        StoryDetailActivity story = story();
        // With activity checking on and only the chooser registered, the direct share throws. The
        // page must then show the not-installed toast, open the chooser and log the Other Apps
        // medium instead of WhatsApp.
        shadowOf(story.getApplication()).checkActivities(true);
        shadowOf(story.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), new ResolveInfo());
        story.findViewById(R.id.fab).performClick();
        assertEquals(story.getString(R.string.whatsapp_not_installed), ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_CHOOSER, AppHost.started().getAction());
        assertTrue(logged("story_share StoryName=Savitri ShareMedium=Other Apps"));
        assertFalse(logged("story_share StoryName=Savitri ShareMedium=WhatsApp"));
    }

    /**
     * Looks for an exact message under the FirebaseAnalytics log tag, where each event is expected
     * as its name followed by key=value pairs separated by spaces.
     */
    private static boolean logged(String event) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            if (item.msg.equals(event)) {
                return true;
            }
        }
        return false;
    }
}
