/*
 * Derives used memory as scaled total minus scaled free memory.
 */
package dra.smartcontroller.view

internal class MemoryUsed(
        private val total: MemoryTotal,
        private val free: MemoryFree
) : () -> Long {
    override fun invoke(): Long = total() - free()
}
