package dra.node

/**
 * The routine (main, sub, thread, sub task) this node belongs to: the node itself when it is a
 * routine, else its nearest routine ancestor; null for a detached node.
 */
val Node.parentRoutine: Node?
    get() = if (this is RoutineNode) this else parents().firstOrNull { it is RoutineNode }
