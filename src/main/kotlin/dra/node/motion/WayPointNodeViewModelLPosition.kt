/*
 * Holds WayPointNode's positionL property reference so callers avoid repeating it.
 */
package dra.node.motion

internal val wayPointNodePositionL = WayPointNode::positionL
