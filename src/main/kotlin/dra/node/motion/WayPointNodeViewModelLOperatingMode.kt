/*
 * Keeps a module-internal reference to WayPointNode's operatingModeL property.
 */
package dra.node.motion

internal val wayPointNodeOperatingModeL = WayPointNode::operatingModeL
