/*
 * Reflective reference to the variableName2 field of MoveCSegmentNode, for reading or setting it
 * on a given node.
 */
package dra.node.motion

internal val variableName2Property = MoveCSegmentNode::variableName2
