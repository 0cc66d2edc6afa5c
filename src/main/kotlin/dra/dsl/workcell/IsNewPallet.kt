/*
 * Marker interface with no members; a type opts in just by implementing it.
 */
package dra.dsl.workcell

interface IsNewPallet
