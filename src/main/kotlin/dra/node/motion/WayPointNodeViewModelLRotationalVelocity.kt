/*
 * Shares one reference to WayPointNode's rotationalVelocity property within the module.
 */
package dra.node.motion

internal val wayPointNodeRotationalVelocity = WayPointNode::rotationalVelocity
