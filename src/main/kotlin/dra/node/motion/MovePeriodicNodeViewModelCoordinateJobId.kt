/*
 * Holds a module-internal callable reference to MovePeriodicNode's coordinateJobId member for
 * shared use.
 */
package dra.node.motion

internal val coordinateJobIdRef = MovePeriodicNode::coordinateJobId
