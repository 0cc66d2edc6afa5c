/*
 * A singleton whose operator invoke lets callers write PacketTestViewBtn1112() like a function.
 */
package dra.smartcontroller.view.test

object PacketTestViewBtn1112 {
    operator fun invoke() {
        TODO("btn1112")
    }
}
