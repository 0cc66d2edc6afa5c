/*
 * A singleton whose operator invoke lets callers write PacketTestViewBtn1506() like a function.
 */
package dra.smartcontroller.view.test

object PacketTestViewBtn1506 {
    operator fun invoke() {
        TODO("btn1506")
    }
}
