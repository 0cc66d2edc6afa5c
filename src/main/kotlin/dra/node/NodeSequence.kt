/*
 * Keeps two counters. Each call raises its counter first and then returns it, so starting from 0
 * the first call gives 1.
 */
package dra.node

data class NodeSequence(internal var runNode: Long = 0L, internal var repeatNode: Long = 0L) {
    fun runNode(): Long {
        runNode++
        return runNode
    }

    fun repeatNode(): Long {
        repeatNode++
        return repeatNode
    }
}
