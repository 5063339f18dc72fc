/*
 * Declares an empty interface, with no methods or constants to implement.
 */
package app.text.shaping;

public interface ShapingMarker {
}
