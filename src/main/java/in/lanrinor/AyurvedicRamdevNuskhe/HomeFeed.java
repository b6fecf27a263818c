package in.lanrinor.AyurvedicRamdevNuskhe;

/**
 * Realtime Database model for one "HomeFeedNew" child. videoLink holds a YouTube video ID and
 * feedType names the row it belongs to ("Katha", or an upper-cased English day name).
 */
public class HomeFeed {
    public String videoLink;
    public String videoTitle;
    public String feedType;

    public HomeFeed() {
    }
}
