/*
 * A marker interface with no members, so any type can implement it.
 */
package dra.dsl.workcell

interface PortSignalType
