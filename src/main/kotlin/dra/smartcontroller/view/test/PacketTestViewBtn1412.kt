/*
 * A singleton whose operator invoke lets callers write PacketTestViewBtn1412() like a function.
 */
package dra.smartcontroller.view.test

object PacketTestViewBtn1412 {
    operator fun invoke() {
        TODO("btn1412")
    }
}
