/*
 * Holds a property reference to MainRoutine's translationalAcceleration member, callable as a
 * getter.
 */
package dra.node.system

internal val MainRoutineViewModelTranslationalAcceleration = MainRoutine::translationalAcceleration
