/*
 * Renders each StoryDetailEntity as a card with an optional headline, text and image. The list is
 * the activity's own, held by reference. getItemViewType reports ITEM_VIEW_TYPE for each position,
 * so every row is inflated from story_item_card and bound as a section.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class StoryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int AD_VIEW_TYPE = 1;
    private static final int ITEM_VIEW_TYPE = 0;

    private Context context;

    /**
     * Replaced by the caller's list in the constructor.
     */
    private List<Object> StoryDetail = new ArrayList<>();



    public StoryDetailAdapter(Context context, List<Object> items) {
        this.context = context;
        this.StoryDetail = items;
    }

    @Override
    public int getItemCount() {
        return StoryDetail.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {

            case AD_VIEW_TYPE:
                break;
            default:

                StoryItemViewHolder storyHolder = (StoryItemViewHolder) holder;
                // Each list element must be a StoryDetailEntity, or this cast throws.
                final StoryDetailEntity storyDetailEntity = (StoryDetailEntity) StoryDetail.get(position);

                // TextUtils.isEmpty treats both null and "" as empty, so a missing key in the
                // database hides the view instead of throwing. Each branch also sets visibility,
                // because views are recycled.
                if(TextUtils.isEmpty(storyDetailEntity.getHeading())) {  storyHolder.itemHeadline.setVisibility(View.GONE);}
                else
                {storyHolder.itemHeadline.setVisibility(View.VISIBLE); storyHolder.itemHeadline.setText(storyDetailEntity.getHeading());}

                if(TextUtils.isEmpty(storyDetailEntity.getText())) {  storyHolder.itemText.setVisibility(View.GONE);}
                else
                {storyHolder.itemText.setVisibility(View.VISIBLE); storyHolder.itemText.setText(storyDetailEntity.getText());}

                // With no image URL, the view is hidden and no load starts. Otherwise Picasso
                // shows the placeholder until the image arrives.
                if(TextUtils.isEmpty(storyDetailEntity.getImage())) { storyHolder.itemImage.setVisibility(View.GONE);}
                else
                {  storyHolder.itemImage.setVisibility(View.VISIBLE); Picasso.get().load(storyDetailEntity.getImage()).placeholder(R.mipmap.placeholder).into(storyHolder.itemImage); }



                break;



        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every view type gets the same card layout.
        View view = LayoutInflater.from(context).inflate(R.layout.story_item_card, parent, false);
        return new StoryItemViewHolder(view);


    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_VIEW_TYPE;
    }




    /**
     * Holds the three views of a section card, looked up once per inflated card.
     */
    public class StoryItemViewHolder extends RecyclerView.ViewHolder {

        private TextView itemHeadline;
        private TextView itemText;
        private ImageView itemImage;


        StoryItemViewHolder(View itemView) {
            super(itemView);

            itemHeadline = itemView.findViewById(R.id.storyItemHeadline);
            itemImage = itemView.findViewById(R.id.storyItemImage);
            itemText= itemView.findViewById(R.id.storyItemText);

        }
    }

}
