/*
 * Recursive tree of Component labels, where an empty children list marks a leaf.
 */
package dra.dsl.skill

import dra.dsl.TypedJson

data class SkillTree(
    val label: Component,
    val children: List<SkillTree>,
) : TypedJson()
