package dra.ervs.model

/**
 * A robot pose as the vision module stores it with a job: position x, y, z and rotation a, b, c.
 */
data class Pose(val x: Double, val y: Double, val z: Double, val a: Double, val b: Double, val c: Double)
