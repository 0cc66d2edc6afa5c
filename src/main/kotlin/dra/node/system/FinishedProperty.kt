/*
 * Exposes an unbound reflective reference to the finished member of MainRoutine.
 */
package dra.node.system

internal val FinishedProperty = MainRoutine::finished
