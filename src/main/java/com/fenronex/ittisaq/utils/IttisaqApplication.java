/*
 * Application subclass that stores itself as a static instance on start. It then creates the
 * shared DataBaseHelper, which copies the asset database if needed. The static sqlExists and
 * dataBaseHelper fields are read later by IttisaqDB.
 */
package com.fenronex.ittisaq.utils;

import android.app.Application;
import android.util.Log;

import java.io.IOException;

public class IttisaqApplication extends Application {
    String TAG=Constants.TAG;
    public static DataBaseHelper dataBaseHelper;
    public static boolean sqlExists;
    private static IttisaqApplication ittisaqApp;
    public static IttisaqApplication getInstance(){
        return ittisaqApp;
    }
    @Override
    public void onCreate() {

        super.onCreate();
        // Must come before isSQLDBCreated, because the DataBaseHelper constructor calls
        // getInstance().getDbPath().
        ittisaqApp = this;
        isSQLDBCreated();

    }
    private void isSQLDBCreated(){
        dataBaseHelper = new DataBaseHelper(this);
        try{
            dataBaseHelper.createDataBase();
            sqlExists=true;
            Log.d(TAG, "sqlExists=true;");
        }catch(IOException e){
            e.printStackTrace();
            sqlExists=false;
            Log.d(TAG, "sqlExists=false;");
        }

    }
    public  String getDbPath() {

        // dataDir is used from API 17 on. Older releases build the path from the package name.
        // Both paths end with a slash.
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            return getApplicationInfo().dataDir + "/databases/";
        } else {
            return "/data/data/" + getPackageName() + "/databases/";
        }
    }
}
