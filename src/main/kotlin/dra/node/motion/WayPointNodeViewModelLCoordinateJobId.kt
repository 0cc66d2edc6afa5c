/*
 * Keeps WayPointNode's coordinateJobId property reference, visible only within this module.
 */
package dra.node.motion

internal val wayPointNodeCoordinateJobId = WayPointNode::coordinateJobId
