package app.text.shaping;

import com.itextpdf.text.pdf.Glyph;

import java.util.Arrays;
import java.util.List;

public abstract class ReorderingPass {
  public void reorderMarks(List<Glyph> glyphs) {
    for (int index = 0; index < glyphs.size(); index++) {
      Glyph glyph = glyphs.get(index);
      Glyph next = (index + 1 < glyphs.size()) ? glyphs.get(index + 1) : null;

      if (next != null) {
        // marks drawn on the left are moved in front of the glyph they follow
        if (Arrays.asList(BanglaGlyphSplitter.marks).contains(next.chars)) {
          glyphs.set(index, next);
          glyphs.set(index + 1, glyph);
          // Skips the glyph just moved to index + 1, so it is not paired again with the glyph
          // after it.
          index++;
        }
      } 
    } 
  }
}
