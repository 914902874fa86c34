/*
 * Finds where a segment from a view's center to a target point first crosses the view's edges, in
 * the view's own coordinates. Progress along the segment is a parameter t, 0 at the center and 1
 * at the target; two helpers return the t of each edge crossing, and the smallest is kept.
 */
package pl.jalmerex.partner.dod.ui.helpers

import android.graphics.PointF
import android.view.View
import androidx.core.view.isVisible

//Finds where the line from the view's center to the target crosses the view's edges
fun findClosestIntersection(v: View, target: PointF): PointF? {
    var t: Float

    val w: Float = v.width.toFloat()
    val h: Float = v.height.toFloat()
    val ox: Float = w / 2
    val oy: Float = h / 2
    val tx: Float = target.x
    val ty: Float = target.y
    // Float.MAX_VALUE means no crossing found yet; the helpers also return it for a miss.
    var closestT: Float = Float.MAX_VALUE

    // left edge
    t = intersectionWithVerticalSegment(ox, oy, tx, ty, 0f, 0f, h)
    if (t < closestT) closestT = t
    // right edge
    t = intersectionWithVerticalSegment(ox, oy, tx, ty, w, 0f, h)
    // Example: a 100x50 view centered at (50,25) with target (250,25) gets t=(100-50)/200=0.25
    // here, with y=25 inside 0..50; the left edge gives t=-0.25 and is rejected.
    if (t < closestT) closestT = t
    // top edge
    t = intersectionWithHorizontalSegment(ox, oy, tx, ty, 0f, 0f, w)
    if (t < closestT) closestT = t
    // bottom edge
    t = intersectionWithHorizontalSegment(ox, oy, tx, ty, 0f, h, w)
    if (t < closestT) closestT = t

    var l : Float //View.getLeft()
    var b : Float //View.getBottom()
    var r : Float //View.getRight()
    var top : Float //View.getTop()
    // For a view that is not VISIBLE, its layout left, top, right and bottom positions are also
    // tried as edges, each only when it lies strictly between the center and the matching side.
    if (!v.isVisible) {
        // use layout() coords as screen coords
        top = v.top.toFloat()
        b = v.bottom.toFloat()
        r = v.right.toFloat()
        l = v.left.toFloat()

        // Center view -> (ox, oy)
        if (l > ox && l < w) {
            t = intersectionWithVerticalSegment(
                ox,
                oy,
                tx,
                ty,
                l,
                top,
                b - top
            )
            if (t < closestT) closestT = t
        }
        if (r > 0 && r < ox) {
            t = intersectionWithVerticalSegment(
                ox,
                oy,
                tx,
                ty,
                r,
                top,
                b - top
            )
            if (t < closestT) closestT = t
        }
        if (top > oy && top < h) {
            t = intersectionWithHorizontalSegment(
                ox,
                oy,
                tx,
                ty,
                l,
                top,
                r - l
            )
            if (t < closestT) closestT = t
        }
        if (b > 0 && b < oy) {
            t = intersectionWithHorizontalSegment(
                ox,
                oy,
                tx,
                ty,
                l,
                b,
                r - l
            )
            if (t < closestT) closestT = t
        }
    }

    // Helpers return only a t in 0..1 or Float.MAX_VALUE, so null means no edge was crossed, e.g.
    // the target is inside the view; the example above gives (100,25).
    return if (closestT <= 1) PointF(
        ox + (tx - ox) * closestT,
        oy + (ty - oy) * closestT
    ) else  // if parametric form of line is over 1 then line does not intersect
        null
}

/**
 * Returns the t where the segment from (px,py) to (qx,qy) meets x=vx, or Float.MAX_VALUE when it
 * is parallel (dx 0), the crossing lies outside the segment, or its y falls outside vy..vy+length;
 * bounds are inclusive, so corners count.
 */
private fun intersectionWithVerticalSegment(
    px: Float, py: Float, qx: Float, qy: Float,
    vx: Float, vy: Float, length: Float
): Float {
    val dx: Float = qx - px
    if (dx == 0f) return Float.MAX_VALUE
    val t: Float = (vx - px) / dx
    if (t < 0 || t > 1) return Float.MAX_VALUE
    val yo: Float = py + (qy - py) * t
    return if (yo < vy || yo > vy + length) Float.MAX_VALUE else t
}

/**
 * Same as the vertical helper with axes swapped: solves for y=hy and checks x against
 * hx..hx+length.
 */
private fun intersectionWithHorizontalSegment(
    px: Float, py: Float, qx: Float, qy: Float,
    hx: Float, hy: Float, length: Float
): Float {
    val dy: Float = qy - py
    if (dy == 0f) return Float.MAX_VALUE
    val t: Float = (hy - py) / dy
    if (t < 0 || t > 1) return Float.MAX_VALUE
    val xo: Float = px + (qx - px) * t
    return if (xo < hx || xo > hx + length) Float.MAX_VALUE else t
}
