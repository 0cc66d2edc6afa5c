/*
 * Defines an abstract detection result that carries only an integer id, with five concrete kinds
 * that each hold their own read-only measured floats or counts. Every kind overrides toString,
 * equals and hashCode by hand. Equality requires the exact same runtime class and compares floats
 * with Float.compare. Each hashCode hashes exactly the fields its equals compares, so equal values
 * always share a hash.
 */
package dra.ervs.model

import java.util.Objects

/**
 * Subclasses pass the id up through their constructors, and each kind decides for itself whether
 * id takes part in equality.
 */
abstract class ErvsDetect(val id: Int) {

    /**
     * Carries a center, a score, rx, ry, rz and angle; all eight values, id included, take part in
     * equals and hashCode.
     */
    class Position(id: Int,
                   val cameraCenterX: Float,
                   val cameraCenterY: Float,
                   val score: Float,
                   val rx: Float,
                   val ry: Float,
                   val rz: Float,
                   val angle: Float) : ErvsDetect(id) {

        /**
         * Prints id after score, unlike the other kinds, which print id first.
         */
        override fun toString(): String {
            return "Position{" +
                    "cameraCenterX=" + cameraCenterX + ", " +
                    "cameraCenterY=" + cameraCenterY + ", " +
                    "score=" + score + ", " +
                    "id=" + id + ", " +
                    "rx=" + rx + ", " +
                    "ry=" + ry + ", " +
                    "rz=" + rz + ", " +
                    "angle=" + angle +
                    "}"
        }

        /**
         * Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f,
         * which keeps equals consistent with the boxed Float hashing in hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            // Requires the exact same class, so a Position never equals another ErvsDetect kind,
            // even one with the same id.
            if (other == null || javaClass != other.javaClass)
                return false
            val position = other as Position
            return java.lang.Float.compare(position.cameraCenterX, cameraCenterX) == 0 &&
                    java.lang.Float.compare(position.cameraCenterY, cameraCenterY) == 0 &&
                    java.lang.Float.compare(position.score, score) == 0 &&
                    id == position.id &&
                    java.lang.Float.compare(position.rx, rx) == 0 &&
                    java.lang.Float.compare(position.ry, ry) == 0 &&
                    java.lang.Float.compare(position.rz, rz) == 0 &&
                    java.lang.Float.compare(position.angle, angle) == 0
        }

        override fun hashCode(): Int {
            // Objects.hash boxes each float, and Float.hashCode works from the float's bit
            // pattern, which matches the Float.compare test in equals.
            return Objects.hash(cameraCenterX, cameraCenterY, score, id, rx, ry, rz, angle)
        }
    }

    /**
     * Holds a center and two histogram pixel counts; id is left out of both equals and hashCode,
     * so two Presence values that differ only in id are equal.
     */
    class Presence(id: Int,
                   val cameraCenterX: Float,
                   val cameraCenterY: Float,
                   val histogramPixelCount: Int,
                   val histogramPixelCountPass: Int) : ErvsDetect(id) {

        override fun toString(): String {
            return "Presence{" +
                    "id=" + id + ", " +
                    "cameraCenterX=" + cameraCenterX + ", " +
                    "cameraCenterY=" + cameraCenterY + ", " +
                    "histogramPixelCount=" + histogramPixelCount + ", " +
                    "histogramPixelCountPass=" + histogramPixelCountPass +
                    "}"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other == null || javaClass != other.javaClass)
                return false
            val presence = other as Presence
            return java.lang.Float.compare(presence.cameraCenterX, cameraCenterX) == 0 &&
                    java.lang.Float.compare(presence.cameraCenterY, cameraCenterY) == 0 &&
                    histogramPixelCount == presence.histogramPixelCount &&
                    histogramPixelCountPass == presence.histogramPixelCountPass
        }

        override fun hashCode(): Int {
            // Leaves id out so that the hash agrees with equals.
            return Objects.hash(cameraCenterX, cameraCenterY, histogramPixelCount, histogramPixelCountPass)
        }
    }

    /**
     * Holds a distance and a distancePass value; id takes part in both equality and hashing.
     */
    class Distance(id: Int,
                   val distance: Float,
                   val distancePass: Float) : ErvsDetect(id) {

        override fun toString(): String {
            return "Distance{" +
                    "id=" + id + ", " +
                    "distance=" + distance + ", " +
                    "distancePass=" + distancePass +
                    "}"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other == null || javaClass != other.javaClass)
                return false
            // This local named distance shadows the property, so the receiver's own values must be
            // read through this.distance and this.distancePass.
            val distance = other as Distance
            return id == distance.id &&
                    java.lang.Float.compare(distance.distance, this.distance) == 0 &&
                    java.lang.Float.compare(distance.distancePass, this.distancePass) == 0
        }

        override fun hashCode(): Int {
            return Objects.hash(id, distance, distancePass)
        }
    }

    /**
     * Holds an angle and an anglePass value; id takes part in both equality and hashing.
     */
    class Angle(id: Int,
                val angle: Float,
                val anglePass: Float) : ErvsDetect(id) {

        override fun toString(): String {
            return "Angle{" +
                    "id=" + id + ", " +
                    "angle=" + angle + ", " +
                    "anglePass=" + anglePass +
                    "}"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other == null || javaClass != other.javaClass)
                return false
            // This local named angle shadows the property, so this.angle is needed to read the
            // receiver's own value.
            val angle = other as Angle
            return id == angle.id &&
                    java.lang.Float.compare(angle.angle, this.angle) == 0 &&
                    java.lang.Float.compare(angle.anglePass, this.anglePass) == 0
        }

        override fun hashCode(): Int {
            return Objects.hash(id, angle, anglePass)
        }
    }

    /**
     * Holds diameter, diameterPass, centerX, centerY and rz; like Presence, it leaves id out of
     * both equals and hashCode.
     */
    class Diameter(id: Int,
                   val diameter: Float,
                   val diameterPass: Float,
                   val centerX: Float,
                   val centerY: Float,
                   val rz: Float) : ErvsDetect(id) {

        override fun toString(): String {
            return "Diameter{" +
                    "id=" + id + ", " +
                    "diameter=" + diameter + ", " +
                    "diameterPass=" + diameterPass + ", " +
                    "centerX=" + centerX + ", " +
                    "centerY=" + centerY + ", " +
                    "rz=" + rz +
                    "}"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other == null || javaClass != other.javaClass)
                return false
            // The local named diameter shadows the property, so this. is needed for the receiver's
            // values; rz has no clash and is read bare.
            val diameter = other as Diameter
            return java.lang.Float.compare(diameter.diameter, this.diameter) == 0 &&
                    java.lang.Float.compare(diameter.diameterPass, this.diameterPass) == 0 &&
                    java.lang.Float.compare(diameter.centerX, this.centerX) == 0 &&
                    java.lang.Float.compare(diameter.centerY, this.centerY) == 0 &&
                    java.lang.Float.compare(diameter.rz, rz) == 0
        }

        override fun hashCode(): Int {
            return Objects.hash(diameter, diameterPass, centerX, centerY, rz)
        }
    }
}
