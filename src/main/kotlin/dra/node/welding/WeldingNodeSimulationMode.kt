/*
 * Holds a file-private reference to the simulationMode property of WeldingNode.
 */
package dra.node.welding

private val weldingNodeSimulationMode = WeldingNode::simulationMode
