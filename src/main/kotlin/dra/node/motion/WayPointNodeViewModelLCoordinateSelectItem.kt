/*
 * Stores WayPointNode's coordinateSelectItem property reference for module-internal reuse.
 */
package dra.node.motion

internal val wayPointNodeCoordinateSelectItem = WayPointNode::coordinateSelectItem
