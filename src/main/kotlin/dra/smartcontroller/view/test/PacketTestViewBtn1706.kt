/*
 * A singleton whose operator invoke lets callers write PacketTestViewBtn1706() like a function.
 */
package dra.smartcontroller.view.test

object PacketTestViewBtn1706 {
    operator fun invoke() {
        TODO("btn1706")
    }
}
