/*
 * Holds WayPointNode's radiusL property reference so callers avoid repeating it.
 */
package dra.node.motion

internal val wayPointNodeRadiusL = WayPointNode::radiusL
