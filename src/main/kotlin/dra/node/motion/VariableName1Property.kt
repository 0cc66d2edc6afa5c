/*
 * Reflective reference to the variableName1 field of MoveCSegmentNode, for reading or setting it
 * on a given node.
 */
package dra.node.motion

internal val variableName1Property = MoveCSegmentNode::variableName1
