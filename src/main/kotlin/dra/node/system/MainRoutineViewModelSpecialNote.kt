/*
 * Holds a property reference to MainRoutine's specialNote member, callable as a getter.
 */
package dra.node.system

internal val MainRoutineViewModelSpecialNote = MainRoutine::specialNote
