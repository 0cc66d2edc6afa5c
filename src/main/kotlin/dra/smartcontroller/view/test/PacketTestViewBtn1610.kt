/*
 * A singleton whose operator invoke lets callers write PacketTestViewBtn1610() like a function.
 */
package dra.smartcontroller.view.test

object PacketTestViewBtn1610 {
    operator fun invoke() {
        TODO("btn1610")
    }
}
