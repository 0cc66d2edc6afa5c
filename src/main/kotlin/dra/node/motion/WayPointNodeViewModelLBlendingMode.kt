/*
 * Stores a reference to WayPointNode's blendingModeL property for package-internal use.
 */
package dra.node.motion

internal val wayPointNodeBlendingModeL = WayPointNode::blendingModeL
