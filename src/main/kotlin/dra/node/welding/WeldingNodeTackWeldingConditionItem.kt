/*
 * Holds a file-private reference to WeldingNode's tackWeldingConditionItem property.
 */
package dra.node.welding

private val weldingNodeTackWeldingConditionItem = WeldingNode::tackWeldingConditionItem
