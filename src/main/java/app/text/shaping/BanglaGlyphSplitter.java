package app.text.shaping;

import c.c.b.y0.t;

import java.util.List;
import java.util.Map;

public class BanglaGlyphSplitter extends ReorderingPass {
     public static final String[] marks = {"ি", "ে", "ৈ"};
     public final Map<Integer, int[]> metrics;
     public final Map<String, t> glyphs;

     public BanglaGlyphSplitter(Map<Integer, int[]> metrics, Map<String, t> glyphs) {
       this.metrics = metrics;
       this.glyphs = glyphs;
     }

     /**
      * Falls back to metrics when glyphs has no entry; a code point found in neither map throws
      * NullPointerException.
      */
     public final t lookupGlyph(char cp) {
       t g = this.glyphs.get(String.valueOf(cp));
       if (g != null) return g;
       int[] m = this.metrics.get(Integer.valueOf(cp));
       return new t(m[0], m[1], String.valueOf(cp));
     }

     @Override
     public void reorderMarks(List<t> glyphs) {
       for (int index = 0; index < glyphs.size(); index++) {
         t glyph = glyphs.get(index);
         int cp;
         // two-part vowel signs are split into the E sign and their right-hand part
         if (glyph.c.equals("ো")) {
           // 2494 is U+09BE and 2519 is U+09D7, the right-hand parts inserted after the E sign.
           cp = 2494;
         } else {
           if (!glyph.c.equals("ৌ"))
             continue;
           cp = 2519;
         }
 
         t gi0 = lookupGlyph('ে');
         t gi1 = lookupGlyph((char)cp);
         glyphs.set(index, gi0);
         glyphs.add(index + 1, gi1);
       }
       // Splitting runs before the base pass, so that pass works on the split list.
       super.reorderMarks(glyphs);
     }
   }
