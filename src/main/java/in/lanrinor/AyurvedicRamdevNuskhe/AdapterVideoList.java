/*
 * Shows each VideoListEntity in a shared list as a card with a thumbnail and a formatted title,
 * and opens VideoActivity with the video's link and title when tapped. The thumbnail is derived
 * from the link alone, so each entry only needs a link and a title. AasthaActivity uses two
 * instances, one for the Katha feed and one for the day's aarti, each over its own list.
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

import java.util.ArrayList;
import java.util.List;

public class AdapterVideoList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Same list object the activity's Firebase listeners clear and refill; getItemCount and
     * onBindViewHolder read it live.
     */
    private List<Object> VideoItems;
    private Context context;
    private final int UNINITIALIZED = 1;
    private final int INITIALIZING = 2;
    private final int INITIALIZED = 3;
    private List<Object> videoList = new ArrayList<>();

    public AdapterVideoList(Context context, List<Object> VideoItems) {
        this.context = context;
        this.VideoItems = VideoItems;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView videoName;
        private final ImageView videoImage;
        private final CardView videoCard;

        ItemViewHolder(View view) {
            super(view);
            videoCard = view.findViewById(R.id.videoCard);
            videoImage = view.findViewById(R.id.videoImage);
            videoName = view.findViewById(R.id.videoName);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view =
                LayoutInflater
                        .from(context)
                        .inflate(
                                R.layout.card_video_home,
                                viewGroup,
                                false
                        );

        return new ItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Every element must be a VideoListEntity, or the cast throws ClassCastException.
        VideoListEntity video = (VideoListEntity) VideoItems.get(position);
        // Thumbnail from link

        final String videoLink = video.getVideoLink();

        // The link is placed as the video ID segment of the thumbnail image URL, so it is expected
        // to be a bare ID; if it held a full watch URL the resulting image address would not
        // resolve.
        final String sddefault = "https://i.ytimg.com/vi/" + videoLink + "/hqdefault.jpg";
        Picasso.get().load(sddefault).into(itemHolder.videoImage);

        final String name = video.getVideoTitle();
        // getString with an argument formats the video_title resource, inserting the title as its
        // first format argument.
        itemHolder.videoName.setText(context.getResources().getString(R.string.video_title, name));

        // Reattached on every bind so a recycled card opens the video currently bound to it.
        itemHolder.videoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent videoClickIntent = new Intent(context, VideoActivity.class);
                // The link is passed on as "YoutubeID", the same value used above to build the
                // thumbnail.
                videoClickIntent.putExtra("YoutubeID", video.getVideoLink());
                videoClickIntent.putExtra("VideoName", video.getVideoTitle());
                videoClickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//This line is required if you call startActivity from context and not from an Actiity
                context.startActivity(videoClickIntent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Counts the shared list directly, so it matches whatever the last Firebase callback put
        // there.
        return VideoItems.size();
    }

}
