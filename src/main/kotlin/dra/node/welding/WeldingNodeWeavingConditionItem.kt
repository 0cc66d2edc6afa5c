/*
 * Holds a file-private reference to WeldingNode's weavingConditionItem property.
 */
package dra.node.welding

private val weldingNodeWeavingConditionItem = WeldingNode::weavingConditionItem
