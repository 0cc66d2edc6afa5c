/*
 * Models an immutable circle by center and diameter, with companion functions that return new
 * instances moved by a step, dragged to a point, or resized by a delta or a point.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.Objects
import javafx.geometry.Point2D

/**
 * The diameter is nullable, but move-to-point and both resize functions dereference it with !!, so
 * a null diameter throws there.
 */
class Circleteck private constructor(val center: Point2D, val diameter: Double?) {

    constructor(x1: Double, y1: Double, diameter: Double) : this(Point2D(x1, y1), diameter)

    /**
     * Equality needs the exact same class and equal center and diameter, matching the fields
     * hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Circleteck

        if (center != other.center) return false
        if (diameter != other.diameter) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(center, diameter)
    }

    override fun toString(): String = "Circleteck {center =$center, diameter =$diameter}"

    companion object {
        /**
         * UP lowers y and DOWN raises it; center (10,10) with step 2 moving UP gives (10,8), and
         * diameter is carried over unchanged.
         */
        fun move(circleteck: Circleteck, direction: Direction, step: Double): Circleteck {
            val target: Point2D = when (direction) {
                Direction.UP -> circleteck.center.subtract(0.0, step)
                Direction.LEFT -> circleteck.center.subtract(step, 0.0)
                Direction.RIGHT -> circleteck.center.add(step, 0.0)
                Direction.DOWN -> circleteck.center.add(0.0, step)
            }
            return Circleteck(target, circleteck.diameter)
        }

        /**
         * Shifts the center so the point one diameter above it lands on a: center (50,50),
         * diameter 10 gives c=(50,40); a=(60,30) yields diff (-10,10) and new center (60,40).
         */
        fun move(circleteck: Circleteck, a: Point2D): Circleteck {
            val c = Point2D(circleteck.center.x, circleteck.center.y - circleteck.diameter!!)
            val diff = c.subtract(a)
            return Circleteck(circleteck.center.subtract(diff), circleteck.diameter)
        }

        /**
         * Dia is added as a delta, so a negative value shrinks the circle, and nothing keeps the
         * result positive.
         */
        internal fun resize(circleteck: Circleteck, dia: Double?): Circleteck {
            return Circleteck(circleteck.center, circleteck.diameter!! + dia!!)
        }

        fun resize(circleteck: Circleteck, a: Point2D): Circleteck {
            // Only a.y is used: center y 50, diameter 10 and a.y 70 give a delta of 10, so the
            // diameter becomes 20.
            val diadiff = a.y - (circleteck.center.y + circleteck.diameter!!)
            return resize(circleteck, diadiff)
        }

    }
}
