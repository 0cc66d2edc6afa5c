/*
 * A singleton whose operator invoke lets callers write PacketTestViewBtn01013() like a function.
 */
package dra.smartcontroller.view.test

object PacketTestViewBtn01013 {
    operator fun invoke() {
        TODO("btn01013")
    }
}
