/*
 * Empty marker interface; it declares no members for implementers to provide.
 */
package dra.node

interface RoutineNode
