/*
 * Keeps a mutable reference to MoveNode's nullable weavingItem UUID property.
 */
package dra.node.motion

import java.util.UUID
import kotlin.reflect.KMutableProperty1

internal val weavingItemRef: KMutableProperty1<MoveNode, UUID?> = MoveNode::weavingItem
