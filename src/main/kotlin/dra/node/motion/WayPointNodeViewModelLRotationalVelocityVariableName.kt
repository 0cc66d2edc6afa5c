/*
 * Shares one reference to WayPointNode's rotationalVelocityVariableName property within the
 * module.
 */
package dra.node.motion

internal val wayPointNodeRotationalVelocityVariableName = WayPointNode::rotationalVelocityVariableName
