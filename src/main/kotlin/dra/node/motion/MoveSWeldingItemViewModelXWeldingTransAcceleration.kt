/*
 * Exposes MoveSNode's weldingTransAcceleration as a reusable property reference for generic
 * access.
 */
package dra.node.motion

internal val MoveSWeldingItemViewModelXWeldingTransAcceleration = MoveSNode::weldingTransAcceleration
