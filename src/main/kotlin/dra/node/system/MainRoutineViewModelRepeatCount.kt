/*
 * Holds a property reference to MainRoutine's repeatCount member, callable as a getter.
 */
package dra.node.system

internal val MainRoutineViewModelRepeatCount = MainRoutine::repeatCount
