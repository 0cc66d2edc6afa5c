/*
 * Holds a property reference to MainRoutine's translationalVelocity member, callable as a getter.
 */
package dra.node.system

internal val MainRoutineViewModelTranslationalVelocity = MainRoutine::translationalVelocity
