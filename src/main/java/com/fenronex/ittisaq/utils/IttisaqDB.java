/*
 * Eagerly created singleton that reads categories, examples, readers and video URLs from the asset
 * database. Its constructor copies IttisaqApplication's sqlExists and dataBaseHelper when the
 * class loads, so it must first be used after the application's onCreate. Each public get method
 * calls isDBReady, which stores a helper connection in sqLiteDatabase. A query method then runs
 * raw SQL, maps the rows and closes both the cursor and the connection in finally. Each read needs
 * its own isDBReady call.
 */
package com.fenronex.ittisaq.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.fenronex.ittisaq.models.CategoryItem;
import com.fenronex.ittisaq.models.Reader;

import java.util.ArrayList;

public class IttisaqDB {
    private static final IttisaqDB ittisaqDB=new IttisaqDB();
    private DataBaseHelper dataBaseHelper;
    /**
     * A copy taken at construction, so later changes to IttisaqApplication.sqlExists are not seen.
     */
    boolean isExists;
    private SQLiteDatabase sqLiteDatabase;
    private IttisaqApplication ittisaqApplication;

    public static IttisaqDB getIttisaqDB(){

        return ittisaqDB;
    }
    private IttisaqDB(){
        isExists= IttisaqApplication.sqlExists;
        dataBaseHelper=IttisaqApplication.dataBaseHelper;
    }
    /**
     * Returns false only when the database was not created at startup. getReadableDatabase is
     * where the helper checks the version, so an onUpgrade re-copy happens on the first read after
     * a version bump.
     */
    private Boolean isDBReady(){
        if (isExists) {
            dataBaseHelper.openDataBase();
            sqLiteDatabase=dataBaseHelper.getReadableDatabase();
        } else {
            return false;
        }
        return true;
    }
    /**
     * null means the database is unavailable. An empty list means no rows matched.
     */
    public ArrayList<CategoryItem> getMainList(int id) {
        if (!isDBReady()) return null;
        return getMainSectorsAsList(id);
    }

    public ArrayList<CategoryItem> getExamples(int example_id) {
        if (!isDBReady()) return null;
        return getExamplesAsList(example_id);
    }

    public ArrayList<Reader> getReadersList() {
        if (!isDBReady()) return null;
        return getReadersAsList();
    }

    public ArrayList<CategoryItem> getMainSectorsAsList(int main_id) {
        ArrayList<CategoryItem> categoryItemList = new ArrayList<CategoryItem>();
        // main_id is joined into the SQL as a number, and rows come back by priority, highest
        // first. For example, main_id 3 gives "... WHERE parent_id =3 ORDER BY priority DESC;".
        String selectQuery = "SELECT * FROM " + Constants.TABLE_CATEGORY + " WHERE "
                + Constants.COLUMN_CATEGORY_PARENT_ID + " =" + main_id + " ORDER BY priority DESC" + ";";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        try {
            // values of id, parent_id, name and hasChild carry over to the next row when its column is null
            int id = -1;
            String name = "";
            int parent_id = -1;
            int hasChild = -1;
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    CategoryItem categoryItem = new CategoryItem();
                    // getString returning null marks an SQL NULL, and getInt reads the value only
                    // when it is present.
                    if (cursor.getString(cursor.getColumnIndex(Constants.COLUMN_CATEGORY_ID)) != null) {
                        id = cursor.getInt(cursor.getColumnIndex(Constants.COLUMN_CATEGORY_ID));
                    }
                    if (cursor.getString(cursor.getColumnIndex(Constants.COLUMN_CATEGORY_PARENT_ID)) != null) {
                        parent_id = cursor.getInt(cursor.getColumnIndex(Constants.COLUMN_CATEGORY_PARENT_ID));
                    }
                    if (cursor.getString(cursor.getColumnIndex(Constants.COLUMN_CATEGORY_NAME)) != null) {
                        name = cursor.getString(cursor.getColumnIndex(Constants.COLUMN_CATEGORY_NAME));
                    }
                    // Unlike id, name, parent_id and hasChild, description and video_url reset to
                    // an empty string for each row.
                    String description = "";
                    if (cursor.getString(cursor.getColumnIndex(Constants.COLUMN_CATEGORY_DESCRIPTION)) != null) {
                        description = cursor.getString(cursor.getColumnIndex(Constants.COLUMN_CATEGORY_DESCRIPTION));
                    }
                    if (cursor.getString(cursor.getColumnIndex(Constants.COLUMN_CATEGORY_HAS_CHILD)) != null) {
                        hasChild = cursor.getInt(cursor.getColumnIndex(Constants.COLUMN_CATEGORY_HAS_CHILD));
                    }
                    String video_url = "";
                    if (cursor.getString(cursor.getColumnIndex(Constants.COLUMN_CATEGORY_VIDEO_URL)) != null) {
                        video_url = cursor.getString(cursor.getColumnIndex(Constants.COLUMN_CATEGORY_VIDEO_URL));
                    }

                    categoryItem.setId(id);
                    categoryItem.setName(name);
                    categoryItem.setParent_id(parent_id);
                    categoryItem.setDescription(description);
                    categoryItem.setHasChild(hasChild);
                    categoryItem.setVideo_url(video_url);
                    categoryItemList.add(categoryItem);

                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
            // Closes the connection after every query. The next get method opens it again through
            // isDBReady.
            sqLiteDatabase.close();
        }
        return categoryItemList;
    }

