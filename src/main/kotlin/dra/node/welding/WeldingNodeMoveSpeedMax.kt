/*
 * Holds a file-private reference to the moveSpeedMax property of WeldingNode.
 */
package dra.node.welding

private val weldingNodeMoveSpeedMax = WeldingNode::moveSpeedMax
