package app.text.shaping;

import c.c.b.y0.t;

import java.util.Arrays;
import java.util.List;

public abstract class ReorderingPass {
  public void reorderMarks(List<t> glyphs) {
    for (int index = 0; index < glyphs.size(); index++) {
      t glyph = glyphs.get(index);
      t next = (index + 1 < glyphs.size()) ? glyphs.get(index + 1) : null;

      if (next != null) {
        // This cast makes any subclass other than BanglaGlyphSplitter throw ClassCastException.
        BanglaGlyphSplitter splitter = (BanglaGlyphSplitter) this;
        // marks drawn on the left are moved in front of the glyph they follow
        if (Arrays.<String>asList(BanglaGlyphSplitter.marks).contains(next.c)) {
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
