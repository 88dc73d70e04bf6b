/*
 * Tests CacheHolder, built with selector 11, reading a ConstraintSet from XML. The set is stored
 * as a ConstraintGroup in a SparseArray keyed by the set's view id, and each child Constraint or
 * Guideline is kept under its own id.
 */
package app.util2;

import static org.junit.Assert.*;

import android.util.SparseArray;
import android.util.Xml;

import com.fongmi.android.duo.R;

import constraints.ConstraintEntry;
import constraints.ConstraintGroup;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class CacheHolderTest {

    /**
     * Wraps the body in a namespaced ConstraintSet root and turns on namespace processing so the
     * attributes resolve by namespace. It then steps the parser onto the root start tag before
     * parsing and reads the group back out of secondary.
     */
    private static ConstraintGroup parse(String body) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new StringReader("<ConstraintSet xmlns:android='http://schemas.android.com/apk/res/android'"
                + " xmlns:app='a' android:id='@+id/vod'>" + body + "</ConstraintSet>"));
        parser.next();
        CacheHolder holder = new CacheHolder(null, new SparseArray<>(), 11);
        holder.parseConstraintSet(RuntimeEnvironment.getApplication(), parser);
        return (ConstraintGroup) ((SparseArray) holder.secondary).get(R.id.vod);
    }

    @Test
    public void constraintSetKeepsEachConstraintByViewId() throws Exception {
        ConstraintGroup set = parse("<Constraint android:id='@+id/live' android:layout_width='10dp'>"
                + "<CustomAttribute app:attributeName='alpha' app:customFloatValue='0.5'/></Constraint><Guideline android:id='@5'/>");
        ConstraintEntry live = set.constraints.get(R.id.live);
        assertEquals("10dp", live.layout.values.get("layout_width"));
        assertEquals(0.5f, live.customAttributes.get("alpha").value);
        // A literal numeric id such as @5 is kept as id 5, and a Guideline element marks that
        // entry's layout as a guideline.
        assertTrue(set.constraints.get(5).layout.isGuideline);
        // An unknown child element such as Layout makes parsing fail with a RuntimeException
        // instead of being skipped.
        assertThrows(RuntimeException.class, () -> parse("<Layout/>"));
    }
}
