/*
 * Shares one reference to WayPointNode's rotationalAcceleration property within the module.
 */
package dra.node.motion

internal val wayPointNodeRotationalAcceleration = WayPointNode::rotationalAcceleration
