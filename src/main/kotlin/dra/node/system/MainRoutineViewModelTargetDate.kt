/*
 * Holds a property reference to MainRoutine's targetDate member, callable as a getter.
 */
package dra.node.system

internal val MainRoutineViewModelTargetDate = MainRoutine::targetDate
