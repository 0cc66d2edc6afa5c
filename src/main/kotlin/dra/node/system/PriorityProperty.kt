/*
 * Exposes an unbound reflective reference to the priority member of MainRoutine.
 */
package dra.node.system

internal val PriorityProperty = MainRoutine::priority
