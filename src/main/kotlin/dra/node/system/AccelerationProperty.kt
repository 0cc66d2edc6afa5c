/*
 * Exposes an unbound reflective reference to the acceleration member of MainRoutine.
 */
package dra.node.system

internal val AccelerationProperty = MainRoutine::acceleration
