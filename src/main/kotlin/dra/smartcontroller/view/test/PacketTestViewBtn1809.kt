/*
 * A singleton whose operator invoke lets callers write PacketTestViewBtn1809() like a function.
 */
package dra.smartcontroller.view.test

object PacketTestViewBtn1809 {
    operator fun invoke() {
        TODO("btn1809")
    }
}
