/*
 * Lists Collection records as title-only cards; tapping one opens NotificationDetailActivity with
 * the record's heading, full detail text, id and favourite flag. The list belongs to
 * CollectionActivity, which fills it and notifies this adapter. Because getItemViewType returns
 * COLLECTION_ITEM_VIEW_TYPE for every position, every bind takes the item branch of the switch.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private final List<Object> CollectionItems;
    /**
     * View-type codes compared in onBindViewHolder; onCreateViewHolder ignores the type and always
     * inflates collection_items.
     */
    private static final int COLLECTION_ITEM_VIEW_TYPE = 0;
    private static final int NATIVE_AD_VIEW_TYPE = 1;

    public CollectionAdapter(Context context, List<Object> CollectionItems) {
        this.context = context;
        this.CollectionItems = CollectionItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view =
                LayoutInflater
                        .from(context)
                        .inflate(R.layout.collection_items, viewGroup, false);
        // Always a CollectionItemViewHolder, which is what makes the cast in onBindViewHolder hold
        // for any view type.
        return new CollectionItemViewHolder(view);

    }

    public class CollectionItemViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle;
        private CardView collectionCard;

        CollectionItemViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            collectionCard = view.findViewById(R.id.collectionCard);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Read back from getItemViewType, so any change to that method also changes which branch
        // binds the row.
        int viewType = getItemViewType(position);

        switch (viewType) {
            // For this type nothing is bound and the holder keeps whatever it showed before.
            case NATIVE_AD_VIEW_TYPE:
                break;
            case COLLECTION_ITEM_VIEW_TYPE:
            // Unknown view types fall through to default and are bound as ordinary collection
            // items.
            default:

                CollectionItemViewHolder collectionItemHolder = (CollectionItemViewHolder) holder;

                // Every element of the shared list must be a Collection, or the cast throws
                // ClassCastException.
                final Collection collection = (Collection) CollectionItems.get(position);

                final String title = collection.getHeading();
                collectionItemHolder.txtTitle.setText(title);

                // Set again on each bind so a recycled card opens the record now at its position;
                // the whole detail text travels in the intent extras, not just the id.
                collectionItemHolder.collectionCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent cardOnClick = new Intent(context, NotificationDetailActivity.class);
                        cardOnClick.putExtra("header", collection.getHeading());
                        cardOnClick.putExtra("content", collection.getDetail());
                        cardOnClick.putExtra("ID", collection.getId());
                        cardOnClick.putExtra("fav", collection.getFav());
                        cardOnClick.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//This line is required if you call startActivity from context and not from an Activity
                        context.startActivity(cardOnClick);
                    }
                });


                break;
        }

    }


    @Override
    public int getItemCount() {
        // Reads the shared list directly, so rows appended by the activity count as soon as it
        // notifies.
        return CollectionItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed for every position, whatever the item at that position is.
        return COLLECTION_ITEM_VIEW_TYPE;
    }
}
