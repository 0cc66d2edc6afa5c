/*
 * Holds a property reference to MainRoutine's startDate member, callable as a getter.
 */
package dra.node.system

internal val MainRoutineViewModelStartDate = MainRoutine::startDate
