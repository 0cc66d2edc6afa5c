/*
 * A singleton whose operator invoke lets callers write PacketTestViewBtn1702() like a function.
 */
package dra.smartcontroller.view.test

object PacketTestViewBtn1702 {
    operator fun invoke() {
        TODO("btn1702")
    }
}
