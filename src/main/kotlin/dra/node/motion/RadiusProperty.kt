/*
 * Reflective reference to the radius field of MoveCSegmentNode, for reading or setting it on a
 * given node.
 */
package dra.node.motion

internal val radiusProperty = MoveCSegmentNode::radius
