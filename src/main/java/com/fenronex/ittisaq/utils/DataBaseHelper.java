/*
 * Installs a prebuilt SQLite file from the app's assets into the databases directory and opens it.
 * createDataBase copies the asset only when no file exists yet. openDataBase opens the file
 * directly into mDataBase, outside the helper's version handling. When the stored version is below
 * the one passed to the superclass, onUpgrade replaces the file with a fresh copy of the asset.
 * DB_PATH is taken from the running IttisaqApplication in the constructor, so that instance must
 * be set first.
 */
package com.fenronex.ittisaq.utils;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DataBaseHelper extends SQLiteOpenHelper {
    private static String TAG = "DataBaseHelper";
    /**
     * Static and overwritten by each constructor call. Paths are built as DB_PATH + DB_NAME, which
     * needs the trailing slash that getDbPath supplies.
     */
    private static String DB_PATH = "";
    private static String DB_NAME = "itsaq.sqlite";
    private SQLiteDatabase mDataBase;
    private final Context mContext;

    public DataBaseHelper(Context context) {
        // Version passed to the helper. Raising it makes the next getReadableDatabase on an
        // existing install call onUpgrade, which copies the asset again.
        super(context, DB_NAME, null, 8);
        this.mContext = context;
        DB_PATH = IttisaqApplication.getInstance().getDbPath();
    }

    public void createDataBase() throws IOException {
        //If the database does not exist, copy it from the assets.
        boolean mDataBaseExist = checkDataBase();
        if (!mDataBaseExist) {
            // Opening through the helper creates the databases directory that the FileOutputStream
            // in copyDataBase writes into. close() releases that connection before the file is
            // overwritten.
            this.getReadableDatabase();
            this.close();
            try {
                //Copy the database from assets
                copyDataBase();
                Log.e(TAG, "createDatabase database created");
            } catch (IOException mIOException) {
                // The failure is rethrown as an Error, which a catch of IOException does not
                // intercept.
                throw new Error("ErrorCopyingDataBase");
            }
        }

    }

    //Check that the database file exists in the app's databases directory
    private boolean checkDataBase() {
        // Only existence is checked, so any file at this path counts, whatever its contents.
        File dbFile = new File(DB_PATH + DB_NAME);
        return dbFile.exists();
    }

    //Copy the database from assets
    private void copyDataBase() throws IOException {
        Log.d(TAG, "copyDataBase: copying the new database ");
        InputStream mInput = mContext.getAssets().open(DB_NAME);
        String outFileName = DB_PATH + DB_NAME;

        // Overwrites whatever file is at the target path.
        OutputStream mOutput = new FileOutputStream(outFileName);
        byte[] mBuffer = new byte[1024];
        int mLength;
        // Copies in 1024-byte chunks until read reports end of stream.
        while ((mLength = mInput.read(mBuffer)) > 0) {
            mOutput.write(mBuffer, 0, mLength);
        }

        mOutput.flush();
        mOutput.close();
        mInput.close();

    }

    //Open the database, so we can query it
    public boolean openDataBase() throws SQLException {
        String mPath = DB_PATH + DB_NAME;
        // CREATE_IF_NECESSARY opens the file at this path directly and creates an empty database
        // if the file is missing.
        mDataBase = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);


        return mDataBase != null;
    }

    @Override
    public synchronized void close() {
        // Closes the direct connection from openDataBase as well as the helper's own connection.
        if (mDataBase != null)
            mDataBase.close();

        super.close();

    }

    /**
     * Left empty because the tables come from the copied asset file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d(TAG, "onUpgrade: oldVersion = " +oldVersion + "\tnewVersion = " + newVersion);
        if (checkDataBase()) {
            Log.d(TAG, "onUpgrade: oldVersion = " +oldVersion + "\tnewVersion = "+ newVersion);
            String filepath = IttisaqApplication.getInstance().getDbPath();
            filepath += DB_NAME;
            File database = new File(filepath);
            // The asset is copied only if the old file was deleted. If delete fails, the old file
            // stays in place unchanged.
            if (database.delete()) {
                try {

                    //Copy the database from assets
                    copyDataBase();
                    // The helper sets newVersion through db, which still reads the deleted file, so
                    // the copy gets it here; otherwise every open would upgrade again.
                    SQLiteDatabase copy = SQLiteDatabase.openDatabase(filepath, null, SQLiteDatabase.OPEN_READWRITE);
                    copy.setVersion(newVersion);
                    copy.close();
                    Log.e(TAG, "createDatabase database created");
                } catch (IOException mIOException) {
                    throw new Error("ErrorCopyingDataBase");
                }
            }

        }
    }
}
