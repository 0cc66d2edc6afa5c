/*
 * A singleton whose operator invoke lets callers write PacketTestViewBtn1110() like a function.
 */
package dra.smartcontroller.view.test

object PacketTestViewBtn1110 {
    operator fun invoke() {
        TODO("btn1110")
    }
}
