/*
 * Reports whether any network is in the CONNECTED state. It uses getAllNetworks on Lollipop and
 * later, and getAllNetworkInfo on older releases. It returns as soon as the first connected
 * network is found.
 */
package com.fenronex.ittisaq.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

public class Internet {
    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Network[] networks = conMgr.getAllNetworks();
            for (Network mNetwork : networks) {
                NetworkInfo networkInfo = conMgr.getNetworkInfo(mNetwork);
                // null when the network went away after getAllNetworks listed it
                if (networkInfo != null && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    return true;
                }
            }
        } else {
            if (conMgr != null) {
                NetworkInfo[] info = conMgr.getAllNetworkInfo();
                if (info != null) {
                    for (NetworkInfo anInfo : info) {
                        if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        }
        // Reached when no listed network is connected, including when none are listed.
        return false;
    }
}
