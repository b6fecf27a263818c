/*
 * Robolectric tests of two screens. CollectionActivity lists the tips of the one category that the
 * intent's "mode" extra names. ProductDetail shows the product that the "id" extra names and has
 * buy, share and native-ad parts. Before each test, AppHost.start runs. Each test builds the
 * screen it needs through buildActivity(...).setup() and reads the started intents back through
 * AppHost.started. Partway through, some tests change Robolectric's application, package manager
 * or connectivity shadows to force the fallback paths.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The four tips lists and the product page. */
@RunWith(RobolectricTestRunner.class)
public class TipsAndProductsTest {
    /**
     * The link the buy button is expected to open for product 2, both in Chrome and in a plain
     * browser.
     */
    private static final String LINK = "https://www.example.com/product?id=2&tag=YOUR_ASSOCIATE_TAG";

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    /**
     * setup() takes the activity through create, start and resume, so its list is already bound
     * when this returns.
     */
    private static Activity tips(String mode) {
        return Robolectric.buildActivity(CollectionActivity.class,
                new Intent(Intent.ACTION_MAIN).putExtra("mode", mode)).setup().get();
    }

    /**
     * Reads the txtTitle text of each row, up to the row count that AppHost.count gives; an empty
     * list gives an empty result.
     */
    private static List<String> headings(Activity tips) {
        List<String> headings = new ArrayList<>();
        int count = AppHost.count(tips, R.id.collection_recycler_view);
        for (int i = 0; i < count; i++) {
            headings.add(((TextView) AppHost.row(tips, R.id.collection_recycler_view, i).findViewById(R.id.txtTitle)).getText().toString());
        }
        return headings;
    }

    private static ProductDetail product(int id) {
        return Robolectric.buildActivity(ProductDetail.class, new Intent(Intent.ACTION_MAIN).putExtra("id", id)).setup().get();
    }

    /**
     * The rows are compared as an exact ordered list, so a missing row, a reordered row or a row
     * from another category fails.
     */
    private static void assertTips(String mode, int title, String... rows) {
        Activity tips = tips(mode);
        assertEquals(tips.getString(title), tips.getTitle());
        assertEquals(List.of(rows), headings(tips));
    }

    @Test
    public void eachTipsModeShowsItsTitleAndOnlyItsCategory() {
        assertTips("ayurveda", R.string.ayurvedic_nuskhe, "सर्दी-जुकाम का नुस्खा", "अपच का नुस्खा");
        assertTips("bizVastu", R.string.biz_vastu, "दुकान का मुख", "तिजोरी की दिशा");
        assertTips("homeVastu", R.string.home_vastu, "पूजा घर", "रसोई");
        assertTips("gora", R.string.gora_tips, "बेसन का उबटन", "नींबू और शहद");
    }

    @Test
    public void tipsRowOpensTheTextScreenAndUpGoesBack() throws Exception {
        Activity tips = tips("homeVastu");
        // Row 1 of homeVastu is रसोई, the second heading asserted above; the click goes to its
        // collectionCard view.
        AppHost.row(tips, R.id.collection_recycler_view, 1).findViewById(R.id.collectionCard).performClick();
        Activity text = AppHost.launch(AppHost.started());
        assertEquals("रसोई", ((TextView) text.findViewById(R.id.detailHeader)).getText().toString());
        assertEquals("रसोई दक्षिण-पूर्व दिशा में हो।", ((TextView) text.findViewById(R.id.detailContent)).getText().toString());

        // Simulates the action-bar Up item, and the tips screen is expected to finish.
        shadowOf(tips).clickMenuItem(android.R.id.home);
        assertTrue(tips.isFinishing());
    }

    @Test
    public void productPageShowsTheProductsFields() {
        ProductDetail detail = product(2);
        // These view fields are read directly, so they must stay visible to this package. The
        // price appears twice: with the ₹ sign in productPrice and as the bare number in priceTag.
        assertEquals("च्यवनप्राश", detail.productName.getText().toString());
        assertEquals("₹320", detail.productPrice.getText().toString());
        assertEquals("320", detail.priceTag.getText().toString());
        assertEquals("1 किलो", detail.productWeight.getText().toString());
        assertEquals("रोग प्रतिरोधक क्षमता", detail.keyTag1.getText().toString());
        assertEquals("आंवला युक्त", detail.keyTag2.getText().toString());
        assertEquals("आंवला और जड़ी-बूटियों से बना।", detail.productDescription.getText().toString());
        assertEquals("एक चम्मच सुबह दूध के साथ लें।", detail.productUsage.getText().toString());
    }

    @Test
    public void buyNowOpensTheLinkInChromeElseAnyBrowserOnlyWithANetwork() {
        ProductDetail detail = product(2);
        // By default Robolectric records any started intent without checking that an app can
        // handle it, so the Chrome-targeted intent is what comes back here.
        detail.buyNow.performClick();
        Intent chrome = AppHost.started();
        assertEquals("com.android.chrome", chrome.getPackage());
        assertEquals(LINK, chrome.getDataString());

        // From here on, starting an intent that resolves nowhere throws ActivityNotFoundException.
        // Only the package-less VIEW intent for LINK resolves, so the Chrome intent fails and the
        // screen falls back to a plain browser intent.
        shadowOf(detail.getApplication()).checkActivities(true);
        shadowOf(detail.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK)), new ResolveInfo());
        detail.buyNow.performClick();
        Intent browser = AppHost.started();
        assertNull(browser.getPackage());
        assertEquals(LINK, browser.getDataString());

        // With no active network, the click is expected to start nothing, and AppHost.started
        // gives null.
        shadowOf(detail.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        detail.buyNow.performClick();
        assertNull(AppHost.started());
    }

    @Test
    public void whatsAppShareCarriesTheProductAndFallsBackToTheChooser() {
        ProductDetail detail = product(2);
        detail.whatsAppShareBtn.performClick();
        Intent whatsapp = AppHost.started();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        String text = whatsapp.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("च्यवनप्राश") && text.contains("1 किलो") && text.contains("320"));

        // Same switch as in the buy test: only the chooser resolves, so the com.whatsapp intent
        // fails, a toast appears, and a chooser wrapping the same text intent in EXTRA_INTENT
        // starts.
        shadowOf(detail.getApplication()).checkActivities(true);
        shadowOf(detail.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), new ResolveInfo());
        detail.whatsAppShareBtn.performClick();
        assertEquals("WhatsApp इंस्टॉल नहीं है, कृपया किसी अन्य एप्प से शेयर करे", ShadowToast.getTextOfLatestToast());
        Intent chooser = AppHost.started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("च्यवनप्राश"));
    }

    @Test
    public void nativeAdStripHidesOnAnAdErrorAndHoldsOneStrip() {
        // The strip is expected to be hidden once setup is done; the NativeAdsManager stub reports
        // an ad error as soon as loadAds runs.
        ProductDetail detail = product(1);
        View strip = detail.findViewById(R.id.fb_horizontal);
        assertEquals(View.GONE, strip.getVisibility());
        detail.onAdsLoaded();
        // A second onAdsLoaded must not add a second strip: the hscroll container is expected to
        // hold one child after two calls.
        detail.onAdsLoaded();
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(1, ((LinearLayout) detail.findViewById(R.id.hscroll)).getChildCount());
        detail.onAdError(new AdError());
        assertEquals(View.GONE, strip.getVisibility());
    }
}
