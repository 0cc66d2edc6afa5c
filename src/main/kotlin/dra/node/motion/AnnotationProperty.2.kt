/*
 * Reflective, writable reference to the annotation member of MoveSpiralNode.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

internal val annotationProperty: KMutableProperty1<MoveSpiralNode, String?> = MoveSpiralNode::annotation
