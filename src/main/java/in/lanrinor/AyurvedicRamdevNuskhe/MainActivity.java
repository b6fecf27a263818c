/*
 * Builds the launcher screen, where each entry view starts another screen and the tips cards pass
 * a mode string naming their tips set. Two lists are also filled here. The product list is read
 * once, synchronously, from the local database during onCreate. The story list starts empty and is
 * refilled on each change of the StoryList node, through a listener that onDestroy removes so a
 * closed screen stops receiving updates.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher screen: opens the devotion home, the four tips lists and the shopping feed, and hosts
 * the product list from the local database and the story list from Firebase.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The activity itself, held as a field so the anonymous click listeners and the adapters can
     * use it directly.
     */
    private final Context context = this;
    private final List<Object> productItems = new ArrayList<>();
    /**
     * Cleared and refilled in place on each StoryList snapshot, after which the adapter is
     * notified.
     */
    private final List<Object> storyItems = new ArrayList<>();
    private StoryListAdapter storyListAdapter;
    /**
     * Kept so onDestroy can remove the same listener that onCreate registered.
     */
    private ValueEventListener storyListener;

    /**
     * Opens the screen on a tap of the view; mode, when given, is passed as the "mode" extra.
     */
    private void openOnClick(int viewId, final Class<?> screen, final String mode) {
        findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, screen);
                // Only the tips cards pass a mode; AasthaActivity and ShoppingActivity are started
                // with no extra.
                if (mode != null) {
                    intent.putExtra("mode", mode);
                }
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        openOnClick(R.id.aastha_entry, AasthaActivity.class, null);
        openOnClick(R.id.ayurved_card, CollectionActivity.class, "ayurveda");
        openOnClick(R.id.businessVastu_card, CollectionActivity.class, "bizVastu");
        openOnClick(R.id.homeVastu_card, CollectionActivity.class, "homeVastu");
        openOnClick(R.id.gora_card, CollectionActivity.class, "gora");
        openOnClick(R.id.product_card, ShoppingActivity.class, null);

        // openDataBase must run before getProductList, which queries through the handle it opens.
        // On the first run this call also builds the database from its script, on the main thread.
        DataBaseHandler db = new DataBaseHandler(this);
        db.openDataBase();
        productItems.addAll(db.getProductList());
        RecyclerView productList = findViewById(R.id.productList);
        productList.setLayoutManager(new LinearLayoutManager(context));
        productList.setAdapter(new ProductRecyleAdapter(context, productItems));

        RecyclerView storyList = findViewById(R.id.storyList_Rview);
        storyList.setLayoutManager(new LinearLayoutManager(context));
        storyListAdapter = new StoryListAdapter(context, storyItems);
        storyList.setAdapter(storyListAdapter);

        // addValueEventListener delivers the whole StoryList node now and again on every change.
        // Each delivery replaces the list instead of adding to it, so an entry removed from the
        // node also disappears here.
        storyListener = FirebaseDatabase.getInstance().getReference().child("StoryList").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                storyItems.clear();
                for (DataSnapshot storySnapshot : dataSnapshot.getChildren()) {
                    // Each child is mapped to a StoryListEntity through its no-argument
                    // constructor and setters; a child without some field leaves that field null.
                    storyItems.add(storySnapshot.getValue(StoryListEntity.class));
                }
                storyListAdapter.notifyDataSetChanged();
            }

            // On cancellation the list keeps whatever it last held.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener by the same reference stops callbacks after the screen is gone, so
        // a destroyed screen's adapter receives no further updates.
        FirebaseDatabase.getInstance().getReference().child("StoryList").removeEventListener(storyListener);
    }
}
