/*
 * Extension getter returning the RepeatNode::variableName property reference; the receiver goes
 * unused.
 */
package dra.node.statement

internal val RepeatNode.variableNameProperty get() = RepeatNode::variableName
