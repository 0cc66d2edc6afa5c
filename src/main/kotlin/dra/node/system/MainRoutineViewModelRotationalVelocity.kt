/*
 * Holds a property reference to MainRoutine's rotationalVelocity member, callable as a getter.
 */
package dra.node.system

internal val MainRoutineViewModelRotationalVelocity = MainRoutine::rotationalVelocity
