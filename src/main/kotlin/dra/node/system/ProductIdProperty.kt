/*
 * Exposes an unbound reflective reference to the productId member of MainRoutine.
 */
package dra.node.system

internal val ProductIdProperty = MainRoutine::productId
