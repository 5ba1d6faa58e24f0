package com.roughike.bottombar;

/**
 * Stand-in for com.roughike:bottom-bar, which no registry here serves. The app only declares a
 * field of this type; its tabs are plain views in activity_main.
 */
public class BottomBar {
}
