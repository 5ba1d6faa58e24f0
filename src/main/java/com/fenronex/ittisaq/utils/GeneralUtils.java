/*
 * Lazily created singleton with three helpers. One shares text and a drawable through a send
 * chooser. The other two filter category items and readers by a case-insensitive substring match.
 */
package com.fenronex.ittisaq.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenronex.ittisaq.models.CategoryItem;
import com.fenronex.ittisaq.models.Reader;

import java.util.ArrayList;
import java.util.List;

public class GeneralUtils {

    private static GeneralUtils generalUtils;

    private GeneralUtils() {

    }

    /**
     * Not synchronized: the instance is created on the first call.
     */
    public static GeneralUtils getInstance() {
        if (generalUtils == null) {
            generalUtils = new GeneralUtils();
        }
        return generalUtils;
    }

    public void sharePost(Context context,String postTitle,String postImagePath) {
        // Builds an android.resource URI to the drawable named postImagePath in this app's
        // package.
        Uri imageUri = Uri.parse("android.resource://" + context.getPackageName() + "/drawable/" + postImagePath);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, postTitle);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/*");
        // Lets the receiving app read the image URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(shareIntent, "send"));
    }

    /**
     * Returns a new list in the original order. It returns null for a null list, and an empty
     * query matches every item. Example: the query "Ab" becomes "ab", which matches the name
     * "Cabin".
     */
    public List<CategoryItem> filter(List<CategoryItem> sectorList,String queryText) {
        if (sectorList == null)
            return null;
        String search = queryText.toLowerCase();

        List<CategoryItem> filtered = new ArrayList<>();

        for (CategoryItem sector : sectorList) {

            String title = sector.getName().toLowerCase();

            if (title.contains(search)) {

                filtered.add(sector);
            }

        }
        return filtered;
    }

    public List<Reader> filterReader(List<Reader> readerList, String search) {


        if (readerList == null)
            return null;
        search = search.toLowerCase();

        List<Reader> filteredReaders = new ArrayList<>();

        for (Reader reader : readerList) {


            String title = reader.getName().toLowerCase();
            String description = reader.getDescription().toLowerCase();
            String titleTxt = reader.getTitle().toLowerCase();


            // A reader matches when the search text is in its name, description or title.
            if (title.contains(search) || description.contains(search) || titleTxt.contains(search))
                filteredReaders.add(reader);
        }
        return filteredReaders;
    }

}
