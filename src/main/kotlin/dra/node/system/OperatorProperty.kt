/*
 * Exposes an unbound reflective reference to the operator member of MainRoutine.
 */
package dra.node.system

internal val OperatorProperty = MainRoutine::operator
