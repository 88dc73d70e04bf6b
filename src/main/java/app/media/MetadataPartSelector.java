/*
 * Maps a parsed node to a stream holding at most one entry of its metadataParts list: the one at
 * index skipCount, or none.
 */
package app.media;

import java.util.function.Function;

import app.parsing.ParsedNode;

public final class MetadataPartSelector implements Function {
    public final int skipCount;

    public MetadataPartSelector(int value) {
        skipCount = value;
    }

    @Override
    public final Object apply(Object obj) {
        return ((ParsedNode)obj).getList("metadataParts").stream()
                .skip(skipCount).limit(1L);
    }
}
