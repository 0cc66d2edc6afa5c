/*
 * A singleton whose operator invoke lets callers write PacketTestViewBtn01014() like a function.
 */
package dra.smartcontroller.view.test

object PacketTestViewBtn01014 {
    operator fun invoke() {
        TODO("btn01014")
    }
}
