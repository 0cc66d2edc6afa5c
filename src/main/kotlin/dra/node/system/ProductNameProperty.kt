/*
 * Exposes an unbound reflective reference to the productName member of MainRoutine.
 */
package dra.node.system

internal val ProductNameProperty = MainRoutine::productName
