/*
 * Gives the runtime's allocated memory divided by factor, truncated toward zero.
 */
package dra.smartcontroller.view

internal class MemoryTotal(
        private val runtime: Runtime,
        private val factor: Int
) : () -> Long {
    override fun invoke(): Long = runtime.totalMemory() / factor
}
