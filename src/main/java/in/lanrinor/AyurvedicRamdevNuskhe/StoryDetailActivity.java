/*
 * Shows one story. It reads title, image and code extras from the launching intent and shows the
 * title as the headline. It then lists the story's sections, taken from "StoryDetail" children
 * whose code matches, through a StoryDetailAdapter that shares the StoryDetail list. A loader view
 * covers the screen until the first section arrives or the read is cancelled. The floating button
 * shares the headline through WhatsApp and falls back to a system chooser, and each share path
 * logs a Firebase Analytics event. A banner ad is requested at the end of onCreate.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdsManager;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class StoryDetailActivity extends AppCompatActivity {
    /**
     * Lets the listeners and share helpers reach the activity as a Context.
     */
    final Context activityContext = this;
    RecyclerView storyRecyclerView;
    LayoutInflater layoutInflater;
    StoryDetailAdapter adapter;
    private TextView HeaderTitle;
    /**
     * The value matched against each section's "code" child. It comes from the "code" extra.
     */
    public String storyCode;
    public String storyImage;
    public String storyHeadline;
    public String STORY_DETAIL_API;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * Shared by reference with the adapter. onDataChange clears and refills it.
     */
    private List<Object> StoryDetail = new ArrayList<>();
    /**
     * Set in onCreate, so doShare and whatsappShare can only be used after onCreate has run.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    private View mLoading;
    private NativeAdScrollView scrollView;
    private NativeAdsManager manager;
    /**
     * Kept so that onDestroy can detach the listener.
     */
    private ValueEventListener storyListener;

    /**
     * Opens the system chooser with a plain-text message: the headline, then blank lines, then the
     * share message, "* " and the short link.
     */
    public void doShare() {
        AppEventsLogger.newLogger(activityContext);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.share));
        shareIntent.putExtra(Intent.EXTRA_TEXT, storyHeadline + " \n \n" + getResources().getString(R.string.whatsapp_share_msg) + "* " + getResources().getString(R.string.short_link));
        startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share)));
        // The event is logged right after the chooser opens, whether or not the user picks an app.
        Bundle shareEvent = new Bundle();
        shareEvent.putString("StoryName", storyHeadline);
        shareEvent.putString("ShareMedium", "Other Apps");
        mFirebaseAnalytics.logEvent("story_share", shareEvent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.story_detail);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activityContext);
        // The loader is brought in front of the list and shown before any data is requested.
        mLoading = findViewById(R.id.custom_progress_loader);
        mLoading.bringToFront();
        mLoading.invalidate();
        mLoading.setVisibility(View.VISIBLE);
        // The intent must carry "title", "image" and "code" extras, which StoryListAdapter
        // supplies. Without any extras, getExtras returns null and these lines throw.
        storyHeadline = getIntent().getExtras().getString("title");
        storyImage = getIntent().getExtras().getString("image");
        storyCode = getIntent().getExtras().getString("code");
        STORY_DETAIL_API = storyCode;
        layoutInflater = (LayoutInflater) activityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setTitle(storyHeadline);
        HeaderTitle = findViewById(R.id.story_headline);
        HeaderTitle.setText(storyHeadline);
        storyRecyclerView = findViewById(R.id.story_Rview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext);
        storyRecyclerView.setLayoutManager(layoutManager);
        // The adapter reads this same list, so additions show after notify calls.
        adapter = new StoryDetailAdapter(activityContext, StoryDetail);
        storyRecyclerView.setAdapter(adapter);

        DatabaseReference myRef = FirebaseDatabase.getInstance().getReference();
        // Only children whose "code" equals this story's code are returned. The listener stays
        // attached until onDestroy, so later edits show up live.
        storyListener = myRef
                .child("StoryDetail").orderByChild("code").equalTo(storyCode)
                .addValueEventListener(new ValueEventListener() {


                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        // Clearing and notifying first makes sections that were removed in the
                        // database disappear before the new ones are added.
                        StoryDetail.clear();
                        adapter.notifyDataSetChanged();
                        // For a code with three matching sections, this adds three items, notifies
                        // three times and hides the loader on the first item. If nothing matches,
                        // the loop never runs and the loader stays visible.
                        for (DataSnapshot storySnapshot : dataSnapshot.getChildren()) {
                            StoryDetailEntity storyDetailEntity = storySnapshot.getValue(StoryDetailEntity.class);
                            StoryDetail.add(storyDetailEntity);
                            adapter.notifyDataSetChanged();
                            mLoading.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        // No section can arrive, so the loader is hidden.
                        mLoading.setVisibility(View.GONE);
                    }
                });

        // The floating button tries WhatsApp first. whatsappShare falls back to doShare.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                whatsappShare();
            }
        });


        // The banner ad loads independently of the story data.
        mAdView = findViewById(R.id.storyBannerAd);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_story_detail, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FirebaseDatabase.getInstance().getReference().child("StoryDetail").removeEventListener(storyListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            // The up arrow acts like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                // Every other item is reported as handled too.
                return true;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sends the same text as doShare, but only to the WhatsApp package.
     */
    public void whatsappShare() {
        AppEventsLogger.newLogger(activityContext);
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, storyHeadline + " \n \n" + getResources().getString(R.string.whatsapp_share_msg) + "* " + getResources().getString(R.string.short_link));
        try {
            startActivity(whatsappIntent);
            // The event is logged only when WhatsApp started. The fallback logs its own "Other
            // Apps" event inside doShare, so one tap logs one event.
            Bundle shareEvent = new Bundle();
            shareEvent.putString("StoryName", storyHeadline);
            shareEvent.putString("ShareMedium", "WhatsApp");
            mFirebaseAnalytics.logEvent("story_share", shareEvent);
        } catch (ActivityNotFoundException ex) {
            // Tells the user WhatsApp is missing, then offers the general chooser instead.
            Toast.makeText(activityContext, getResources().getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show();
            doShare();
        }
    }


}
