/*
 * Data holder for one story section, which Firebase creates from a "StoryDetail" child through the
 * no-arg constructor and setters. code is the value StoryDetailActivity filters on with
 * orderByChild("code"). Heading, image and text may each be missing, and the adapter then hides
 * that part.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

public class StoryDetailEntity {
    private String code;
    private String heading;
    private String image;
    private String text;


    /**
     * Firebase's getValue needs this public no-arg constructor.
     */
    public StoryDetailEntity() {
    }

    public StoryDetailEntity(String code, String heading, String image, String text) {
        this.code = code;
        this.heading = heading;
        this.image = image;
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    public String getHeading() {
        return heading;
    }

    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setText(String text) {
        this.text = text;
    }
}
