/*
 * A singleton whose operator invoke lets callers write PacketTestViewBtn1705() like a function.
 */
package dra.smartcontroller.view.test

object PacketTestViewBtn1705 {
    operator fun invoke() {
        TODO("btn1705")
    }
}
