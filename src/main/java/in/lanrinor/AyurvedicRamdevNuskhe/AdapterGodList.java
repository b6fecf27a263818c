/*
 * Shows each GodEntity in a shared list as a card with its name and a Picasso-loaded image, and
 * opens GodActivity when a card is tapped. The owning activity keeps the list and calls
 * notifyDataSetChanged after adding items. Every element must be a GodEntity, or the cast in
 * onBindViewHolder throws ClassCastException.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterGodList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, so the item count and contents always follow the caller's
     * list.
     */
    private final List<Object> ListofGod;
    private Context context;

    public AdapterGodList(Context context, List<Object> ListofGod) {
        this.context = context;
        this.ListofGod = ListofGod;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view =
                LayoutInflater
                        .from(context)
                        .inflate(
                                R.layout.item_god,
                                viewGroup,
                                false
                        );
        // Every view type gets the same item_god layout and holder.
        return new GodItemViewHolder(view);

    }

    public class GodItemViewHolder extends RecyclerView.ViewHolder {

        private TextView godName;
        private ImageView godImage;
        private CardView godCard;

        GodItemViewHolder(View view) {
            super(view);

            godName = view.findViewById(R.id.god_name);
            godImage = view.findViewById(R.id.god_image);
            godCard = view.findViewById(R.id.god_card);

        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GodItemViewHolder godItemHolder = (GodItemViewHolder) holder;
        // The position indexes straight into the shared list, so the list must not change size
        // without the adapter being notified.
        GodEntity god = (GodEntity) ListofGod.get(position);

        final String name = god.getGod_name();
        godItemHolder.godName.setText(name);

        //Load god image URL using Picasso
        final String god_image = god.getGod_image();
        // fit() waits until the ImageView has been measured and resizes the image to its bounds;
        // centerInside keeps the whole picture visible without cropping.
        Picasso.get().load(god_image).fit().centerInside().into(godItemHolder.godImage);

        // The listener is replaced on every bind, so a recycled card always opens the god it
        // currently shows rather than the one it held before.
        godItemHolder.godCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cardOnClick = new Intent(context, GodActivity.class);
                // GodActivity receives name, image, id and favourite flag as separate extras under
                // these keys, and they must match what that activity reads.
                cardOnClick.putExtra("god", god.getGod_name());
                cardOnClick.putExtra("godImage", god.getGod_image());
                cardOnClick.putExtra("godID", god.getGod_id());
                cardOnClick.putExtra("fav", god.getFav());
                cardOnClick.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//This line is required if you call startActivity from context and not from an Actiity
                context.startActivity(cardOnClick);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListofGod.size();
    }
}
