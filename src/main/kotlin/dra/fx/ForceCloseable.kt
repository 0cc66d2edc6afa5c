/*
 * Contract for objects offering a forced shutdown, callable only from suspending code.
 */
package dra.fx

interface ForceCloseable {
    suspend fun forceClose()
}
