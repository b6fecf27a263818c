/*
 * Robolectric tests of the launcher screen, MainActivity: where each entry card leads, the product
 * and story lists it fills, and what a click on a list row starts. Before each test, setUp calls
 * AppHost.start, feeds AppHost.firebase a StoryList of two stories and sets up a fresh
 * MainActivity. Each test then clicks views and reads back the intent that AppHost.started
 * returns.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private Activity main;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        // Dhruv (key b) comes before Savitri (key a) in this JSON, yet the last test expects
        // Savitri in story row 0.
        AppHost.firebase("{\"StoryList\": {\"b\": {\"title\": \"Dhruv\", \"image\": \"https://example.com/s.jpg\", \"code\": \"dhruv\"},"
                + " \"a\": {\"title\": \"Savitri\", \"image\": \"https://example.com/s.jpg\", \"code\": \"savitri\"}}}");
        main = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Clicks the view with this id, takes the intent that the click started and launches it, so
     * the target screen's own setup runs too; the intent is returned for asserts on its component
     * or extras.
     */
    private Intent open(int entryId) throws Exception {
        main.findViewById(entryId).performClick();
        Intent intent = AppHost.started();
        AppHost.launch(intent);
        return intent;
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        assertEquals(AasthaActivity.class.getName(), open(R.id.aastha_entry).getComponent().getClassName());
        assertEquals(ShoppingActivity.class.getName(), open(R.id.product_card).getComponent().getClassName());
        // These four cards are told apart only by the "mode" extra, so each one's value must stay
        // as asserted here.
        assertEquals("ayurveda", open(R.id.ayurved_card).getStringExtra("mode"));
        assertEquals("bizVastu", open(R.id.businessVastu_card).getStringExtra("mode"));
        assertEquals("homeVastu", open(R.id.homeVastu_card).getStringExtra("mode"));
        assertEquals("gora", open(R.id.gora_card).getStringExtra("mode"));
    }

    @Test
    public void listsProductsFromTheDatabaseAndStoriesFromFirebase() {
        List<String> texts = AppHost.texts(main.getWindow().getDecorView());
        // None of these product names is in the Firebase JSON above, so they must come from
        // elsewhere in the app.
        assertTrue(texts.contains("दंत कांति") && texts.contains("च्यवनप्राश") && texts.contains("एलोवेरा जेल"));
        assertTrue(texts.contains("Savitri") && texts.contains("Dhruv"));
    }

    @Test
    public void closedLauncherTakesNoMoreStories() {
        // Zero rows relies on the Query stub, which posts each snapshot to the main looper and
        // drops it if the listener was removed before it runs.
        Activity closed = AppHost.closedAtOnce(MainActivity.class, null);
        assertEquals(0, AppHost.count(closed, R.id.storyList_Rview));
    }

    @Test
    public void productRowOpensItsProductAndStoryCardItsStory() throws Exception {
        // Row 1 is expected to carry id 2, so the row index and the product id differ by one: row
        // 1 gives id 2, and id 2 opens a page titled च्यवनप्राश.
        AppHost.row(main, R.id.productList, 1).performClick();
        Intent product = AppHost.started();
        assertEquals(ProductDetail.class.getName(), product.getComponent().getClassName());
        assertEquals(2, product.getIntExtra("id", 0));
        Activity detail = AppHost.launch(product);
        assertEquals("च्यवनप्राश", detail.getTitle());

        // The click goes to the row's storyCard view, not to the row itself.
        AppHost.row(main, R.id.storyList_Rview, 0).findViewById(R.id.storyCard).performClick();
        Intent story = AppHost.started();
        assertEquals(StoryDetailActivity.class.getName(), story.getComponent().getClassName());
        assertEquals("savitri", story.getStringExtra("code"));
        assertEquals("Savitri", story.getStringExtra("title"));
        assertFalse(AppHost.launch(story).isFinishing());
    }
}
