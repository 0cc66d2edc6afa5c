/*
 * A singleton whose operator invoke lets callers write PacketTestViewBtn1211() like a function.
 */
package dra.smartcontroller.view.test

object PacketTestViewBtn1211 {
    operator fun invoke() {
        TODO("btn1211")
    }
}
