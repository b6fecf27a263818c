/*
 * Turns ShoppingFeedEntity objects into product cards for a RecyclerView. onCreateViewHolder
 * inflates a shopping_item layout, and the holder looks up its child views once. onBindViewHolder
 * then fills those views for each position and wires the buy button to open the product link. The
 * list belongs to the caller and is held by reference, so the caller changes it and then notifies
 * this adapter.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ShoppingFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The initial empty list is always replaced by the caller's list in the constructor.
     */
    private List<Object> shoppingItems = new ArrayList<>();

    public ShoppingFeedAdapter(Context context, List<Object> items) {
        this.context = context;
        this.shoppingItems = items;
    }

    @Override
    public int getItemCount() {
        // The count is read live from the shared list, so it changes as soon as the owner edits
        // the list.
        return shoppingItems.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Assumes that every holder comes from onCreateViewHolder and that every list element is a
        // ShoppingFeedEntity. Any other type makes these casts throw.
        ShoppingItemViewHolder shoppingItemView = (ShoppingItemViewHolder) holder;

        final ShoppingFeedEntity shoppingFeedEntity = (ShoppingFeedEntity) shoppingItems.get(position);

        // The whole-number prices become text, for example 499 becomes "499", and are then placed
        // into the R.string.price format.
        final String mrp = String.valueOf(shoppingFeedEntity.getMrp());
        final String price = String.valueOf(shoppingFeedEntity.getPrice());

        shoppingItemView.productName.setText(shoppingFeedEntity.getName());

        // Description and deal must be non-null, since isEmpty is called on them directly.
        // Visibility is set in both branches because a recycled card hidden for one product must
        // reappear for the next.
        if(!shoppingFeedEntity.getDescription().isEmpty())
        {
            shoppingItemView.productDescription.setVisibility(View.VISIBLE);
            shoppingItemView.productDescription.setText(shoppingFeedEntity.getDescription());
        }
        else
        {
            shoppingItemView.productDescription.setVisibility(View.GONE);
        }
        if(!shoppingFeedEntity.getDeal().isEmpty())
        {
            shoppingItemView.productOffer.setVisibility(View.VISIBLE);
            // The deal text is inserted into the R.string.offer format.
            shoppingItemView.productOffer.setText(context.getResources().getString(R.string.offer,shoppingFeedEntity.getDeal()));
        }
        else
        {
            shoppingItemView.productOffer.setVisibility(View.GONE);
        }

        shoppingItemView.productMRP.setText(context.getResources().getString(R.string.price,mrp));
        // OR keeps the existing paint flags. Repeating it on a recycled view changes nothing, so
        // the MRP stays struck through next to the real price.
        shoppingItemView.productMRP.setPaintFlags(shoppingItemView.productMRP.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        shoppingItemView.productPrice.setText(context.getResources().getString(R.string.price,price));

        // Shows the placeholder until the image URL loads. A new load into the same view replaces
        // the request made for an earlier item.
        Picasso.get()
                .load(shoppingFeedEntity.getImage())
                .placeholder(R.mipmap.placeholder)
                .into(shoppingItemView.productImage);

        // Captured as final so the click listener opens the link of the item bound here.
        final String link = shoppingFeedEntity.getLink();

        // The listener is set again on every bind, so a recycled button never opens a previous
        // item's link.
        shoppingItemView.buyNow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                // NEW_TASK lets startActivity run from a plain Context, which is how the context
                // is held here.
                linkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    // Tries Chrome first. If it is not installed, the exception leads to a plain
                    // VIEW intent that any browser can handle.
                    linkIntent.setPackage("com.android.chrome");
                    context.startActivity(linkIntent);
                } catch (ActivityNotFoundException ex) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    // open URL
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            }

        });


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View itemView = LayoutInflater.
                from(context).
                inflate(R.layout.shopping_item, parent, false);
        return new ShoppingItemViewHolder(itemView);
    }


    /**
     * Caches the card's child views so that binding avoids repeated findViewById calls.
     */
    public class ShoppingItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView productImage;
        private TextView productName;
        private TextView productDescription;
        private TextView productOffer;
        private TextView productPrice;
        private TextView productMRP;
        private TextView productCategory;
        private CardView productCard;
        private Button buyNow;


        ShoppingItemViewHolder(View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.productImage);
            productName = itemView.findViewById(R.id.productName);
            productDescription = itemView.findViewById(R.id.productDescription);
            productOffer = itemView.findViewById(R.id.productOffer);
            productPrice = itemView.findViewById(R.id.productPrice);
            productMRP = itemView.findViewById(R.id.productMRP);
            productCard = itemView.findViewById(R.id.productCard);
            buyNow = itemView.findViewById(R.id.buyNow);

        }
    }

}
