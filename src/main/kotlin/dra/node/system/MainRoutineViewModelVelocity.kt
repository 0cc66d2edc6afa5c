/*
 * Holds a property reference to MainRoutine's velocity member, callable as a getter.
 */
package dra.node.system

internal val MainRoutineViewModelVelocity = MainRoutine::velocity
