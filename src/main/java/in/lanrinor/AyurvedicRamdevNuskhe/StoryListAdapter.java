/*
 * Lists story summaries as cards, each showing a title and an image. Tapping a card starts
 * StoryDetailActivity with "title", "image" and "code" extras, which that activity reads in
 * onCreate to load the matching sections. The list belongs to the caller and is held by reference.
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

import java.util.ArrayList;
import java.util.List;

public class StoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int AD_VIEW_TYPE = 1;
    private static final int ITEM_VIEW_TYPE = 0;
    private Context context;
    /**
     * Replaced by the caller's list in the constructor.
     */
    private List<Object> StoryItems = new ArrayList<>();


    public StoryListAdapter(Context context, List<Object> items)
    {
        this.context = context;
        this.StoryItems = items;
    }

    @Override
    public int getItemCount()
    {
        return StoryItems.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position)
    {

        int viewType = getItemViewType(position);

        switch (viewType)
        {

            case AD_VIEW_TYPE:
            break;
            default:

            // Every holder comes from onCreateViewHolder, so this cast holds.
            StoryListAdapter.StoryItemViewHolder storyItemViewHolder = (StoryListAdapter.StoryItemViewHolder) holder;

            // Each list element must be a StoryListEntity, or this cast throws.
            final StoryListEntity storyListEntity = (StoryListEntity) StoryItems.get(position);

            storyItemViewHolder.storyHeadline.setText(storyListEntity.getTitle());

            // The placeholder shows until the card image loads.
            Picasso.get().load(storyListEntity.getImage()).placeholder(R.mipmap.placeholder).into(storyItemViewHolder.storyImage);

            // The listener is set again on each bind, capturing the entity for this position, so a
            // recycled card opens the right story.
            storyItemViewHolder.storyCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    Intent storyActivity = new Intent(context, StoryDetailActivity.class);
                    // These keys must match the getString calls in StoryDetailActivity. "code"
                    // decides which sections that screen loads.
                    storyActivity.putExtra("title",storyListEntity.getTitle());
                    storyActivity.putExtra("image",storyListEntity.getImage());
                    storyActivity.putExtra("code",storyListEntity.getCode());
                    // NEW_TASK allows starting the activity from a plain Context.
                    storyActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(storyActivity);

                }
            });

        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType)
    {

        // Every row uses the story_card layout, whatever the view type.
        View view = LayoutInflater.from(context).inflate(R.layout.story_card,parent,false);
        return new StoryItemViewHolder(view);


    }
    @Override
    public int getItemViewType(int position)
    {
        // Every position reports the same type, so onBindViewHolder always takes its default
        // branch.
        return ITEM_VIEW_TYPE;
    }



    /**
     * Caches the image, headline and card views of one story row.
     */
    public class StoryItemViewHolder extends RecyclerView.ViewHolder
    {

        private ImageView storyImage;
        private TextView  storyHeadline;
        private CardView storyCard;


        StoryItemViewHolder(View itemView)
        {
            super(itemView);

            storyHeadline = itemView.findViewById(R.id.storyHeadline);
            storyImage = itemView.findViewById(R.id.storyImage);
            storyCard = itemView.findViewById(R.id.storyCard);


        }
    }

    }
