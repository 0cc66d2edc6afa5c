/*
 * Holds a property reference to MainRoutine's rotationalAcceleration member, callable as a getter.
 */
package dra.node.system

internal val MainRoutineViewModelRotationalAcceleration = MainRoutine::rotationalAcceleration
