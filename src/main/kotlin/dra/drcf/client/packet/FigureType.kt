/*
 * Maps each figure shape to a Short code from 0 to 2.
 */
package dra.drcf.client.packet

enum class FigureType(val code : Short) {
    CUBE(0),
    POLYGON(1),
    CLYNDER(2)
}
