package in.lanrinor.AyurvedicRamdevNuskhe;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Video screen: plays the YouTube video whose ID is the "YoutubeID" extra through YouTube's embed
 * page, under its "VideoName" title.
 */
public class VideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        String videoName = getIntent().getExtras().getString("VideoName");
        setTitle(videoName);
        ((TextView) findViewById(R.id.videoTitle)).setText(videoName);

        WebView videoPlayer = findViewById(R.id.videoPlayer);
        videoPlayer.getSettings().setJavaScriptEnabled(true);
        videoPlayer.loadUrl("https://www.youtube.com/embed/" + getIntent().getExtras().getString("YoutubeID"));
    }
}
