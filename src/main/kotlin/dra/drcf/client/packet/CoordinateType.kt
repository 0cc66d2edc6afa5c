/*
 * Coordinate frames: the BASE, TOOL and WORLD singletons fix codes 0, 1 and 2, while User takes
 * its code from each instance.
 */
package dra.drcf.client.packet

open class CoordinateType(
    var packetCode: Short = -1,
    var name: String = "BASE"
) {
    object BASE : CoordinateType(
        name = "BASE",
        packetCode = 0
    )

    object TOOL : CoordinateType(
        name = "TOOL",
        packetCode = 1
    )

    object WORLD : CoordinateType(
        name = "WORLD",
        packetCode = 2
    )

    /**
     * Every User is named "USER", so only argCode, which defaults to -1, tells two instances
     * apart.
     */
    class User(
        argCode: Short = -1
    ) : CoordinateType(
        name = "USER",
        packetCode = argCode
    )
}
