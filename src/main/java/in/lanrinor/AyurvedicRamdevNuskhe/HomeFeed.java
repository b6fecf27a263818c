package in.lanrinor.AyurvedicRamdevNuskhe;

/**
 * Realtime Database model for one "HomeFeedNew" child. videoLink holds a YouTube video ID; the
 * queries pick children by their feedType key ("Katha", or an upper-cased English day name).
 */
public class HomeFeed {
    public String videoLink;
    public String videoTitle;

    public HomeFeed() {
    }
}
