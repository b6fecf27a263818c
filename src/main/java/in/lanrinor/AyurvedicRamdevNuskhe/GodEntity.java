/*
 * Holds one row of the god table as DataBaseHandler reads it: fixed identity and text fields plus
 * a mutable fav flag. Changing fav with setFav affects only this object until the entity is passed
 * to DataBaseHandler.updateFavGod. That method writes only this flag back to the god row.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

/**
 * One god from the local database, with the texts of its aarti, chalisa and pooja. fav is 1 for
 * an aradhya dev (favourite), else 0.
 */
public class GodEntity {
    private final int god_id;
    private final String god_name;
    private final String god_image;
    private final String aarti;
    private final String chalisa;
    private final String pooja_first;
    private final String pooja_second;
    private final String pooja_third;
    /**
     * The only non-final field, so the favourite state can change after construction; getFavGod in
     * DataBaseHandler treats 1 as favourite.
     */
    private int fav;

    public GodEntity(int god_id, String god_name, String god_image, String aarti, String chalisa, String pooja_first, String pooja_second, String pooja_third, int fav) {
        this.god_id = god_id;
        this.god_name = god_name;
        this.god_image = god_image;
        this.aarti = aarti;
        this.chalisa = chalisa;
        this.pooja_first = pooja_first;
        this.pooja_second = pooja_second;
        this.pooja_third = pooja_third;
        this.fav = fav;
    }

    public int getGod_id() {
        return god_id;
    }

    public String getGod_name() {
        return god_name;
    }

    public String getGod_image() {
        return god_image;
    }

    public String getAarti() {
        return aarti;
    }

    public String getChalisa() {
        return chalisa;
    }

    public String getPooja_first() {
        return pooja_first;
    }

    public String getPooja_second() {
        return pooja_second;
    }

    public String getPooja_third() {
        return pooja_third;
    }

    public int getFav() {
        return fav;
    }

    public void setFav(int fav) {
        this.fav = fav;
    }
}
