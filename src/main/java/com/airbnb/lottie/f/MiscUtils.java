/*
 * Small static helpers for interpolation, clamping, floored modulo, inclusive range checks and
 * point sums, plus two bridges into the Lottie model. getPathFromData turns a ShapeData (a start
 * point, a list of cubic segments and a closed flag) into an android Path, emitting a straight
 * line wherever a segment's control points sit on its own end points. It keeps the previous vertex
 * in one shared static PointF, so calls must not overlap across threads. resolveKeyPath appends a
 * matching content's name to a partial key path and records the resolved path in the caller's
 * list.
 */
package com.airbnb.lottie.f;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.List;

public class MiscUtils {

    /**
     * Linear interpolation: progress 0 gives start, 1 gives end, and values outside 0..1
     * extrapolate, e.g. start 10, end 20, progress 0.5 gives 15.
     */
    public static double lerp(double start, double end, double progress) {
        return start + progress * (end - start);
    }

    /**
     * Clamps num into [min, max]; if min exceeds max the result is always min.
     */
    public static float clamp(float num, float min, float max) {
        return Math.max(min, Math.min(max, num));
    }

    /**
     * Both floats are truncated toward zero before the floored modulo, so 5.9 and 2.9 act as 5 and
     * 2.
     */
    static int floorMod(float a, float b) {
        return floorMod((int) a, (int) b);
    }

    /**
     * Floored modulo: the result takes the sign of b, e.g. -1 mod 4 gives 3 rather than -1.
     */
    private static int floorMod(int a, int b) {
        // Worked example for -1 mod 4: floorDiv gives 0, steps down to -1 because the signs differ
        // and 0*4 is not -1, and -1 - 4*(-1) = 3.
        return a - b * floorDiv(a, b);
    }

    /**
     * Floored division; Java's / truncates toward zero, so -7 / 2 is -3 here corrected to -4.
     * Throws ArithmeticException when b is 0.
     */
    private static int floorDiv(int a, int b) {
        int r = a / b;
        // if the signs are different and modulo not zero, round down
        if ((a ^ b) < 0 && (r * b != a)) {
            // For -8 and 4 the quotient -2 is exact (r*b == a), so no step is taken; for -7 and 2,
            // r is -3 and -3*2 = -6 is not -7, so r becomes -4.
            r--;
        }
        return r;
    }

    /**
     * Inclusive on both ends, so num equal to either bound counts as inside.
     */
    public static boolean contains(float num, float lowerBound, float upperBound) {
        return num >= lowerBound && num <= upperBound;
    }

    /**
     * Float-precision twin of the double overload; the test shows 10 to 20 at 1.5 extrapolating to
     * 25.
     */
    public static float lerp(float start, float end, float progress) {
        return start + progress * (end - start);
    }

    /**
     * The cast truncates toward zero rather than rounding: 10 to 20 at 0.55 gives 15.5 and returns
     * 15, and 0 to -3 at 0.5 gives -1.5 and returns -1.
     */
    public static int lerp(int start, int end, float progress) {
        return (int) (start + progress * (end - start));
    }

    /**
     * Same rule as the float overload: when min exceeds max, min is returned.
     */
    public static int clamp(int num, int min, int max) {
        return Math.max(min, Math.min(max, num));
    }

    public static PointF addPoints(PointF point1, PointF point2) {
        // Returns a new PointF built from the two sums; neither argument is modified.
        return new PointF(point1.x + point2.x, point1.y + point2.y);
    }

    /**
     * Shared scratch point holding the previous vertex, so the path builder below is not safe to
     * call from several threads at once.
     */
    private static PointF pathFromDataCurrentPoint = new PointF();

    /**
     * Rebuilds outPath from scratch; its previous contents are always discarded first.
     */
    public static void getPathFromData(ShapeData shapeData, Path outPath) {
        outPath.reset();
        // The shape's first point becomes the subpath start, and every segment below ends at its
        // own vertex.
        PointF pathPointF = shapeData.getInitialPoint();
        outPath.moveTo(pathPointF.x, pathPointF.y);
        // Seeds the previous vertex with the start point so the first segment's straight-line test
        // compares against it.
        pathFromDataCurrentPoint.set(pathPointF.x, pathPointF.y);
        for (int i = 0; i < shapeData.getCurves().size(); i++) {
            CubicCurveData curveData = shapeData.getCurves().get(i);

            PointF cp1 = curveData.getControlPoint1();
            PointF cp2 = curveData.getControlPoint2();
            PointF vertex = curveData.getVertex();

            // a segment whose control points sit on its end points is a straight line
            if (cp1.equals(pathFromDataCurrentPoint) && cp2.equals(vertex)) {
                outPath.lineTo(vertex.x, vertex.y);
            } else {
                // PointF.equals compares coordinates exactly, so control points that are only
                // nearly on the ends still produce a cubic; either way the segment ends at vertex.
                outPath.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
            }

            // Must run after the segment is emitted, since the next iteration compares its first
            // control point against this vertex.
            pathFromDataCurrentPoint.set(vertex.x, vertex.y);
        }
        // Only closed shapes get a closing segment back to the start point.
        if (shapeData.isClosed()) {
            outPath.close();
        }
    }

    /**
     * Adds the key path for content to outKeyPaths when keyPath matches the content's name
     * at the given depth.
     */
    public static void resolveKeyPath(
            KeyPath keyPath, int depth, List<KeyPath> outKeyPaths,
            KeyPath fullPathKeys, KeyPathElementContent content) {
        if (keyPath.matches(content.getName(), depth)) {
            // Nothing is added when the name does not match, leaving outKeyPaths unchanged; for a
            // Layer prefix and content named Shape the added path reads [Layer, Shape] and
            // resolves to that content.
            outKeyPaths.add(fullPathKeys.addKey(content.getName()).resolve(content));
        }
    }

}
