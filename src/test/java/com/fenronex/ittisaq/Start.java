package com.fenronex.ittisaq;

import org.junit.Test;

/**
 * Starts the app with Robolectric as its host (README: the start command) and prints what the main
 * screen shows: its toolbar title and its rows.
 */
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        ActivityMain main = launch();
        System.out.println("Toolbar: " + text(main, R.id.toolbar_title));
        for (String row : rows(main, R.id.recyclerMain)) {
            System.out.println("Row: " + row);
        }
    }
}
