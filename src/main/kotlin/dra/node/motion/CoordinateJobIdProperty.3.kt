/*
 * Reflective, writable reference to the coordinateJobId member of MoveSpiralNode.
 */
package dra.node.motion

import java.util.UUID
import kotlin.reflect.KMutableProperty1

internal val coordinateJobIdProperty: KMutableProperty1<MoveSpiralNode, UUID?> = MoveSpiralNode::coordinateJobId
