/*
 * Shows a scrollable list of products that it reads live from the "Shopping" node of the Firebase
 * Realtime Database. onCreate connects a RecyclerView to a ShoppingFeedAdapter, and both share the
 * shoppingItems list. A value listener rebuilds that list on every change and tells the adapter to
 * redraw. onDestroy detaches the listener from the same path. The options menu handles the up
 * arrow and shows a help dialog.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class ShoppingActivity extends AppCompatActivity {
    /**
     * Kept so that the anonymous listener below can reach the activity as a Context, because
     * inside that listener "this" means the listener itself.
     */
    final Context activityContext = this;
    /**
     * Holds the most recently built help dialog. Each tap on help replaces it.
     */
    private AlertDialog dialog;
    private AdView mAdView;
    private FirebaseDatabase mFirebaseInstance;
    private DatabaseReference mReference;
    private RecyclerView shoppingFeed;
    private ShoppingFeedAdapter shoppingFeedAdapter;
    private ValueEventListener shoppingListener;
    /**
     * The adapter keeps this same list object, so the rows always reflect it. It must only be
     * changed on the main thread and followed by a notify call, as onDataChange does.
     */
    private List<Object> shoppingItems = new ArrayList<>();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The screen title comes from a string resource rather than from the data.
        setTitle(getResources().getString(R.string.all_products));
        shoppingFeed = findViewById(R.id.shopping_feed);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        shoppingFeed.setLayoutManager(layoutManager);
        // The adapter is given the list by reference, not as a copy.
        shoppingFeedAdapter = new ShoppingFeedAdapter(this, shoppingItems);
        shoppingFeed.setAdapter(shoppingFeedAdapter);
        mFirebaseInstance = FirebaseDatabase.getInstance();
        mReference = mFirebaseInstance.getReference();
        // The listener stays attached until onDestroy, so onDataChange runs once with the current
        // value and again on every later change under "Shopping".
        shoppingListener = mReference.child("Shopping").addValueEventListener(new ValueEventListener() {

            // This is a field initializer of the anonymous listener, so the dialog appears when
            // the listener object is built, before addValueEventListener runs. It is dismissed on
            // the first data delivery or on cancellation.
            ProgressDialog progressDialog = ProgressDialog.show(activityContext, "कृपया प्रतीक्षा करे", "Loading data...", true);

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Without this, a failed or denied read would leave the spinner up for good.
                progressDialog.dismiss();
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                shoppingItems.clear();
                // Each child of "Shopping" becomes one row, in the order the snapshot yields the
                // children. Three children give three items.
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    // Firebase fills the entity through its no-arg constructor and setters,
                    // matching database keys such as "mrp" and "price" to the property names.
                    ShoppingFeedEntity shoppingFeedEntity = snapshot.getValue(ShoppingFeedEntity.class);
                    shoppingItems.add(shoppingFeedEntity);
                }
                // The whole list was rebuilt, so all rows are redrawn rather than single
                // positions.
                shoppingFeedAdapter.notifyDataSetChanged();
                // On later updates the dialog has already been dismissed, and dismissing it again
                // has no visible effect.
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_shopping, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener must be removed from the same path it was added to, or it would keep firing
        // into a destroyed activity.
        mReference.child("Shopping").removeEventListener(shoppingListener);
        Runtime.getRuntime().gc();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The up arrow in the action bar behaves exactly like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            // Shows the help text in a dialog. The Close button needs no code because an
            // AlertDialog button dismisses the dialog on click.
            case R.id.action_help:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getResources().getString(R.string.help_center));
                builder.setTitle(getResources().getString(R.string.action_help));
                builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

                dialog = builder.create();
                dialog.show();
                return true;

            default:
                // Every other item is reported as handled as well.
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


}
