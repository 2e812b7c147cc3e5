package com.pelsator.taravidhyamandir.activitys;

/**
 * App-wide settings shared between screens.
 */
public class Constants {
    // "1" loads the gallery section-wise; anything else loads it per celebration.
    public static String Sectionwise_gallary_images = "";
    // "Yes" or "No" as the server last answered ImageDownloadPermission.
    public static String Cheeckdonload = "";
}
