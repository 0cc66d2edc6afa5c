/*
 * Holds a module-internal callable reference to MovePeriodicNode's coordinateSelectItem member for
 * shared use.
 */
package dra.node.motion

internal val coordinateSelectItemRef = MovePeriodicNode::coordinateSelectItem
