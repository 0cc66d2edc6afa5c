/*
 * Plane choices XY, YZ and ZX, coded as the shorts 0, 1 and 2.
 */
package dra.drcf.client.packet

enum class PlaneType(val code: Short) {
    XY(0), YZ(1), ZX(2)
}
