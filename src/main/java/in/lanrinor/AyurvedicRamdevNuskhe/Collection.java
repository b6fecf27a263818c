package in.lanrinor.AyurvedicRamdevNuskhe;

/**
 * One tip from the ayurveda, vastu or gora table of the local database.
 */
public class Collection {
    private final int id;
    private final String heading;
    private final String detail;
    private final int fav;

    public Collection(int id, String heading, String detail, int fav) {
        this.id = id;
        this.heading = heading;
        this.detail = detail;
        this.fav = fav;
    }

    public int getId() {
        return id;
    }

    public String getHeading() {
        return heading;
    }

    public String getDetail() {
        return detail;
    }

    public int getFav() {
        return fav;
    }
}
