/*
 * Exposes MoveBNode's annotation member as a property reference.
 */
package dra.node.motion

/**
 * Receiver is ignored; every instance yields the same unbound reference.
 */
internal val MoveBNode.annotationProperty get() = MoveBNode::annotation
