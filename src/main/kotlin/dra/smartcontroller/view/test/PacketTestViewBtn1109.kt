/*
 * A singleton whose operator invoke lets callers write PacketTestViewBtn1109() like a function.
 */
package dra.smartcontroller.view.test

object PacketTestViewBtn1109 {
    operator fun invoke() {
        TODO("btn1109")
    }
}
