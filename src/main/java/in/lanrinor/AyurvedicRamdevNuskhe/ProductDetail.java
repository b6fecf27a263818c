/*
 * Shows one product's details, loaded from the local database by the int "id" extra, and offers
 * buy and share actions plus a horizontal strip of native ads. onCreate binds every view, reads
 * the product once into the product field, fills the text views, and starts an image download and
 * an ad load. The click handlers and share builders all read that same product field. Buy opens
 * the product link in the com.android.chrome package when a network is up, falling back to any app
 * that handles the URL. Share targets the com.whatsapp package first and falls back to a system
 * chooser, while the ad callbacks show or hide the FB_Horizontal card and rebuild the ad strip.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ProductDetail extends AppCompatActivity implements NativeAdsManager.Listener, AdListener {
    public TextView productName;
    /**
     * Loaded once in onCreate from the database; every click handler and share builder reads it,
     * so it must be set before any of them runs.
     */
    private Product product;
    public TextView productPrice;
    public TextView productWeight;
    public TextView keyTag1;
    public TextView keyTag2;
    public TextView productDescription;
    public TextView productUsage;
    public TextView priceTag;
    public ImageView productImage;
    public Button buyNow;
    public Button whatsAppShareBtn;
    /**
     * Database key of the shown product, taken from the "id" extra that ProductRecyleAdapter puts
     * on its card-click intent.
     */
    public int ID = 0;
    private ArrayList<Product> productArray = new ArrayList<>();
    /**
     * Used as the Toast context when the WhatsApp share fails.
     */
    final Context context = this;
    private DataBaseHandler db;
    private String mode;
    private String fav;
    /**
     * Requests up to five native ads for the horizontal placement; the same instance is handed to
     * each NativeAdScrollView built in onAdsLoaded.
     */
    private NativeAdsManager manager;
    /**
     * Most recent ad strip added to the hscroll layout, null until the first load; it is kept so
     * onAdsLoaded can remove it before adding a new one.
     */
    private NativeAdScrollView scrollView;


    /**
     * Card wrapping the ad strip; ad loads make it visible and any ad error sets it to GONE.
     */
    private CardView FB_Horizontal;



    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);

        // The up arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
        ActionBar bar = getSupportActionBar();
        bar.setDisplayShowHomeEnabled(true);
        bar.setDisplayHomeAsUpEnabled(true);

        productName = findViewById(R.id.productName);
        productPrice = findViewById(R.id.productPrice);
        productWeight = findViewById(R.id.productWeight);
        keyTag1 = findViewById(R.id.keyTag1);
        keyTag2 = findViewById(R.id.keyTag2);
        productDescription = findViewById(R.id.productDescription);
        productUsage = findViewById(R.id.productUsage);
        priceTag = findViewById(R.id.priceTag);

        productImage = findViewById(R.id.productImage);
        buyNow = findViewById(R.id.buyNow);
        whatsAppShareBtn = findViewById(R.id.WAsharebutton);

        // Facebook Ads container
        FB_Horizontal = findViewById(R.id.fb_horizontal);

        // The "id" key must match the one the adapter writes; getInt yields 0 if the bundle has no
        // such key.
        ID = getIntent().getExtras().getInt("id");
        db = new DataBaseHandler(this);
        // The database is opened before getProduct queries it.
        db.openDataBase();
        product = db.getProduct(ID);

        // The name view is set only for a non-null name, while setTitle below receives the value
        // either way.
        if (product.getProduct() != null) {
            productName.setText(product.getProduct());
        }
        // The price appears twice: prefixed with the R.string.Rs text here, and raw in priceTag.
        productPrice.setText(getResources().getString(R.string.Rs) + product.getPrice());
        priceTag.setText(product.getPrice());
        productWeight.setText(product.getWeight());
        keyTag1.setText(product.getFirstTag());
        keyTag2.setText(product.getSecondTag());
        productDescription.setText(product.getDescription());
        productUsage.setText(product.getUsage());
        setTitle(product.getProduct());
        // The image URL is a fixed folder URL with the product's image file name appended, e.g.
        // "a.jpg" becomes ".../patanjaliproducts/a.jpg".
        String url = "https://s3.ap-south-1.amazonaws.com/patanjaliproducts/"+product.getImage();
        // The launcher icon shows until the download finishes; fit() waits for the view's measured
        // size, and centerInside scales the whole image into it while keeping its proportions.
        Picasso.get().load(url).placeholder(R.mipmap.ic_launcher).fit().centerInside().into(productImage);


        buyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no active network the tap does nothing and shows no message.
                if (isNetworkAvailable()){
                    webOpen();
                }

            }
        });

        whatsAppShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                whatsappShare();
            }
        });

        fav = product.getFav();

        // FB Ads - Initialize
        manager = new NativeAdsManager(getApplicationContext(),getResources().getString(R.string.Product_Detail_HSCROLL) , 5);
        // The listener is attached before loadAds so onAdsLoaded or onError reaches this activity;
        // MediaCacheFlag.ALL prefetches each ad's media.
        manager.setListener(this);
        manager.loadAds(NativeAdBase.MediaCacheFlag.ALL);
        AdSettings.addTestDevice(getResources().getString(R.string.FB_Test_Device_Moto));



    }


    // network availability
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isAvailable = false;
        // Returns true only for an active network that is connected or still connecting;
        // getActiveNetworkInfo returning null means no network and yields false.
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            // Network is present and connected
            isAvailable = true;
        }
        return isAvailable;
    }



    /**
     * Opens the same tagged link as webOpen but without a package, so the system picks any app
     * that handles the URL; webOpen falls back to it.
     */
    public void webChoose() {

        String link = product.getLink();

        // The tag is joined with '&', which assumes the stored link already carries a query
        // string.
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link+"&tag=YOUR_ASSOCIATE_TAG"));
        startActivity(webIntent);
    }

    public void webOpen(){
        String link = product.getLink();

        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link+"&tag=YOUR_ASSOCIATE_TAG"));
        // Limiting the intent to this package makes startActivity throw ActivityNotFoundException
        // when that app is absent.
        webIntent.setPackage("com.android.chrome");
        try {
            startActivity(webIntent);
        } catch (ActivityNotFoundException ex) {
            // Chrome is missing, so any browser may open the link.
            webChoose();
        }
    }


    /**
     * Builds a plain-text message from the product's name, weight, price, both tags and the app's
     * short link, and sends it straight to the com.whatsapp package.
     */
    public void whatsappShare(){

        Intent waShare = new Intent(Intent.ACTION_SEND);
        waShare.setType("text/plain");
        waShare.setPackage("com.whatsapp");
        waShare.putExtra(Intent.EXTRA_TEXT, "*पतंजलि का उत्कर्षठ तथा स्वास्थ्यवर्धक उत्पाद "+product.getProduct()+"*" +" \n"+product.getWeight()+ " मात्र "+product.getPrice()+ " रुपये में  \n"+product.getFirstTag()+" \n"+product.getSecondTag()
                + " \n \n*घर बैठे पतंजलि के सभी उत्कर्षठ उत्पादों की सम्पूर्ण जानकारी के लिए अभी एप्प इंस्टॉल करे:* "+getResources().getString(R.string.short_link)
        );
        try {
            startActivity(waShare);
        } catch (ActivityNotFoundException ex) {
            // When that package is missing, the toast explains it and doshare offers the same
            // product through a chooser.
            Toast.makeText(context, "WhatsApp इंस्टॉल नहीं है, कृपया किसी अन्य एप्प से शेयर करे" , Toast.LENGTH_SHORT).show();
            doshare();
        }
    }

    /**
     * Shares through the system chooser so any text-sharing app may receive it; the subject is
     * R.string.share plus the product name, and the body matches the WhatsApp text except for its
     * closing sentence.
     */
    public void doshare() {

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, this.getResources().getString(R.string.share) +  " - " + product.getProduct());
        shareIntent.putExtra(Intent.EXTRA_TEXT, "*पतंजलि का उत्कर्षठ तथा स्वास्थ्यवर्धक उत्पाद "+product.getProduct()+"*" +" \n"+product.getWeight()+ " मात्र "+product.getPrice()+ " रुपये में  \n"+product.getFirstTag()+" \n"+product.getSecondTag()
                + " \n \n*घर बैठे ऑनलाइन ऑर्डर करे तथा भुगतान उत्पाद प्राप्त करने पर नगद में करे अथवा ऑनलाइन पेमेंट करे| अभी एप्प इंस्टॉल करे:* "+getResources().getString(R.string.short_link));

        // The chooser is titled with R.string.share.
        startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share)));
    }



    /**
     * The lifecycle overrides below only call super.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy(){
        super.onDestroy();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any items.
        return true;
    }


    @Override
    public void onBackPressed()
    {

        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case android.R.id.home:
                // The up arrow behaves like the back key and closes this screen.
                onBackPressed();
                return true;


            default:
                // Every other item id is also reported as handled.
                return true;
        }
    }


    @Override
    public void onAdLoaded(Ad ad) {
        // AdListener callbacks: a loaded ad reveals the card, and an error hides it.
        FB_Horizontal.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdError(AdError adError) {
        FB_Horizontal.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdsLoaded() {
        FB_Horizontal.setVisibility(View.VISIBLE);
        // Removing the earlier strip first keeps repeated loads from stacking two strips in
        // hscroll.
        if (scrollView != null) {
            LinearLayout nativeAdContainer = findViewById(R.id.hscroll);
            nativeAdContainer.removeView(scrollView);
        }
        // The new strip pages through the manager's loaded ads using the HEIGHT_300 template.
        scrollView = new NativeAdScrollView(this, manager, NativeAdView.Type.HEIGHT_300);
        LinearLayout nativeAdContainer = findViewById(R.id.hscroll);
        nativeAdContainer.addView(scrollView);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // A failure at the manager level sets the card to GONE, so it takes up no layout space.
        FB_Horizontal.setVisibility(View.GONE);
    }
}
