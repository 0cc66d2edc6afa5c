/*
 * Keeps a mutable reference to MoveNode's nullable weldingAdjWFSpeed string property.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

internal val weldingAdjWFSpeedRef: KMutableProperty1<MoveNode, String?> = MoveNode::weldingAdjWFSpeed
