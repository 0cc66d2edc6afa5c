/*
 * Keeps a file-private reference to the type property of WaitNode.
 */
package dra.node.other

private val waitTypeProperty = WaitNode::type
