/*
 * Extension getter returning the RepeatNode::stepValue property reference; the receiver goes
 * unused.
 */
package dra.node.statement

internal val RepeatNode.stepValueProperty get() = RepeatNode::stepValue
