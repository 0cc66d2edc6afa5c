/*
 * Holds a file-private reference to WeldingNode's tcpWorkcellItem property.
 */
package dra.node.welding

private val weldingNodeTcpWorkcellItem = WeldingNode::tcpWorkcellItem
