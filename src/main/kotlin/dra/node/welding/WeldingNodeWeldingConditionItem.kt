/*
 * Holds a file-private reference to WeldingNode's weldingConditionItem property.
 */
package dra.node.welding

private val weldingNodeWeldingConditionItem = WeldingNode::weldingConditionItem