    public ArrayList<Reader> getReadersAsList() {
        ArrayList<Reader> readers = new ArrayList<Reader>();

        // Reads every reader row in the table's order, with no filter.
        String selectQuery = "SELECT * FROM " + Constants.TABLE_READERS + " ;";

        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        try {
            // values carry over to the next row when its column is null
            String name = "";
            String image_name = "";
            String title = "";
            int id = -1;
            String description = "";
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    Reader reader = new Reader();
                    if (cursor.getString(cursor.getColumnIndex(Constants.COLUMN_READERS_ID)) != null) {
                        id = cursor.getInt(cursor.getColumnIndex(Constants.COLUMN_READERS_ID));
                    }
                    if (cursor.getString(cursor.getColumnIndex(Constants.COLUMN_READERS_NAME)) != null) {
                        name = cursor.getString(cursor.getColumnIndex(Constants.COLUMN_READERS_NAME));
                    }
                    if (cursor.getString(cursor.getColumnIndex(Constants.COLUMN_READERS_DESCRIPTION)) != null) {
                        description = cursor.getString(cursor.getColumnIndex(Constants.COLUMN_READERS_DESCRIPTION));
                    }
                    if (cursor.getString(cursor.getColumnIndex(Constants.COLUMN_READERS_IMAGE_NAME)) != null) {
                        image_name = cursor.getString(cursor.getColumnIndex(Constants.COLUMN_READERS_IMAGE_NAME));
                    }

                    if (cursor.getString(cursor.getColumnIndex(Constants.COLUMN_READERS_TITLE)) != null) {
                        title = cursor.getString(cursor.getColumnIndex(Constants.COLUMN_READERS_TITLE));
                    }

                    reader.setId(id);
                    reader.setName(name);
                    reader.setDescription(description);
                    reader.setImage_name(image_name);
                    reader.setTitle(title);


                    readers.add(reader);

                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
            sqLiteDatabase.close();
        }
        return readers;
    }

    private ArrayList<CategoryItem> getExamplesAsList(int cat_id) {
        ArrayList<CategoryItem> categoryItemList = new ArrayList<CategoryItem>();

        // Joins example to category_example on the example id and keeps the examples linked to
        // cat_id. Only the example columns are selected. For example, cat_id 7 ends with "WHERE
        // ce.category_id = 7;". An example linked twice to the same category appears twice.
        String selectQuery = "SELECT ex.* " + "FROM " + Constants.TABLE_EXAMPLE + " as " + "ex"
                + " INNER JOIN " + Constants.TABLE_CATEGORY_EXAMPLE + " as " + "ce" + " ON "
                + "ex" + "." + Constants.COLUMN_EX_ID + " = " + "ce" + "." + Constants.COLUMN_CE_EXAMPLE_ID + " "
                + "WHERE" + " " + "ce" + "." + Constants.COLUMN_CE_CATEGORY_ID + " = " + cat_id + ";";

        Log.e("Query ", " = " + selectQuery);

        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        try {
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    CategoryItem categoryItem = new CategoryItem();
                    // Values are used as read, with no null checks or carry-over. The item's id is
                    // not set, and the thumbnail_url column fills image_url.
                    String name = cursor.getString(cursor.getColumnIndex(Constants.COLUMN_EX_NAME));
                    // Reads the column named "description" directly.
                    String description = cursor.getString(cursor.getColumnIndex("description"));
                    String video_url = cursor.getString(cursor.getColumnIndex(Constants.COLUMN_EX_VIDEO));
                    String image_name = cursor.getString(cursor.getColumnIndex("thumbnail_url"));
                    categoryItem.setName(name);
                    categoryItem.setDescription(description);
                    categoryItem.setVideo_url(video_url);
                    categoryItem.setImage_url(image_name);

                    categoryItemList.add(categoryItem);

                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
            sqLiteDatabase.close();
        }
        return categoryItemList;
    }

    public ArrayList<String> getAllVideos() {
        if (!isDBReady()) return null;
        return getAllVideosUri();
    }

    public ArrayList<String> getAllVideosUri() {
        ArrayList<String> videoNames = new ArrayList<String>();
        // Category URLs come first, then example URLs. Null URLs are skipped, and duplicates are
        // kept.
        String selectQuery = "SELECT * FROM " + Constants.TABLE_CATEGORY + " ;";
        String selectQueryEX = "SELECT * FROM " + Constants.TABLE_EXAMPLE + " ;";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        // Both cursors are open before the try, and finally closes them both along with the
        // connection.
        Cursor curs = sqLiteDatabase.rawQuery(selectQueryEX, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    String videoUri = cursor.getString(cursor.getColumnIndex(Constants.COLUMN_CATEGORY_VIDEO_URL));
                    if (videoUri != null) {
                        videoNames.add(videoUri);
                    }
                } while (cursor.moveToNext());
            }
            if (curs.moveToFirst()) {
                do {
                    // Reads the example cursor through the category constant. Both constants name
                    // the "video_url" column.
                    String videoUri = curs.getString(curs.getColumnIndex(Constants.COLUMN_CATEGORY_VIDEO_URL));
                    if (videoUri != null) {
                        videoNames.add(videoUri);
                    }
                } while (curs.moveToNext());
            }
        } finally {
            cursor.close();
            curs.close();
            sqLiteDatabase.close();
        }
        return videoNames;
    }

}
