/*
 * A singleton whose operator invoke lets callers write PacketTestViewBtn0105() like a function.
 */
package dra.smartcontroller.view.test

object PacketTestViewBtn0105 {
    operator fun invoke() {
        TODO("btn0105")
    }
}
