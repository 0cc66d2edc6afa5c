package dra.drcf.client.packet

/**
 * Two plane points in one field, four little-endian floats on the wire: (x1, y1) then (x2, y2).
 */
class Point2dTwo(val x1: Float, val y1: Float, val x2: Float, val y2: Float)
