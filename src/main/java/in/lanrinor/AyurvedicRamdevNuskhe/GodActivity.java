/*
 * Builds one deity's page. It reads the name, image address and id from the launching intent,
 * loads that deity's stored texts and favourite flag from the local database, and fills three
 * horizontal video rows from a Firebase query. The Firebase listener refills feedOne, feedTwo and
 * feedThree, which the three adapters were built with, and then calls visibilityCheck to hide any
 * empty row. The aarti, chalisa and pooja cards and the checkbox all read godEntity, so onCreate
 * loads it before any of them can be clicked. onDestroy detaches the listener.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GodActivity extends AppCompatActivity {

    private String God,GodImage,Aarti,Chalisa,PoojaOne,PoojaTwo,PoojaThree;
    private TextView godName;
    private ImageView godImage;
    private  TextView feedOneName, feedTwoName, feedThreeName;
    private LinearLayout sharingView;
    private CheckBox aradhyaDevCB;
    private int GodID,GodFav;
    private RecyclerView feedOneView, feedTwoView, feedThreeView;
    private CardView aartiCard, chalisaCard, poojaCard;
    /**
     * Loaded once in onCreate from GodID. The three card handlers read it, and the checkbox
     * handler changes its fav value and writes it back through db.
     */
    private GodEntity godEntity = null;
    private DataBaseHandler db;
    private FirebaseDatabase mFirebaseInstance;
    private DatabaseReference mReference;
    private ValueEventListener videoListener;
    AdapterVideoList adapterFeedOne;
    AdapterVideoList adapterFeedTwo;
    AdapterVideoList adapterFeedThree;
    /**
     * The listener only clears and refills these list instances. It never reassigns them, and
     * these are the same objects handed to the three adapters in onCreate.
     */
    private List<Object> feedOne = new ArrayList<>();
    private List<Object> feedTwo = new ArrayList<>();
    private List<Object> feedThree = new ArrayList<>();

    private CardView videoFeedTwo;
    private CardView videoFeedOne;
    private CardView videoFeedThree;

    /**
     * Set when the object is created, so it is this activity. It is used as the context for the
     * adapters, layout managers and detail intents.
     */
    private Context context = this;

    /**
     * Each row card is GONE when its list is empty and VISIBLE otherwise. For example, if the
     * query returns only feed-2 videos, cards one and three hide and card two shows. It is only
     * called at the end of onDataChange, so until the first result arrives the cards keep the
     * visibility set by the layout.
     */
    private void visibilityCheck() {
        if (feedOne.size() == 0){
            videoFeedOne.setVisibility(View.GONE);
        }else {
            videoFeedOne.setVisibility(View.VISIBLE);
        }

        if (feedTwo.size() == 0){
            videoFeedTwo.setVisibility(View.GONE);
        }else {
            videoFeedTwo.setVisibility(View.VISIBLE);
        }

        if (feedThree.size() == 0){
            videoFeedThree.setVisibility(View.GONE);
        }else {
            videoFeedThree.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_god);

        godName = findViewById(R.id.god_name);
        godImage = findViewById(R.id.god_image);
        feedOneName = findViewById(R.id.FeedOneName);
        feedTwoName = findViewById(R.id.FeedTwoName);
        feedThreeName = findViewById(R.id.FeedThreeName);
        aartiCard = findViewById(R.id.aartiCard);
        chalisaCard = findViewById(R.id.chalisaCard);
        poojaCard = findViewById(R.id.poojaCard);
        aradhyaDevCB = findViewById(R.id.aradhyaCheckBox);
        videoFeedOne = findViewById(R.id.videoFeedOne);
        videoFeedTwo = findViewById(R.id.videoFeedTwo);
        videoFeedThree = findViewById(R.id.videoFeedThree);

        // getExtras() is null when the intent carries no extras, so this activity must be started
        // with a bundle. A missing int key reads as 0 through Bundle.getInt.
        God = getIntent().getExtras().getString("god");
        GodImage = getIntent().getExtras().getString("godImage");
        GodID = getIntent().getExtras().getInt("godID");
        GodFav = getIntent().getExtras().getInt("fav");

        //Initialize in app data
        db = new DataBaseHandler(this);
        db.openDataBase();
        // Every handler below that reads godEntity relies on this lookup returning an entity for
        // GodID.
        godEntity = db.getGodDetail(GodID);

        //Set title
        setTitle(God);
        godName.setText(God);
        feedOneName.setText(getResources().getString(R.string.feed_one));
        feedTwoName.setText(getResources().getString(R.string.feed_two));
        feedThreeName.setText(getResources().getString(R.string.feed_three));
        // fit() waits until the image view has been measured, then scales the loaded image to its
        // size, and centerCrop fills it and trims the overflow.
        Picasso.get().load(GodImage).fit().centerCrop().into(godImage);

        //Horizontal video feed lists
        feedOneView =  findViewById(R.id.FeedOneView);
        // Horizontal and not reversed, so the first item added sits at the left edge.
        LinearLayoutManager layoutFeedOne = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        feedOneView.setLayoutManager(layoutFeedOne);
        adapterFeedOne = new AdapterVideoList(context,feedOne);
        feedOneView.setAdapter(adapterFeedOne);
        // Nested scrolling is turned off so this row does not pass scroll events to an enclosing
        // scrolling parent. The ViewCompat call sets the same flag through the compat layer.
        feedOneView.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(feedOneView,false);

        feedTwoView =  findViewById(R.id.FeedTwoView);
        LinearLayoutManager layoutFeedTwo = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        feedTwoView.setLayoutManager(layoutFeedTwo);
        adapterFeedTwo = new AdapterVideoList(context,feedTwo);
        feedTwoView.setAdapter(adapterFeedTwo);
        feedTwoView.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(feedTwoView,false);

        feedThreeView =  findViewById(R.id.FeedThreeView);
        LinearLayoutManager layoutFeedThree = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        feedThreeView.setLayoutManager(layoutFeedThree);
        adapterFeedThree = new AdapterVideoList(context,feedThree);
        feedThreeView.setAdapter(adapterFeedThree);
        feedThreeView.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(feedThreeView,false);

        //Firebase Initialize
        mFirebaseInstance = FirebaseDatabase.getInstance();
        mReference = mFirebaseInstance.getReference();
        // Selects the children of GodVideo whose god_id equals this id. Because equalTo gets a
        // number here, only entries that store god_id as a number match, not ones that store it as
        // text.
        Query query = mReference.child("GodVideo").orderByChild("god_id").equalTo(GodID);
        // The listener stays attached until onDestroy, so every change under the matching entries
        // runs onDataChange again with the full current result set.
        videoListener = query.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Each callback delivers the full current result, so the lists are emptied first.
                // Without this, every update would add the same videos again.
                feedOne.clear();
                feedTwo.clear();
                feedThree.clear();
                adapterFeedOne.notifyDataSetChanged();
                adapterFeedTwo.notifyDataSetChanged();
                adapterFeedThree.notifyDataSetChanged();

                for (DataSnapshot d : dataSnapshot.getChildren()) {
                    GodFeedEntity videoEntity = d.getValue(GodFeedEntity.class);
                    VideoListEntity videoListEntity = new VideoListEntity(videoEntity.godVideoID,videoEntity.godVideoName);

                            // godFeed chooses the row: 1, 2 and 3 go to the first, second and
                            // third list. Any other value drops the video, so an entry with
                            // godFeed 4 appears nowhere.
                            switch (videoEntity.godFeed) {
                                case 1:
                                    feedOne.add(videoListEntity);
                                    adapterFeedOne.notifyDataSetChanged();
                                    break;
                                case 2:
                                    feedTwo.add(videoListEntity);
                                    adapterFeedTwo.notifyDataSetChanged();
                                    break;
                                case 3:
                                    feedThree.add(videoListEntity);
                                    adapterFeedThree.notifyDataSetChanged();
                                    break;
                                default:
                                    break;
                            }
                }
                // Runs after every child, and also when the result has none, so empty rows hide.
                visibilityCheck();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });

        aartiCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header joins the stored deity name with a fixed suffix, and the content is
                // the stored aarti text. Both are passed as the header and content extras.
                Intent detailIntent = new Intent(context, NotificationDetailActivity.class);
                detailIntent.putExtra("header", godEntity.getGod_name() + " की आरती");
                detailIntent.putExtra("content", godEntity.getAarti());
                detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(detailIntent);
            }
        });

        chalisaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent detailIntent = new Intent(context, NotificationDetailActivity.class);
                detailIntent.putExtra("header", godEntity.getGod_name() + " चालीसा");
                detailIntent.putExtra("content", godEntity.getChalisa());
                detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(detailIntent);
            }
        });

        poojaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent detailIntent = new Intent(context, NotificationDetailActivity.class);
                detailIntent.putExtra("header", godEntity.getGod_name() + " पूजा विधि");
                // The three pooja parts are joined with newlines. If a part is null, string
                // concatenation writes it as the text null, so parts "a", null, "c" give
                // "a\nnull\nc".
                detailIntent.putExtra("content", godEntity.getPooja_first() + "\n" + godEntity.getPooja_second() + "\n" + godEntity.getPooja_third());
                detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(detailIntent);
            }
        });

        // The checkbox follows the fav value stored in the database, replacing the fav extra read
        // from the intent.
        GodFav = godEntity.getFav();

        // Only 1 counts as favourite; any other stored value shows the unchecked text, colour and
        // plain style.
        if (GodFav == 1) {
            aradhyaDevCB.setChecked(true);
            aradhyaDevCB.setText(getResources().getString(R.string.aradhya_dev));
            aradhyaDevCB.setTextColor(getResources().getColor(R.color.colorPrimary));
            aradhyaDevCB.setTypeface(null, Typeface.BOLD);
        } else {
            aradhyaDevCB.setChecked(false);
            aradhyaDevCB.setText(getResources().getString(R.string.aradhya_dev_false));
            aradhyaDevCB.setTextColor(getResources().getColor(R.color.header_black));
            aradhyaDevCB.setTypeface(null, Typeface.NORMAL);
        }

        aradhyaDevCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, CheckBox has already flipped its checked state, so
                // isChecked gives the new state. The label, colour and stored fav (1 or 0) are
                // then updated to match, and updateFavGod saves it right away.
                if (aradhyaDevCB.isChecked()) {
                    aradhyaDevCB.setText(getResources().getString(R.string.aradhya_dev));
                    aradhyaDevCB.setTextColor(getResources().getColor(R.color.colorPrimary));
                    aradhyaDevCB.setTypeface(null, Typeface.BOLD);
                    godEntity.setFav(1);
                    db.updateFavGod(godEntity);

                } else {
                    aradhyaDevCB.setText(getResources().getString(R.string.aradhya_dev_false));
                    aradhyaDevCB.setTextColor(getResources().getColor(R.color.header_black));
                    aradhyaDevCB.setTypeface(null, Typeface.NORMAL);
                    godEntity.setFav(0);
                    db.updateFavGod(godEntity);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the listener object kept from addValueEventListener so the same callback is the one
        // removed when the activity is destroyed.
        mReference.child("GodVideo").removeEventListener(videoListener);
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
     * First tries the store app through the market URI for this package. If no activity handles
     * that URI, ActivityNotFoundException is caught and the same listing opens as a web address
     * instead.
     */
    public void rateUs() {

        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }


        // Shown after either branch, so the hint appears whichever way the listing opened.
        Toast.makeText(context, getResources().getString(R.string.rate_help), Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends plain text with a subject and message from resources, wrapped in a chooser so the user
     * picks the target app each time.
     */
    public void shareApp() {

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String message = getResources().getString(R.string.share_msg);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.share));
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.share)));

    }
}
