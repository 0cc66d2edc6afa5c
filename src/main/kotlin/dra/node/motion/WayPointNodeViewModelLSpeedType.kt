/*
 * Exposes WayPointNode's speedTypeL property reference to code in this module.
 */
package dra.node.motion

internal val wayPointNodeSpeedTypeL = WayPointNode::speedTypeL
