/*
 * Holds a property reference to MainRoutine's singularityHandling member, callable as a getter.
 */
package dra.node.system

internal val MainRoutineViewModelSingularityHandling = MainRoutine::singularityHandling
