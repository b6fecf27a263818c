package in.lanrinor.AyurvedicRamdevNuskhe;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Text screen: shows the "header" extra as its title and heading, and the "content" extra below.
 */
public class NotificationDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_detail);

        String header = getIntent().getExtras().getString("header");
        setTitle(header);
        ((TextView) findViewById(R.id.detailHeader)).setText(header);
        ((TextView) findViewById(R.id.detailContent)).setText(getIntent().getExtras().getString("content"));
    }
}
