/*
 * Builds the app's SQLite database from the bundled SQL script the first time it is opened. It
 * then reads gods, tips and products into plain model objects and writes back a god's favourite
 * flag. Callers must call openDataBase before any query, because every read and the update go
 * through the db field it sets. The SQLiteDatabase passed to onCreate is used only to run the
 * script. God and product reads share one pattern: a private helper runs a query with an optional
 * selection, orders by id and maps each cursor row, and the single-row getters return the first
 * result or null.
 */
package in.lanrinor.AyurvedicRamdevNuskhe;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The app's local database of gods, tips and products. It is created on first use from the
 * script assets/database.sql.
 */
public class DataBaseHandler extends SQLiteOpenHelper {

    /**
     * Passed to SQLiteOpenHelper, which calls onCreate only when no database file of this name
     * exists yet, and onUpgrade only when DATABASE_VERSION is above the stored version.
     */
    private static final String DATABASE_NAME = "aastha.db";
    private static final int DATABASE_VERSION = 1;
    /**
     * Kept so onCreate can reach the assets, since SQLiteOpenHelper calls onCreate later, during
     * the first getWritableDatabase.
     */
    private final Context context;
    /**
     * Set by openDataBase and null until then, so every query and update method depends on
     * openDataBase having run first.
     */
    private SQLiteDatabase db;

    public DataBaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Splits the script at a semicolon followed by optional whitespace and a newline, so a
        // semicolon inside a line does not end a statement; for example "CREATE TABLE
        // a(x);\n\nINSERT ..." yields two statements. Closing the Scanner through
        // try-with-resources also closes the asset stream.
        try (Scanner script = new Scanner(context.getAssets().open("database.sql"), "UTF-8").useDelimiter(";\\s*\n")) {
            while (script.hasNext()) {
                String statement = script.next().trim();
                // Trimming and skipping empty pieces means blank text after the last delimiter is
                // never passed to execSQL.
                if (!statement.isEmpty()) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            // A missing or unreadable script becomes an unchecked exception that propagates out of
            // getWritableDatabase.
            throw new IllegalStateException("Cannot read database.sql", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void openDataBase() {
        db = getWritableDatabase();
    }

    /**
     * Maps the cursor's current row by column name, so column order in the table does not matter;
     * getColumnIndexOrThrow throws IllegalArgumentException if a named column is absent.
     */
    private GodEntity readGod(Cursor c) {
        return new GodEntity(c.getInt(c.getColumnIndexOrThrow("god_id")), c.getString(c.getColumnIndexOrThrow("god_name")),
                c.getString(c.getColumnIndexOrThrow("god_image")), c.getString(c.getColumnIndexOrThrow("aarti")),
                c.getString(c.getColumnIndexOrThrow("chalisa")), c.getString(c.getColumnIndexOrThrow("pooja_first")),
                c.getString(c.getColumnIndexOrThrow("pooja_second")), c.getString(c.getColumnIndexOrThrow("pooja_third")),
                c.getInt(c.getColumnIndexOrThrow("fav")));
    }

    /**
     * Queries all columns of the god table with the optional WHERE selection and its ? arguments,
     * ordered by god_id; a null selection returns every row. Try-with-resources closes the cursor
     * even if mapping a row throws.
     */
    private List<GodEntity> getGods(String selection, String[] args) {
        List<GodEntity> gods = new ArrayList<>();
        try (Cursor c = db.query("god", null, selection, args, null, null, "god_id")) {
            while (c.moveToNext()) {
                gods.add(readGod(c));
            }
        }
        return gods;
    }

    public List<GodEntity> getListofGod() {
        return getGods(null, null);
    }

    public List<GodEntity> getFavGod() {
        // Returns only rows whose fav equals 1, the favourite value GodEntity uses.
        return getGods("fav = ?", new String[]{"1"});
    }

    public GodEntity getGodDetail(int godId) {
        List<GodEntity> gods = getGods("god_id = ?", new String[]{String.valueOf(godId)});
        // Returns null when no row matches, otherwise the first matching row.
        return gods.isEmpty() ? null : gods.get(0);
    }

    /**
     * Writes only the fav column, using the value already set on the entity through setFav, to the
     * row with the entity's god_id; if no row matches, nothing changes.
     */
    public void updateFavGod(GodEntity god) {
        ContentValues values = new ContentValues();
        values.put("fav", god.getFav());
        db.update("god", values, "god_id = ?", new String[]{String.valueOf(god.getGod_id())});
    }

    public List<Collection> getCollection(String tableName, String category) {
        List<Collection> rows = new ArrayList<>();
        // The table name is joined into the SQL text while the category is bound as a parameter,
        // because SQLite parameters can bind values but not identifiers. Any table named here must
        // have id, heading, detail, fav and category columns.
        try (Cursor c = db.rawQuery("SELECT * FROM " + tableName + " WHERE category = ? ORDER BY id", new String[]{category})) {
            while (c.moveToNext()) {
                rows.add(new Collection(c.getInt(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("heading")),
                        c.getString(c.getColumnIndexOrThrow("detail")), c.getInt(c.getColumnIndexOrThrow("fav"))));
            }
        }
        return rows;
    }

    private List<Product> getProducts(String selection, String[] args) {
        List<Product> products = new ArrayList<>();
        try (Cursor c = db.query("product", null, selection, args, null, null, "id")) {
            while (c.moveToNext()) {
                // Every column except id, fav included, is read with getString, so Product
                // receives them all as text.
                products.add(new Product(c.getInt(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("product")),
                        c.getString(c.getColumnIndexOrThrow("price")), c.getString(c.getColumnIndexOrThrow("weight")),
                        c.getString(c.getColumnIndexOrThrow("first_tag")), c.getString(c.getColumnIndexOrThrow("second_tag")),
                        c.getString(c.getColumnIndexOrThrow("description")), c.getString(c.getColumnIndexOrThrow("usage")),
                        c.getString(c.getColumnIndexOrThrow("image")), c.getString(c.getColumnIndexOrThrow("link")),
                        c.getString(c.getColumnIndexOrThrow("fav"))));
            }
        }
        return products;
    }

    public List<Product> getProductList() {
        return getProducts(null, null);
    }

    /**
     * Returns null when no product has that id.
     */
    public Product getProduct(int id) {
        List<Product> products = getProducts("id = ?", new String[]{String.valueOf(id)});
        return products.isEmpty() ? null : products.get(0);
    }
}
