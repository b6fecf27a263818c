/*
 * Firebase maps each StoryList child onto this class through the public no-argument constructor
 * and the setters, matching the keys title, image and code; a key absent from the data leaves its
 * field null.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

/**
 * Firebase model for one "StoryList" entry. code selects the story's StoryDetail sections.
 */
public class StoryListEntity {
    private String title;
    private String image;
    private String code;

    public StoryListEntity() {
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getCode() {
        return code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
