/*
 * Keeps a file-private property reference to MoveNode's variableNameJ member.
 */
package dra.node.motion

private val variableNameJ = MoveNode::variableNameJ
