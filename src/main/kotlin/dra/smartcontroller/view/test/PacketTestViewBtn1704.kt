/*
 * A singleton whose operator invoke lets callers write PacketTestViewBtn1704() like a function.
 */
package dra.smartcontroller.view.test

object PacketTestViewBtn1704 {
    operator fun invoke() {
        TODO("btn1704")
    }
}
