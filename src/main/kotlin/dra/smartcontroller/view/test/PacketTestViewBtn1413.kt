/*
 * A singleton whose operator invoke lets callers write PacketTestViewBtn1413() like a function.
 */
package dra.smartcontroller.view.test

object PacketTestViewBtn1413 {
    operator fun invoke() {
        TODO("btn1413")
    }
}
