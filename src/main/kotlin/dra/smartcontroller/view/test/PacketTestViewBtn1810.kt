/*
 * A singleton whose operator invoke lets callers write PacketTestViewBtn1810() like a function.
 */
package dra.smartcontroller.view.test

object PacketTestViewBtn1810 {
    operator fun invoke() {
        TODO("btn1810")
    }
}
