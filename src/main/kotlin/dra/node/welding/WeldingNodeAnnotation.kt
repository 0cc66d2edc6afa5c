/*
 * Holds a file-private reference to the annotation property of WeldingNode.
 */
package dra.node.welding

private val weldingNodeAnnotation = WeldingNode::annotation
