// Stand-in for iText's Glyph, which OpenPDF lacks: a glyph's code, width and the characters it
// draws.
package com.itextpdf.text.pdf;

public class Glyph {

    public final int code;

    public final int width;

    public final String chars;

    public Glyph(int code, int width, String chars) {
        this.code = code;
        this.width = width;
        this.chars = chars;
    }
}
