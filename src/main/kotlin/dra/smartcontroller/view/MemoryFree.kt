/*
 * Gives the runtime's free memory divided by factor, truncated toward zero.
 */
package dra.smartcontroller.view

internal class MemoryFree(
        private val runtime: Runtime,
        private val factor: Int
) : () -> Long {
    override fun invoke(): Long = runtime.freeMemory() / factor
}
