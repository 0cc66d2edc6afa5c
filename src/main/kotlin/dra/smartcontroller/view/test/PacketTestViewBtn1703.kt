/*
 * A singleton whose operator invoke lets callers write PacketTestViewBtn1703() like a function.
 */
package dra.smartcontroller.view.test

object PacketTestViewBtn1703 {
    operator fun invoke() {
        TODO("btn1703")
    }
}
