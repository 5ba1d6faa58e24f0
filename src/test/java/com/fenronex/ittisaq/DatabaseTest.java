/*
 * Checks the data layer beneath the screens. Each test launches first, so the app has copied its
 * bundled database into the databases folder. The tests then read that file directly, query
 * through the `IttisaqDB` singleton, or filter lists through `GeneralUtils`. Rows a test inserts
 * go into the same file the app reads, under parent 99, which no tab shows.
 */
package com.fenronex.ittisaq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import com.fenronex.ittisaq.models.CategoryItem;
import com.fenronex.ittisaq.models.Reader;
import com.fenronex.ittisaq.utils.DataBaseHelper;
import com.fenronex.ittisaq.utils.GeneralUtils;
import com.fenronex.ittisaq.utils.IttisaqDB;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The rules the lists rest on: the copied database, IttisaqDB's queries and the search filters. */
public class DatabaseTest extends AppTest {

    /**
     * Opens its own read-only connection and closes it in `finally`, so the count reflects rows
     * already written and no extra connection stays open.
     */
    static int count(File file, String table) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            return (int) android.database.DatabaseUtils.queryNumEntries(db, table);
        } finally {
            db.close();
        }
    }

    @Test
    public void aDatabaseOfAnOlderVersionIsReplacedByTheAssetCopy() throws Exception {
        // Launch runs first so the file exists before it is altered to look like an older install.
        launch();
        File file = new File(app().getApplicationInfo().dataDir + "/databases/itsaq.sqlite");
        SQLiteDatabase old = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        old.delete("reader", null, null);
        // Setting version 7 and emptying `reader` makes the file look like an older install; it is
        // closed so the helper reads the stored version afresh.
        old.setVersion(7);
        old.close();
        assertEquals(0, count(file, "reader"));
        DataBaseHelper helper = new DataBaseHelper(app());
        // Opening the database runs the helper's version check; finding the asset's 3 readers
        // again shows the file was replaced, not upgraded in place.
        helper.getReadableDatabase();
        helper.close();
        assertEquals(3, count(file, "reader"));
    }

    @Test
    public void categoriesComeByPriorityAndANullColumnTakesThePreviousRowsValue() throws Exception {
        launch();
        // The rows go into the file the app's IttisaqDB reads, under a parent no tab shows.
        Field helper = IttisaqDB.class.getDeclaredField("dataBaseHelper");
        helper.setAccessible(true);
        SQLiteDatabase db = ((DataBaseHelper) helper.get(IttisaqDB.getIttisaqDB())).getWritableDatabase();
        // INSERT OR REPLACE lets ids 901 and 902 be written even if they already exist; the last
        // column gives 902 the value 3 and 901 the value 5.
        db.execSQL("INSERT OR REPLACE INTO category VALUES (902, NULL, 99, NULL, NULL, NULL, 3)");
        db.execSQL("INSERT OR REPLACE INTO category VALUES (901, 'Named', 99, 'Told', 1, NULL, 5)");

        List<CategoryItem> items = IttisaqDB.getIttisaqDB().getMainList(99);
        assertEquals(2, items.size());
        // 901 (value 5) comes before 902 (value 3), so a higher last-column value sorts first.
        assertEquals(901, items.get(0).getId());
        assertEquals(902, items.get(1).getId());
        // 902's NULL name and has-child columns come back as 901's "Named" and 1, because 901 is
        // read just before it.
        assertEquals("Named", items.get(1).getName());
        assertEquals(1, items.get(1).getHasChild());
        // The description and video columns of 902 read as empty strings, never null.
        assertEquals("", items.get(1).getDescription());
        assertEquals("", items.get(1).getVideo_url());
    }

    @Test
    public void allVideosListCategoryRowsThenExampleRows() throws Exception {
        launch();
        // Every category video comes first, then every example video.
        assertEquals(Arrays.asList("video12.mp4", "video20.mp4", "video31.mp4", "video41.mp4",
                "video_ex1.mp4", "video_ex2.mp4", "video_ex3.mp4", "video_ex4.mp4"), IttisaqDB.getIttisaqDB().getAllVideos());
    }

    @Test
    public void filtersMatchAnyCaseKeepAllForAnEmptyQueryAndPassANullListOn() throws Exception {
        launch();
        List<CategoryItem> items = IttisaqDB.getIttisaqDB().getMainList(2);
        // "mADD" matches "Madd: prolongation" despite the different case, and it is the only match
        // under parent 2.
        assertEquals("Madd: prolongation", GeneralUtils.getInstance().filter(items, "mADD").get(0).getName());
        assertEquals(1, GeneralUtils.getInstance().filter(items, "mADD").size());
        // An empty query returns a list equal to the input, with nothing dropped.
        assertEquals(items, GeneralUtils.getInstance().filter(items, ""));
        // A null list is returned as null, not turned into an empty list.
        assertNull(GeneralUtils.getInstance().filter(null, "x"));
        List<Reader> readers = IttisaqDB.getIttisaqDB().getReadersList();
        assertEquals(readers, GeneralUtils.getInstance().filterReader(readers, ""));
        // A query that matches no reader gives an empty list, not null.
        assertEquals(Collections.emptyList(), GeneralUtils.getInstance().filterReader(readers, "nobody"));
        assertNull(GeneralUtils.getInstance().filterReader(null, "x"));
    }
}
