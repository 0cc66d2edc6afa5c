/*
 * Immutable pair of float coordinates; as a plain class, two instances compare equal only when
 * they are the same object.
 */
package dra.drcf.client.packet

class Point2d(val x: Float, val y: Float)
