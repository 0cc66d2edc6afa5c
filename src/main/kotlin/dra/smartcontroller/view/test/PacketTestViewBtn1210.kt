/*
 * A singleton whose operator invoke lets callers write PacketTestViewBtn1210() like a function.
 */
package dra.smartcontroller.view.test

object PacketTestViewBtn1210 {
    operator fun invoke() {
        TODO("btn1210")
    }
}
