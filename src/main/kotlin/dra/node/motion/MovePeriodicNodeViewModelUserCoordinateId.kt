/*
 * Holds a module-internal callable reference to MovePeriodicNode's userCoordinateId member,
 * resolved at compile time.
 */
package dra.node.motion

internal val userCoordinateIdRef = MovePeriodicNode::userCoordinateId
