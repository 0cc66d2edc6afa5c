/*
 * Exposes an unbound reflective reference to the desired member of MainRoutine.
 */
package dra.node.system

internal val DesiredProperty = MainRoutine::desired
