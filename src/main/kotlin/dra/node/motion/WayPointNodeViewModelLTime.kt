/*
 * Exposes WayPointNode's timeL property reference to code in this module.
 */
package dra.node.motion

internal val wayPointNodeTimeL = WayPointNode::timeL
