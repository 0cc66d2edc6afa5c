/*
 * Exposes an unbound reflective reference to the customerName member of MainRoutine.
 */
package dra.node.system

internal val CustomerNameProperty = MainRoutine::customerName
