/*
 * Holds an unbound reference to variableName, usable on any AbstractMoveSegmentNode.
 */
package dra.node.motion

val variableNameProperty = AbstractMoveSegmentNode::variableName
