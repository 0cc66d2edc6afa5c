/*
 * Holds a file-private reference to the moveSpeedValue property of WeldingNode.
 */
package dra.node.welding

private val weldingNodeMoveSpeedValue = WeldingNode::moveSpeedValue
