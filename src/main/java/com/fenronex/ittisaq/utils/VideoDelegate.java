/*
 * Callback that receives the saved video path and whether the download finished.
 */
package com.fenronex.ittisaq.utils;

public interface VideoDelegate {
    void taskFinished(String url, boolean done);

}
