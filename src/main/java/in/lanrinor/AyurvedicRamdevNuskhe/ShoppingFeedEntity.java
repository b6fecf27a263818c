/*
 * Plain data holder for one product record. Firebase creates it from a database child through the
 * no-arg constructor and setters, and ShoppingFeedAdapter reads it through the getters. The
 * database keys must match the property names, for example mrp, price, deal and link.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

public class ShoppingFeedEntity {
    String category;
    String description;
    String image;
    String name;
    /**
     * deal and description must not be null, because the adapter calls isEmpty on them. An empty
     * string hides the matching view.
     */
    String deal;
    String link;
    int id;
    /**
     * mrp is shown struck through beside price, and both are whole numbers shown without decimals.
     */
    int mrp;
    int price;
    int inApp;


    /**
     * Firebase's getValue needs this public no-arg constructor to create the object before setting
     * its fields.
     */
    public ShoppingFeedEntity() {
    }

    /**
     * Sets all ten fields at once, for building an entity in code rather than from a snapshot.
     */
    public ShoppingFeedEntity(int id, int mrp, int price, int inApp, String category, String name, String description, String image,String deal, String link) {
        this.id = id;
        this.mrp = mrp;
        this.price = price;
        this.inApp = inApp;
        this.category = category;
        this.name = name;
        this.description = description;
        this.image = image;
        this.deal = deal;
        this.link = link;
    }

    public String getCategory() {
        return category;
    }

    public String getDeal() {
        return deal;
    }

    public String getDescription() {
        return description;
    }


    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getInApp() {
        return inApp;
    }

    public String getLink() {
        return link;
    }

    public int getMrp() {
        return mrp;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }


    public void setCategory(String category) {
        this.category = category;
    }

    public void setDeal(String deal) {
        this.deal = deal;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInApp(int inApp) {
        this.inApp = inApp;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMrp(int mrp) {
        this.mrp = mrp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
