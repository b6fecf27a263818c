/*
 * Builds a screen of four horizontal or grid lists: a "Katha" video feed and today's aarti videos,
 * both read live from the Firebase Realtime Database, plus all gods and favourite gods read from
 * the local database. Each list is a shared ArrayList handed by reference to its adapter, so
 * filling the list and calling notifyDataSetChanged is how rows reach the screen. onCreate must
 * create every adapter before attaching the Firebase listeners or calling getGodList, because both
 * paths notify those adapters. The two value listeners stay attached until onDestroy and rebuild
 * their lists on every change.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AasthaActivity extends AppCompatActivity {

    /**
     * Backing lists for the four RecyclerViews. They are typed as Object so they can be passed
     * straight to the adapters, which cast each element back to VideoListEntity or GodEntity.
     */
    private List<Object> VideoFeed = new ArrayList<>();
    private List<Object> GodList = new ArrayList<>();
    private List<Object> FavGodList = new ArrayList<>();
    private List<Object> DayAarti = new ArrayList<>();

    private DatabaseReference mReference;
    /**
     * Kept so onDestroy can pass the same listener instances back to removeEventListener.
     */
    private ValueEventListener kathaListener, aartiListener;
    private FirebaseDatabase mFirebaseInstance;
    private RecyclerView Aastha_Video_Feed, God_List_View, Aradhya_Dev_View, Daily_Aarti_View;
    AdapterGodList godListAdapter, favGodAdapter;
    AdapterVideoList videoFeedAdapter, dayAartiAdapter;
    private TextView Video_Feed_Name, noAradhya;

    private String name_of_day;

    private DataBaseHandler db;
    LayoutInflater layoutInflater;
    private Context context = this;

    /**
     * Appends every god and every favourite god from the local database, then toggles the
     * empty-favourites label. The lists are not cleared first, so a second call would add
     * duplicate rows; onCreate calls it once.
     */
    private void getGodList(){
        db = new DataBaseHandler(this);
        db.openDataBase();
        for (GodEntity god_data : db.getListofGod()){
            GodList.add(god_data);
            godListAdapter.notifyDataSetChanged();
        }
        for (GodEntity fav_god_data : db.getFavGod()){
            FavGodList.add(fav_god_data);
            favGodAdapter.notifyDataSetChanged();
        }
        // Must run after the favourites loop so the label reflects the final list size.
        noAradhyaCheck();
    }

    private void noAradhyaCheck(){
        // With zero favourites the "noAradhya" label is shown in place of the empty row; any
        // favourite hides it.
        if (FavGodList.size() == 0) {
            noAradhya.setVisibility(View.VISIBLE);
        } else {
            noAradhya.setVisibility(View.GONE);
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
        setContentView(R.layout.activity_aastha);

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        Video_Feed_Name = findViewById(R.id.VideoFeedName);

        noAradhya = findViewById(R.id.noAradhya);

        Aastha_Video_Feed = findViewById(R.id.aastha_video_feed);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        Aastha_Video_Feed.setLayoutManager(layoutManager);
        // The adapter keeps a reference to VideoFeed, so the Katha listener only has to refill
        // that list and notify.
        videoFeedAdapter = new AdapterVideoList(context, VideoFeed);
        Aastha_Video_Feed.setAdapter(videoFeedAdapter);
        Aastha_Video_Feed.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(Aastha_Video_Feed, false);

        Aradhya_Dev_View = findViewById(R.id.aradhya_dev_view);
        LinearLayoutManager layoutManagerAradhya = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        Aradhya_Dev_View.setLayoutManager(layoutManagerAradhya);
        favGodAdapter = new AdapterGodList(context, FavGodList);
        Aradhya_Dev_View.setAdapter(favGodAdapter);
        Aradhya_Dev_View.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(Aradhya_Dev_View, false);

        Daily_Aarti_View = findViewById(R.id.daily_aarti);
        LinearLayoutManager layoutManagerDailyAarti = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        Daily_Aarti_View.setLayoutManager(layoutManagerDailyAarti);
        dayAartiAdapter = new AdapterVideoList(context, DayAarti);
        Daily_Aarti_View.setAdapter(dayAartiAdapter);
        Daily_Aarti_View.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(Daily_Aarti_View, false);

        God_List_View = findViewById(R.id.god_list);
        // Two-column grid, unlike the three horizontal single-row lists above.
        GridLayoutManager layoutManagerGodList = new GridLayoutManager(context, 2);
        God_List_View.setLayoutManager(layoutManagerGodList);
        godListAdapter = new AdapterGodList(context, GodList);
        God_List_View.setAdapter(godListAdapter);
        God_List_View.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(God_List_View, false);

        Date date = Calendar.getInstance().getTime();

        SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        // "EEEE" with Locale.ENGLISH yields the full English weekday whatever the device language,
        // so on a Monday name_of_day is "Monday" and the aarti query below looks for feedType
        // "MONDAY". The value is fixed when onCreate runs and does not change if the screen stays
        // open past midnight.
        name_of_day = simpleDateformat.format(date.getTime());

        mFirebaseInstance = FirebaseDatabase.getInstance();
        mReference = mFirebaseInstance.getReference();

        // Matches only children whose feedType is exactly "Katha". The listener stays attached until
        // onDestroy, so onDataChange runs again on every change.
        kathaListener = mReference.child("HomeFeedNew").orderByChild("feedType").equalTo("Katha").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // A value listener delivers the complete matching set each time, so clearing first
                // stops earlier results from being duplicated.
                VideoFeed.clear();

                for (DataSnapshot tempData : dataSnapshot.getChildren()) {
                    HomeFeed hfVideo = tempData.getValue(HomeFeed.class);
                    // Only the link and title of each HomeFeed record are kept; the link later
                    // serves as the video ID for the thumbnail and player.
                    VideoFeed.add(new VideoListEntity(hfVideo.videoLink, hfVideo.videoTitle));
                }
                videoFeedAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

        // Query ordering by feedType and filter results to match the upper-cased day name
        aartiListener = mReference.child("HomeFeedNew").orderByChild("feedType").equalTo(name_of_day.toUpperCase(Locale.ENGLISH)).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Cleared for the same reason as VideoFeed: each callback carries the full set for
                // today's feedType.
                DayAarti.clear();

                for (DataSnapshot tempData : dataSnapshot.getChildren()) {
                    HomeFeed hfVideo = tempData.getValue(HomeFeed.class);
                    DayAarti.add(new VideoListEntity(hfVideo.videoLink, hfVideo.videoTitle));
                }
                dayAartiAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


        // Runs last because it notifies godListAdapter and favGodAdapter, which exist only after
        // the setup above.
        getGodList();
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
        // Both listeners are handed to the HomeFeedNew reference here so the callbacks stop
        // writing into this activity's lists after it is destroyed.
        mReference.child("HomeFeedNew").removeEventListener(kathaListener);
        mReference.child("HomeFeedNew").removeEventListener(aartiListener);
        Runtime.getRuntime().gc();
    }
}
