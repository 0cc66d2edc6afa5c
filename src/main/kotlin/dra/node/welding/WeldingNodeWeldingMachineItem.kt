/*
 * Holds a file-private reference to WeldingNode's weldingMachineItem property.
 */
package dra.node.welding

private val weldingNodeWeldingMachineItem = WeldingNode::weldingMachineItem
