/*
 * Checks the devotion screens against a fixed Realtime Database JSON and the local god table.
 * Before each test, setUp starts the app's content providers and writes the JSON. Its HomeFeedNew
 * children hold two Katha videos, one video for today's weekday and one for tomorrow's; its
 * GodVideo children give god 1 two rows and god 2 one row. Tests open screens with Robolectric,
 * click cards and follow each started intent with AppHost.launch to the next screen, so they check
 * both the extras passed between screens and what each screen shows.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The devotion home, the god page, and the text and video screens they open. */
@RunWith(RobolectricTestRunner.class)
public class DevotionTest {
    /**
     * Builds the upper-cased English weekday name offset days from now, the form of the feedType
     * keys; on a Tuesday, day(0) gives TUESDAY and day(1) gives WEDNESDAY. Locale.ENGLISH keeps
     * the name the same when the device uses another language.
     */
    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, offset);
        return new SimpleDateFormat("EEEE", Locale.ENGLISH).format(calendar.getTime()).toUpperCase();
    }

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        // Children a and d are both Katha, so the Katha list must hold two entries in key order,
        // and c is tomorrow's, so the daily list must leave it out. In GodVideo, god 1's row 2
        // comes before its row 1, so the god page must place videos by godFeed and not by arrival
        // order.
        AppHost.firebase("{\"HomeFeedNew\": {"
                + "\"a\": {\"feedType\": \"Katha\", \"videoLink\": \"k1\", \"videoTitle\": \"Katha one\"},"
                + "\"b\": {\"feedType\": \"" + day(0) + "\", \"videoLink\": \"t1\", \"videoTitle\": \"Today\"},"
                + "\"c\": {\"feedType\": \"" + day(1) + "\", \"videoLink\": \"n1\", \"videoTitle\": \"Tomorrow\"},"
                + "\"d\": {\"feedType\": \"Katha\", \"videoLink\": \"k2\", \"videoTitle\": \"Katha two\"}},"
                + "\"GodVideo\": {"
                + "\"a\": {\"god_id\": 1, \"godFeed\": 2, \"godVideoID\": \"s2\", \"godVideoName\": \"Shiv two\"},"
                + "\"b\": {\"god_id\": 2, \"godFeed\": 3, \"godVideoID\": \"h3\", \"godVideoName\": \"Hanuman three\"},"
                + "\"c\": {\"god_id\": 1, \"godFeed\": 1, \"godVideoID\": \"s1\", \"godVideoName\": \"Shiv one\"}}}");
    }

    /**
     * Reads the videoName text of one row in a video list; AppHost.row idles first, so rows
     * delivered by the listeners are laid out before they are read.
     */
    private static String title(Activity activity, int listId, int position) {
        return ((TextView) AppHost.row(activity, listId, position).findViewById(R.id.videoName)).getText().toString();
    }

    /**
     * Clicks the god card at position in the home god list, then launches the intent that click
     * started and returns the god page.
     */
    private Activity openGod(Activity home, int position) throws Exception {
        AppHost.row(home, R.id.god_list, position).findViewById(R.id.god_card).performClick();
        return AppHost.launch(AppHost.started());
    }

    @Test
    public void homeShowsKathaTodaysAartiAndTheGods() {
        Activity home = Robolectric.setupActivity(AasthaActivity.class);
        assertEquals(2, AppHost.count(home, R.id.aastha_video_feed));
        assertEquals("Katha one", title(home, R.id.aastha_video_feed, 0));
        assertEquals("Katha two", title(home, R.id.aastha_video_feed, 1));
        assertEquals(1, AppHost.count(home, R.id.daily_aarti));
        assertEquals("Today", title(home, R.id.daily_aarti, 0));
        // The three gods come from the local database table, not from the JSON. No god is a
        // favourite in a newly built database, so the aradhya list is empty and its placeholder
        // shows.
        assertEquals(3, AppHost.count(home, R.id.god_list));
        assertEquals(0, AppHost.count(home, R.id.aradhya_dev_view));
        assertEquals(View.VISIBLE, home.findViewById(R.id.noAradhya).getVisibility());
    }

    @Test
    public void closedScreensTakeNoMoreVideos() {
        // closedAtOnce destroys the screen before the posted Firebase results run, so both lists
        // stay empty only if the screen drops results that arrive after onDestroy.
        Activity home = AppHost.closedAtOnce(AasthaActivity.class, null);
        assertEquals(0, AppHost.count(home, R.id.aastha_video_feed));
        assertEquals(0, AppHost.count(home, R.id.daily_aarti));
        // The god page needs the intent from a real god-card click, so the click is taken on a
        // second, fully set-up home screen.
        AppHost.row(Robolectric.setupActivity(AasthaActivity.class), R.id.god_list, 0).findViewById(R.id.god_card).performClick();
        assertEquals(0, AppHost.count(AppHost.closedAtOnce(GodActivity.class, AppHost.started()), R.id.FeedOneView));
    }

    @Test
    public void aradhyaDevBoxStoresTheFavourite() throws Exception {
        // Position 1 is the second god in god_id order. Ticking its box must change the box label
        // and also store fav, so that a newly created home screen lists the god.
        Activity god = openGod(Robolectric.setupActivity(AasthaActivity.class), 1);
        CheckBox box = god.findViewById(R.id.aradhyaCheckBox);
        box.performClick();
        assertEquals(god.getString(R.string.aradhya_dev), box.getText().toString());

        Activity home = Robolectric.setupActivity(AasthaActivity.class);
        assertEquals(1, AppHost.count(home, R.id.aradhya_dev_view));
        assertEquals("हनुमान", ((TextView) AppHost.row(home, R.id.aradhya_dev_view, 0).findViewById(R.id.god_name)).getText());
        assertEquals(View.GONE, home.findViewById(R.id.noAradhya).getVisibility());

        // Reopening the god page must show the stored state as checked; unticking then clears the
        // favourite, and a new home screen shows the placeholder again.
        CheckBox again = openGod(home, 1).findViewById(R.id.aradhyaCheckBox);
        assertEquals(true, again.isChecked());
        again.performClick();
        home = Robolectric.setupActivity(AasthaActivity.class);
        assertEquals(0, AppHost.count(home, R.id.aradhya_dev_view));
        assertEquals(View.VISIBLE, home.findViewById(R.id.noAradhya).getVisibility());
    }

    @Test
    public void godPageFillsItsVideoRowsAndHidesEmptyOnes() throws Exception {
        Activity god = openGod(Robolectric.setupActivity(AasthaActivity.class), 0);
        // The extra idle lets the GodVideo results reach the three row lists before they are read.
        AppHost.idle();
        assertEquals("शिव", god.getTitle());
        assertEquals("Shiv one", title(god, R.id.FeedOneView, 0));
        assertEquals("Shiv two", title(god, R.id.FeedTwoView, 0));
        assertEquals(View.VISIBLE, god.findViewById(R.id.videoFeedOne).getVisibility());
        assertEquals(View.VISIBLE, god.findViewById(R.id.videoFeedTwo).getVisibility());
        // God 1 has no godFeed 3 video in the JSON, so the third row's container must be hidden
        // rather than shown empty.
        assertEquals(View.GONE, god.findViewById(R.id.videoFeedThree).getVisibility());
    }

    @Test
    public void godCardsOpenTheTextScreenWithTheGodsTexts() throws Exception {
        Activity god = openGod(Robolectric.setupActivity(AasthaActivity.class), 0);
        // Each card starts the text screen. The aarti intent is launched so its header, content
        // and title can be checked; the chalisa and pooja intents are checked only for their
        // content extra.
        god.findViewById(R.id.aartiCard).performClick();
        Activity text = AppHost.launch(AppHost.started());
        assertEquals("शिव की आरती", ((TextView) text.findViewById(R.id.detailHeader)).getText().toString());
        assertEquals("जय शिव ओंकारा, ॐ जय शिव ओंकारा।", ((TextView) text.findViewById(R.id.detailContent)).getText().toString());
        assertEquals("शिव की आरती", text.getTitle());

        god.findViewById(R.id.chalisaCard).performClick();
        assertEquals("जय गणेश गिरिजा सुवन, मंगल मूल सुजान।", AppHost.started().getStringExtra("content"));
        god.findViewById(R.id.poojaCard).performClick();
        assertEquals("प्रातः स्नान कर शिवलिंग पर जल चढ़ाएँ।\nबेलपत्र और धतूरा अर्पित करें।\nॐ नमः शिवाय का जाप करें।",
                AppHost.started().getStringExtra("content"));
    }

    @Test
    public void videoCardPlaysItsVideo() throws Exception {
        Activity home = Robolectric.setupActivity(AasthaActivity.class);
        // The daily aarti row holds today's entry, whose link is t1, so the video screen must load
        // the embed page for that ID.
        AppHost.row(home, R.id.daily_aarti, 0).findViewById(R.id.videoCard).performClick();
        Activity video = AppHost.launch(AppHost.started());
        assertEquals("Today", ((TextView) video.findViewById(R.id.videoTitle)).getText().toString());
        assertEquals("https://www.youtube.com/embed/t1", shadowOf((android.webkit.WebView) video.findViewById(R.id.videoPlayer)).getLastLoadedUrl());
    }

    @Test
    public void rateUsOpensTheStoreListingOrTheWebListing() throws Exception {
        // rateUs and shareApp are called directly, so they must stay reachable from tests in this
        // package.
        GodActivity god = (GodActivity) openGod(Robolectric.setupActivity(AasthaActivity.class), 0);
        god.rateUs();
        // Without activity checking, Robolectric lets any intent start, so the first call opens
        // the store scheme and the toast is expected afterwards.
        assertEquals("market://details?id=in.lanrinor.AyurvedicRamdevNuskhe", AppHost.started().getDataString());
        assertEquals(god.getString(R.string.rate_help), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // With checkActivities on, startActivity throws ActivityNotFoundException for any intent
        // without registered resolve info. Only the web listing is registered here, so the store
        // intent fails and rateUs must fall back to the web address.
        shadowOf(god.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://play.google.com/store/apps/details?id=in.lanrinor.AyurvedicRamdevNuskhe"));
        shadowOf(god.getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
        god.rateUs();
        assertEquals(web.getData(), AppHost.started().getData());
    }

    @Test
    public void shareAppOpensTheChooserWithTheMessage() throws Exception {
        // The chooser must wrap a send intent whose EXTRA_TEXT is the share_msg string.
        GodActivity god = (GodActivity) openGod(Robolectric.setupActivity(AasthaActivity.class), 0);
        god.shareApp();
        Intent chooser = AppHost.started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(god.getString(R.string.share_msg), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
