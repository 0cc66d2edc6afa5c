/*
 * A singleton whose operator invoke lets callers write PacketTestViewBtn0208() like a function.
 */
package dra.smartcontroller.view.test

object PacketTestViewBtn0208 {
    operator fun invoke() {
        TODO("btn0208")
    }
}
