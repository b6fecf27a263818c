/*
 * Shows a vertical list of tips of one kind, picked by the "mode" extra of the launching intent,
 * and a banner ad below. onCreate reads the mode, builds the adapter, then getData maps the mode
 * to a window title plus a table and category and appends the matching Collection rows from the
 * local database. The adapter has to exist before getData runs, because getData notifies it after
 * each row is added.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends AppCompatActivity {
    final Context context = this;
    LayoutInflater layoutInflater;
    /**
     * Static, so the value is shared by every instance and any class in the package; each onCreate
     * overwrites it with the latest mode.
     */
    public static String tipsType;
    private CollectionAdapter adapter;
    private DataBaseHandler db;

    /**
     * Set only by the switch in getData and then passed to getCollection.
     */
    private String tableName, category;

    private final List<Object> CollectionItems = new ArrayList<>();

    public AdView mAdView;

    private void getData() {

        db = new DataBaseHandler(this);
        db.openDataBase();


        // Each mode selects a title and a table/category pair, e.g. "bizVastu" gives the biz_vastu
        // title, table "vastu" and category "business". A mode that matches no case leaves the
        // title unchanged and both fields null, and they are passed to getCollection as null. A
        // null tipsType makes the string switch throw NullPointerException.
        switch (tipsType) {
            case "ayurveda":
                setTitle(getResources().getString(R.string.ayurvedic_nuskhe));
                tableName = "ayurveda";
                category = "ayurveda";
                break;
            case "bizVastu":
                setTitle(getResources().getString(R.string.biz_vastu));
                tableName = "vastu";
                category = "business";
                break;
            case "homeVastu":
                setTitle(getResources().getString(R.string.home_vastu));
                tableName = "vastu";
                category = "home";
                break;
            case "gora":
                setTitle(getResources().getString(R.string.gora_tips));
                tableName = "gora";
                category = "beauty";
                break;
        }

        // Items are appended, not replaced, and getData runs once per onCreate.
        for (Collection collection_data : db.getCollection(tableName, category)) {
            CollectionItems.add(collection_data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so this screen relies
        // on a theme that provides one.
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The intent must carry extras, since getExtras returns null otherwise and this line would
        // throw; a missing "mode" key yields null, which fails later in the switch.
        tipsType = getIntent().getExtras().getString("mode");

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        RecyclerView collectionRecyclerView = findViewById(R.id.collection_recycler_view);
        collectionRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CollectionAdapter(context, CollectionItems);
        collectionRecyclerView.setAdapter(adapter);
        collectionRecyclerView.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(collectionRecyclerView, false);

        // Called after setAdapter because it calls adapter.notifyDataSetChanged for every row it
        // adds.
        getData();

        //Ad
        mAdView = findViewById(R.id.collectionBannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A default request with no extra targeting; the ad loads independently of the list.
        mAdView.loadAd(adRequest);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up arrow is routed to the back behaviour, which also finishes the
        // activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, including ones not handled above, so no selection is passed
        // on further.
        return true;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Runtime.getRuntime().gc();
    }

}
