/*
 * Keeps a mutable reference to MoveNode's non-null isUseWelding Boolean property.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

internal val isUseWeldingRef: KMutableProperty1<MoveNode, Boolean> = MoveNode::isUseWelding
