/*
 * Shares one reference to WayPointNode's rotationalAccelerationVariableName property within the
 * module.
 */
package dra.node.motion

internal val wayPointNodeRotationalAccelerationVariableName =
    WayPointNode::rotationalAccelerationVariableName
