/*
 * Holds a property reference to MainRoutine's repeatType member, callable as a getter.
 */
package dra.node.system

internal val MainRoutineViewModelRepeatType = MainRoutine::repeatType
