/*
 * Keeps WayPointNode's coordinate property reference, visible only within this module.
 */
package dra.node.motion

internal val wayPointNodeCoordinate = WayPointNode::coordinate
