package in.lanrinor.AyurvedicRamdevNuskhe;

/**
 * Realtime Database model for one "GodVideo" child: a YouTube video of the god god_id, shown in
 * the row godFeed (1 to 3) of the god page.
 */
public class GodFeedEntity {
    public String godVideoID;
    public String godVideoName;
    public int godFeed;

    public GodFeedEntity() {
    }
}
