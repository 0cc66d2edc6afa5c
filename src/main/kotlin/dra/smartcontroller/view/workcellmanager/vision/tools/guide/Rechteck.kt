/*
 * Models a four-cornered shape by its corners a, b, c, d and offers pure helpers that return new
 * instances. Rotation and moving act on each corner in turn, and resize builds on rotate: it turns
 * the shape upright, edits it there, then turns it back.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.Objects

import javafx.geometry.Point2D

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class Rechteck(val a: Point2D, val b: Point2D, val c: Point2D, val d: Point2D) {
    /**
     * The midpoint of the a–c diagonal, so a is expected to sit opposite c.
     */
    val center: Point2D
        get() = a.midpoint(c)

    constructor(x1: Double, y1: Double, x2: Double, y2: Double, x3: Double, y3: Double, x4: Double, y4: Double) : this(Point2D(x1, y1), Point2D(x2, y2), Point2D(x3, y3), Point2D(x4, y4))

    /**
     * Corner order matters, so the same shape listed from a different starting corner is not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Rechteck
        return a == other.a && b == other.b && c == other.c && d == other.d
    }

    override fun hashCode(): Int {
        return Objects.hash(a, b, c, d)
    }

    override fun toString(): String {
        return "Rechteck{a=$a, b=$b, c=$c, d=$d}"
    }

    companion object {
        /**
         * The direction from center to b minus the direction from center to the current corner b.
         * Rotating by this amount swings corner b onto the ray toward the given point.
         */
        fun getAngle(rechteck: Rechteck, b: Point2D): Double {
            val center = rechteck.center
            return atan2(b.y - center.y, b.x - center.x) - atan2(rechteck.b.y - center.y, rechteck.b.x - center.x)
        }

        fun rotate(rechteck: Rechteck, b: Point2D): Rechteck {
            val angle = getAngle(rechteck, b)

            return rotate(rechteck, angle)
        }

        @JvmOverloads
        fun rotate(rechteck: Rechteck, rad: Double, center: Point2D = rechteck.center): Rechteck {
            return Rechteck(rotate(rad, rechteck.a, center),
                    rotate(rad, rechteck.b, center),
                    rotate(rad, rechteck.c, center),
                    rotate(rad, rechteck.d, center)
            )
        }

        /**
         * Applies the standard 2D rotation about center. For example, radian = π/2, point (1,0)
         * and center (0,0) give (0,1).
         */
        private fun rotate(radian: Double, point: Point2D, center: Point2D): Point2D {
            val cos = cos(radian)
            val sin = sin(radian)
            val x0 = point.x - center.x
            val y0 = point.y - center.y
            val x = (cos * x0 + (-sin) * y0)
            val y = (sin * x0 + cos * y0)

            return Point2D(x, y).add(center)
        }


        fun move(rechteck: Rechteck, direction: Direction, step: Double): Rechteck {
            val target = when (direction) {
                Direction.UP -> rechteck.a.subtract(0.0, step)
                Direction.LEFT -> rechteck.a.subtract(step, 0.0)
                Direction.RIGHT -> rechteck.a.add(step, 0.0)
                Direction.DOWN -> rechteck.a.add(0.0, step)
                else -> null
            }
            return move(rechteck, target)
        }

        /**
         * diff is the current a minus the target, and it is subtracted from each corner. For
         * example, a=(10,10) and target (15,10) give diff (-5,0), which shifts every corner 5 to
         * the right.
         */
        fun move(rechteck: Rechteck, a: Point2D?): Rechteck {
            val diff = rechteck.a.subtract(a!!)
            val first = rechteck.a.subtract(diff)
            val second = rechteck.b.subtract(diff)
            val third = rechteck.c.subtract(diff)
            val fourth = rechteck.d.subtract(diff)
            return Rechteck(first, second, third, fourth)
        }


        fun resize(rechteck: Rechteck, c: Point2D): Rechteck {
            val rotation = atan2(rechteck.b.y - rechteck.a.y, rechteck.b.x - rechteck.a.x)
            val center = rechteck.center

            // Turning by -rotation makes edge a→b horizontal, so width and height can be set on
            // plain x and y.
            val aligned = rotate(rechteck, -rotation)

            val alignedC = rotate(-rotation, c, center)
            // a stays fixed, c takes the dragged position, and b and d are rebuilt from the two.
            val resized = Rechteck(
                    aligned.a,
                    Point2D(alignedC.x, aligned.b.y),
                    alignedC,
                    Point2D(aligned.d.x, alignedC.y)
            )

            // Rotating back about the same original center returns a to where it was.
            return rotate(resized, rotation, center)
        }
    }
}
