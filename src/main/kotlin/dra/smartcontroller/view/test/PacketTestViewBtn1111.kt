/*
 * A singleton whose operator invoke lets callers write PacketTestViewBtn1111() like a function.
 */
package dra.smartcontroller.view.test

object PacketTestViewBtn1111 {
    operator fun invoke() {
        TODO("btn1111")
    }
}
