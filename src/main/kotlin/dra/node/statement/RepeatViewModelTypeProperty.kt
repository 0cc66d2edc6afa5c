/*
 * Extension getter returning the RepeatNode::type property reference; the receiver goes unused.
 */
package dra.node.statement

internal val RepeatNode.typeProperty get() = RepeatNode::type
