/*
 * A singleton whose operator invoke lets callers write PacketTestViewBtn1722() like a function.
 */
package dra.smartcontroller.view.test

object PacketTestViewBtn1722 {
    operator fun invoke() {
        TODO("btn1722")
    }
}
