/*
 * Holds a file-private reference to the moveSpeedMin property of WeldingNode.
 */
package dra.node.welding

private val weldingNodeMoveSpeedMin = WeldingNode::moveSpeedMin
