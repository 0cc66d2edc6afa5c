/*
 * Stores WayPointNode's isUseVision property reference for module-internal reuse.
 */
package dra.node.motion

internal val wayPointNodeIsUseVision = WayPointNode::isUseVision
