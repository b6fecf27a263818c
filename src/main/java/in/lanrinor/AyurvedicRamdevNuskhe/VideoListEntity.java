package in.lanrinor.AyurvedicRamdevNuskhe;

/**
 * One video card: videoLink is the YouTube video ID.
 */
public class VideoListEntity {
    private final String videoLink;
    private final String videoTitle;

    public VideoListEntity(String videoLink, String videoTitle) {
        this.videoLink = videoLink;
        this.videoTitle = videoTitle;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public String getVideoTitle() {
        return videoTitle;
    }
}
