/*
 * Exposes MoveSNode's weavingAdjWidth, not a plain width, as a property reference.
 */
package dra.node.motion

internal val MoveSWeldingItemViewModelXWeldingWeavingWidth = MoveSNode::weavingAdjWidth
