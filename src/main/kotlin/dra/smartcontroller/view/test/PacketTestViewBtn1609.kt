/*
 * A singleton whose operator invoke lets callers write PacketTestViewBtn1609() like a function.
 */
package dra.smartcontroller.view.test

object PacketTestViewBtn1609 {
    operator fun invoke() {
        TODO("btn1609")
    }
}
