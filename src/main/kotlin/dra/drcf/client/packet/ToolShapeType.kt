/*
 * Five tool shape kinds, each coded by a Short packetCode from 0 to 4.
 */
package dra.drcf.client.packet

enum class ToolShapeType(val packetCode: Short) {
    SPHERE(0),
    CAPSULE(1),
    CUBE(2),
    ORIENTED_BOUNDING_BOX(3),
    POLYGON_PRISM(4)
}
