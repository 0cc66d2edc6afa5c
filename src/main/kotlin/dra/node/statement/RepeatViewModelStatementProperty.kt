/*
 * Extension getter returning the RepeatNode::statement property reference; the receiver goes
 * unused.
 */
package dra.node.statement

internal val RepeatNode.statementProperty get() = RepeatNode::statement
