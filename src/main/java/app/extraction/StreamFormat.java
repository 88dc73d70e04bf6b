/*
 * Builds the flat table FORMATS from a nested list of itags when the class loads. It makes one
 * StreamFormat per itag and tags each with the index of its group, which matches the container
 * constants.
 */
package app.extraction;

/** A known stream format: its itag and the id of its container. */
public final class StreamFormat {
    public static final int MPEG_4 = 0, V3GPP = 1, WEBM = 2, M4A = 3, WEBMA = 4, WEBMA_OPUS = 5;
    public static final StreamFormat[] FORMATS;

    static {
        // The itags of each container, indexed by its id.
        int[][] byId = {
                {18, 34, 35, 59, 78, 22, 37, 38, 160, 133, 134, 135, 212, 136, 298, 137, 299, 266,
                        394, 395, 396, 397, 398, 399},
                {17, 36},
                {43, 44, 45, 46, 278, 242, 243, 244, 245, 246, 247, 248, 271, 272, 302, 303, 308, 313,
                        315, 330, 331, 332, 333},
                {139, 140, 141},
                {171, 172},
                {249, 250, 251}};
        // Two passes: the first counts so the array is sized exactly, the second fills it. Here
        // 24+2+23+3+2+3 gives 57 entries.
        int count = 0;
        for (int[] itags : byId) count += itags.length;
        FORMATS = new StreamFormat[count];
        count = 0;
        // id is the row index, so the rows must stay in the order MPEG_4 through WEBMA_OPUS. For
        // example, itag 140 is in row 3 and gets id 3, M4A.
        for (int id = 0; id < byId.length; id++) {
            for (int itag : byId[id]) FORMATS[count++] = new StreamFormat(itag, id);
        }
    }

    public final int itag;
    public final int id;

    public StreamFormat(int itag, int id) {
        this.itag = itag;
        this.id = id;
    }

    /**
     * A copy constructor. Both fields are ints, so the copy shares nothing with the original.
     */
    public StreamFormat(StreamFormat format) {
        this(format.itag, format.id);
    }
}
