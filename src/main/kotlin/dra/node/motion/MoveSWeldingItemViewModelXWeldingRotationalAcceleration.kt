/*
 * Exposes MoveSNode's weldingRotationalAcceleration as a reusable property reference for generic
 * access.
 */
package dra.node.motion

internal val MoveSWeldingItemViewModelXWeldingRotationalAcceleration = MoveSNode::weldingRotationalAcceleration
