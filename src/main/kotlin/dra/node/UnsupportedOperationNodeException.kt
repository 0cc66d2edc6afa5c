/*
 * Node exception whose message is given directly; passes null upward.
 */
package dra.node

class UnsupportedOperationNodeException(override val message: String) : NodeException(null)
