/*
 * Splits each two-part vowel-sign glyph into an E-sign glyph and a right-hand glyph. It then hands
 * the list to the inherited pass, which moves each glyph listed in marks in front of the glyph
 * before it, so the new E sign moves too.
 */
package app.text.shaping;

import com.itextpdf.text.pdf.Glyph;

import java.util.List;
import java.util.Map;

public class BanglaGlyphSplitter extends ReorderingPass {
     public static final String[] marks = {"ি", "ে", "ৈ"};
     public final Map<Integer, int[]> metrics;
     public final Map<String, Glyph> glyphs;

     public BanglaGlyphSplitter(Map<Integer, int[]> metrics, Map<String, Glyph> glyphs) {
       this.metrics = metrics;
       this.glyphs = glyphs;
     }

     /**
      * Uses a prepared glyph if there is one, and otherwise builds one from the first two entries
      * of the char's metrics; a char found in neither map throws NullPointerException.
      */
     public final Glyph lookupGlyph(char cp) {
       Glyph glyph = this.glyphs.get(String.valueOf(cp));
       if (glyph != null) return glyph;
       int[] metric = this.metrics.get(Integer.valueOf(cp));
       return new Glyph(metric[0], metric[1], String.valueOf(cp));
     }

     @Override
     public void reorderMarks(List<Glyph> glyphs) {
       for (int index = 0; index < glyphs.size(); index++) {
         Glyph glyph = glyphs.get(index);
         int cp;
         // two-part vowel signs are split into the E sign and their right-hand part
         if (glyph.chars.equals("ো")) {
           cp = 2494;
         } else {
           if (!glyph.chars.equals("ৌ"))
             continue;
           cp = 2519;
         }
 
         Glyph eSign = lookupGlyph('ে');
         Glyph rightPart = lookupGlyph((char)cp);
         // Example: [X, ো] becomes [X, ে, part], and the inherited pass then gives [ে, X, part].
         // The inserted part is the next index, so the loop skips it.
         glyphs.set(index, eSign);
         glyphs.add(index + 1, rightPart);
       }
       super.reorderMarks(glyphs);
     }
   }
