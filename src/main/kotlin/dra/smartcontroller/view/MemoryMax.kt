/*
 * Gives the runtime's maximum memory divided by factor, truncated toward zero.
 */
package dra.smartcontroller.view

internal class MemoryMax(
        private val runtime: Runtime,
        private val factor: Int
) : () -> Long {
    override fun invoke(): Long = runtime.maxMemory() / factor
}
