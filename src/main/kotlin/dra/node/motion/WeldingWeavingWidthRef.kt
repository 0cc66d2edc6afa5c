/*
 * Unbound reference to MoveLNode's weavingAdjWidth member, exposed under the
 * weldingWeavingWidthRef name.
 */
package dra.node.motion

val weldingWeavingWidthRef = MoveLNode::weavingAdjWidth
