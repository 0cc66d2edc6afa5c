/*
 * Keeps a single reference to RunNode's threadId member for reuse elsewhere.
 */
package dra.node.other

internal val threadIdProperty = RunNode::threadId
