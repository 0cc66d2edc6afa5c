package dra.drcf.client.packet

/**
 * A point in space, three little-endian floats on the wire. Like Point2d, a plain class.
 */
class Point3d(val x: Float, val y: Float, val z: Float)
