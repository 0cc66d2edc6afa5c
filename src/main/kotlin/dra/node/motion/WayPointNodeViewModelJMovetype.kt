/*
 * Keeps a file-private reference to the movetype property of WayPointNode.
 */
package dra.node.motion

private val WayPointNodeViewModelJMovetype = WayPointNode::movetype
