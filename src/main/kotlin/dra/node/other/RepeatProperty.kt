/*
 * Keeps a single reference to RunNode's repeat member for reuse elsewhere.
 */
package dra.node.other

internal val repeatProperty = RunNode::repeat
