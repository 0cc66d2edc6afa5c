/*
 * Holds a reflective get/set handle to a node's non-null annotation text.
 */
package dra.node.skill

import kotlin.reflect.KMutableProperty1

private val annotationProperty: KMutableProperty1<MovelSkillNode, String> = MovelSkillNode::annotation
