/*
 * Robolectric tests for MiscUtils. Path building is checked by reading back the segment types of
 * the java.awt shape that the Path shadow keeps, so the tests see which segments were lines,
 * cubics or closes without comparing coordinates. Key-path resolution is checked with a minimal
 * content stub that only has a name, and the number helpers are checked at their edges:
 * extrapolation, inverted clamp bounds, negative and exact modulo, truncated float operands and
 * inclusive bounds.
 */
package com.airbnb.lottie.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static java.awt.geom.PathIterator.SEG_CLOSE;
import static java.awt.geom.PathIterator.SEG_CUBICTO;
import static java.awt.geom.PathIterator.SEG_LINETO;
import static java.awt.geom.PathIterator.SEG_MOVETO;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.LottieValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.awt.geom.Path2D;
import java.awt.geom.PathIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MiscUtilsTest {

    /** The segment types that {@code MiscUtils.getPathFromData} leaves in a Path that held a line before. */
    private static List<Integer> segments(boolean closed, CubicCurveData... curves) {
        Path path = new Path();
        // If getPathFromData did not reset the Path, this stray segment would appear ahead of the
        // shape's moveTo and the expected lists would not match.
        path.lineTo(99, 99);
        MiscUtils.getPathFromData(new ShapeData(new PointF(0, 0), closed, Arrays.asList(curves)), path);
        // Legacy graphics keeps the Path as a java.awt shape.
        Path2D shape = ReflectionHelpers.callInstanceMethod(shadowOf(path), "getJavaShape");
        List<Integer> types = new ArrayList<>();
        for (PathIterator it = shape.getPathIterator(null); !it.isDone(); it.next()) {
            // Only the returned segment type is kept; six doubles is the most coordinates a
            // segment (a cubic) writes into the array.
            types.add(it.currentSegment(new double[6]));
        }
        return types;
    }

    @Test
    public void shapeDataBecomesAPathOfLinesAndCubics() {
        // A line (control points on its ends), a curve, then a line from the curve's end.
        CubicCurveData line = new CubicCurveData(new PointF(0, 0), new PointF(10, 0), new PointF(10, 0));
        CubicCurveData curve = new CubicCurveData(new PointF(10, 5), new PointF(5, 10), new PointF(10, 10));
        // The curve's first control point (10,5) differs from the previous vertex (10,0), so it
        // becomes a cubic; lineBack's first control point (10,10) matches the curve's end and its
        // second matches its vertex, so it is a line again.
        CubicCurveData lineBack = new CubicCurveData(new PointF(10, 10), new PointF(0, 10), new PointF(0, 10));
        assertEquals(Arrays.asList(SEG_MOVETO, SEG_LINETO, SEG_CUBICTO, SEG_LINETO),
                segments(false, line, curve, lineBack));
        // A closed shape adds SEG_CLOSE after its last segment, which the open case above never
        // gets.
        assertEquals(Arrays.asList(SEG_MOVETO, SEG_LINETO, SEG_CLOSE), segments(true, line));
    }

    @Test
    public void keyPathResolvesOnAMatchOnly() {
        List<KeyPath> out = new ArrayList<>();
        KeyPathElementContent shape = content("Shape");
        MiscUtils.resolveKeyPath(new KeyPath("Shape"), 0, out, new KeyPath("Layer"), shape);
        assertEquals(1, out.size());
        assertEquals("[Layer, Shape]", out.get(0).keysToString());
        assertSame(shape, out.get(0).getResolvedElement());

        // The same list is reused, so a size still at 1 proves a non-matching name adds nothing.
        MiscUtils.resolveKeyPath(new KeyPath("Shape"), 0, out, new KeyPath("Layer"), content("Fill"));
        assertEquals(1, out.size());
    }

    @Test
    public void numberRules() {
        assertEquals(15, MiscUtils.lerp(10.0, 20.0, 0.5), 0);
        assertEquals(25f, MiscUtils.lerp(10f, 20f, 1.5f), 0);
        // The int overload reaches exactly 15.0 here, so truncation does not change the result.
        assertEquals(15, MiscUtils.lerp(10, 20, 0.5f));

        assertEquals(2f, MiscUtils.clamp(5f, 0f, 2f), 0);
        assertEquals(0f, MiscUtils.clamp(-1f, 0f, 2f), 0);
        // Inverted bounds (min 3 above max 2) always yield min.
        assertEquals(3f, MiscUtils.clamp(1f, 3f, 2f), 0);
        assertEquals(2, MiscUtils.clamp(5, 0, 2));

        // -1 mod 4 gives 3 and 1 mod -4 gives -3, since the result takes the divisor's sign; 5.9
        // and 2.9 act as 5 and 2, giving 1; -8 divides exactly, so no round-down happens and the
        // result is 0.
        assertEquals(3, MiscUtils.floorMod(-1f, 4f));
        assertEquals(-3, MiscUtils.floorMod(1f, -4f));
        assertEquals(1, MiscUtils.floorMod(5.9f, 2.9f));
        assertEquals(0, MiscUtils.floorMod(-8f, 4f));

        // Both bounds count as inside; only a value past one of them fails.
        assertTrue(MiscUtils.contains(1f, 1f, 2f));
        assertTrue(MiscUtils.contains(2f, 1f, 2f));
        assertFalse(MiscUtils.contains(2.1f, 1f, 2f));

        // PointF equality is by coordinates, so the new point compares equal to an independently
        // built one.
        assertEquals(new PointF(4, 6), MiscUtils.addPoints(new PointF(1, 2), new PointF(3, 4)));
    }

    /**
     * Only getName is used by MiscUtils.resolveKeyPath; the other methods are empty because these
     * tests never call them.
     */
    private static KeyPathElementContent content(String name) {
        return new KeyPathElementContent() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
            }

            @Override
            public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
            }

            @Override
            public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
            }
        };
    }
}
