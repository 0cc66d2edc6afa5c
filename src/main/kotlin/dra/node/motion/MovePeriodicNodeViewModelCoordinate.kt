/*
 * Holds a module-internal callable reference to MovePeriodicNode's coordinate member, usable
 * without an instance.
 */
package dra.node.motion

internal val coordinateRef = MovePeriodicNode::coordinate
