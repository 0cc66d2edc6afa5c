/*
 * Holds a reflective get/set handle to a node's nullable blending mode.
 */
package dra.node.skill

import dra.node.motion.BlendingMode
import kotlin.reflect.KMutableProperty1

private val blendingModeProperty: KMutableProperty1<MovelSkillNode, BlendingMode?> = MovelSkillNode::blendingMode
