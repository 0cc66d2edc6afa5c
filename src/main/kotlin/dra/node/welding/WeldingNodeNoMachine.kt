/*
 * Holds a file-private reference to the isNoMachine property of WeldingNode.
 */
package dra.node.welding

private val weldingNodeNoMachine = WeldingNode::isNoMachine
