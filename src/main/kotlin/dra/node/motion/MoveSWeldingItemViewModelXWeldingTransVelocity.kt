/*
 * Exposes MoveSNode's weldingTransVelocity as a reusable property reference for generic access.
 */
package dra.node.motion

internal val MoveSWeldingItemViewModelXWeldingTransVelocity = MoveSNode::weldingTransVelocity
