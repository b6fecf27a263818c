/*
 * Binds a list of products to RecyclerView rows, one item_product card each, and opens
 * ProductDetail for the tapped card. The list is kept by reference rather than copied, and every
 * element must be a Product because each position is cast to one. Clicking a card sends the
 * product's ID under the "id" extra that ProductDetail reads when it is created.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductRecyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both to inflate rows and to start the detail activity.
     */
    private Context context;
    private static final int PRODUCT_ITEM_VIEW_TYPE = 0;
    /**
     * Kept as the caller's own list, so the caller's edits appear only after the adapter is
     * notified; it is typed Object but read only as Product.
     */
    private final List<Object> productArray;

    public ProductRecyleAdapter(Context context, List<Object> itemArray)
    {
        this.context = context;
        this.productArray = itemArray;
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single row type, so every position is built from the item_product layout.
        return PRODUCT_ITEM_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, while the parent still
        // supplies its layout params.
        View v1 = LayoutInflater.from(context).inflate(R.layout.item_product, parent, false);
        return new ProductItemViewHolder(v1);


    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ProductItemViewHolder productItemHolder = (ProductItemViewHolder) holder;
        // The cast throws ClassCastException for any element that is not a Product.
        final Product product = (Product) productArray.get(position);

        productItemHolder.productName.setText(product.getProduct());
        productItemHolder.productPrice.setText(context.getResources().getString(R.string.Rs) + product.getPrice());
        productItemHolder.productWeight.setText(product.getWeight());
        productItemHolder.productTag1.setText(product.getFirstTag());
        productItemHolder.productTag2.setText(product.getSecondTag());
        // This uses the same image folder as ProductDetail, so the list and detail screens load
        // the same URL for a product.
        String url = "https://s3.ap-south-1.amazonaws.com/patanjaliproducts/"+product.getImage();
        Picasso.get().load(url).into(productItemHolder.productImage);



        // The listener is set again on every bind, so a recycled card opens the product now bound
        // to it, captured through the final local.
        productItemHolder.productCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Go to next activity
                Intent intent = new Intent(context, ProductDetail.class);
                intent.putExtra("id", product.getID());
                // NEW_TASK lets startActivity succeed even when the stored context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });



    }


    @Override
    public int getItemCount() {
        return productArray.size();
    }

    /**
     * Holds each row's views, looked up once when the row is inflated, so binding reuses them.
     */
    public class ProductItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView productImage;
        private TextView productName;
        private TextView productTag1;
        private TextView productTag2;
        private TextView productPrice;
        private TextView productWeight;
        private CardView productCard;



        ProductItemViewHolder(View itemView) {
            super(itemView);


            productImage = itemView.findViewById(R.id.productImage);
            productName = itemView.findViewById(R.id.productName);
            productTag1 = itemView.findViewById(R.id.productTag1);
            productTag2 = itemView.findViewById(R.id.productTag2);
            productPrice = itemView.findViewById(R.id.productPrice);
            productWeight = itemView.findViewById(R.id.productWeight);
            productCard = itemView.findViewById(R.id.productCard);

        }
    }
}
