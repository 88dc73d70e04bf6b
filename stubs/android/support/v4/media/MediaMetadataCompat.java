// Stand-in for androidx.media's MediaMetadataCompat: only the members this app calls.
package android.support.v4.media;

import maps.ArrayBackedMap;

public final class MediaMetadataCompat {
    // Each metadata key with its type: 0 long, 1 text, 2 bitmap, 3 rating.
    public static final ArrayBackedMap m = new ArrayBackedMap();

    static {
        String[] keysByType = {
            "DURATION YEAR TRACK_NUMBER NUM_TRACKS DISC_NUMBER BT_FOLDER_TYPE ADVERTISEMENT DOWNLOAD_STATUS",
            "TITLE ARTIST ALBUM AUTHOR WRITER COMPOSER COMPILATION DATE GENRE ALBUM_ARTIST ART_URI ALBUM_ART_URI"
                    + " DISPLAY_TITLE DISPLAY_SUBTITLE DISPLAY_DESCRIPTION DISPLAY_ICON_URI MEDIA_ID MEDIA_URI",
            "ART ALBUM_ART DISPLAY_ICON",
            "USER_RATING RATING"};
        for (int type = 0; type < keysByType.length; type++) {
            for (String key : keysByType[type].split(" ")) {
                m.put("android.media.metadata." + key, type);
            }
        }
    }
}
