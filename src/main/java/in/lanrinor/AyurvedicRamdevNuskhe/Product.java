/*
 * Holds one row of the product table as DataBaseHandler maps it. Every column except id is kept as
 * the text the cursor returned, so price and weight have no numeric type, and fav is a string
 * rather than the 1/0 int that GodEntity uses. Nothing changes after construction.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

/**
 * One product from the local database. Every field but the id is text, as the screens show it.
 */
public class Product {
    private final int id;
    private final String product;
    private final String price;
    private final String weight;
    private final String firstTag;
    private final String secondTag;
    private final String description;
    private final String usage;
    private final String image;
    private final String link;
    /**
     * Read with Cursor.getString, so a stored integer 1 arrives as the text "1" and must be
     * compared as a string.
     */
    private final String fav;

    public Product(int id, String product, String price, String weight, String firstTag, String secondTag, String description, String usage, String image, String link, String fav) {
        this.id = id;
        this.product = product;
        this.price = price;
        this.weight = weight;
        this.firstTag = firstTag;
        this.secondTag = secondTag;
        this.description = description;
        this.usage = usage;
        this.image = image;
        this.link = link;
        this.fav = fav;
    }

    public int getID() {
        return id;
    }

    public String getProduct() {
        return product;
    }

    public String getPrice() {
        return price;
    }

    public String getWeight() {
        return weight;
    }

    public String getFirstTag() {
        return firstTag;
    }

    public String getSecondTag() {
        return secondTag;
    }

    public String getDescription() {
        return description;
    }

    public String getUsage() {
        return usage;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getFav() {
        return fav;
    }
}
