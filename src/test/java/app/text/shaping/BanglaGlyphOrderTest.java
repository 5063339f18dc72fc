/*
 * Checks how BanglaGlyphSplitter reorders vowel signs in a glyph list, how it looks up a glyph for
 * a character, and how LengthOrderComparator ranks strings. The order helper wraps each character
 * in a Glyph, lets reorderMarks rearrange that list in place and reads the characters back, so the
 * assertions compare plain strings.
 */
package app.text.shaping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.itextpdf.text.pdf.Glyph;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class BanglaGlyphOrderTest {

    /**
     * Maps a sign's code point to a pair read back as code then width: the lookup test expects 102
     * and 250 for the second entry.
     */
    public static final Map<Integer, int[]> METRICS = new HashMap<>();

    static {
        METRICS.put((int) 'ে', new int[]{101, 300});
        METRICS.put((int) 'া', new int[]{102, 250});
        METRICS.put((int) 'ৗ', new int[]{103, 260});
    }

    public static List<String> order(String... chars) {
        List<Glyph> glyphs = new ArrayList<>();
        for (String c : chars) {
            // Every input glyph gets code 0 and width 500, so only its characters decide the
            // order.
            glyphs.add(new Glyph(0, 500, c));
        }
        // The splitter works on the list in place, which is why the same list is read back
        // afterwards.
        new BanglaGlyphSplitter(METRICS, new HashMap<>()).reorderMarks(glyphs);
        List<String> result = new ArrayList<>();
        for (Glyph glyph : glyphs) {
            result.add(glyph.chars);
        }
        return result;
    }

    @Test
    public void twoPartVowelSignsSplitAroundTheirConsonant() {
        // A two-part sign after its consonant becomes its left part in front and its right part
        // behind, so ক + ো gives ে, ক, া, while a consonant before the pair stays where it is.
        assertEquals(Arrays.asList("ে", "ক", "া"), order("ক", "ো"));
        assertEquals(Arrays.asList("ে", "ক", "ৗ"), order("ক", "ৌ"));
        assertEquals(Arrays.asList("ম", "ে", "ক", "া"), order("ম", "ক", "ো"));
    }

    @Test
    public void leftHandSignsMoveInFrontAndOthersStay() {
        assertEquals(Arrays.asList("ি", "ক"), order("ক", "ি"));
        assertEquals(Arrays.asList("ে", "ক", "ৈ", "ম"), order("ক", "ে", "ম", "ৈ"));
        assertEquals(Arrays.asList("ক", "া", "ু"), order("ক", "া", "ু"));
    }

    @Test
    public void aKnownGlyphIsUsedBeforeTheMetrics() {
        Glyph known = new Glyph(7, 310, "ে");
        Map<String, Glyph> glyphs = new HashMap<>();
        glyphs.put("ে", known);
        BanglaGlyphSplitter splitter = new BanglaGlyphSplitter(METRICS, glyphs);
        assertSame(known, splitter.lookupGlyph('ে'));
        assertEquals(102, splitter.lookupGlyph('া').code);
        assertEquals(250, splitter.lookupGlyph('া').width);
    }

    @Test
    public void longerStringsComeFirstAndTiesGoInTextOrder() {
        List<String> strings = new ArrayList<>(Arrays.asList("ba", "c", "abc", "ab"));
        Collections.sort(strings, new LengthOrderComparator());
        assertEquals(Arrays.asList("abc", "ab", "ba", "c"), strings);
        assertEquals(0, new LengthOrderComparator().compare("ab", "ab"));
        assertTrue(new LengthOrderComparator().compare("ab", "ba") < 0);
    }
}
