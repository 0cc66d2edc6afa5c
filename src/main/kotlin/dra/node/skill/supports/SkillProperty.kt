/*
 * Holds shared mutable registries of pattern properties and global variable names.
 */
package dra.node.skill.supports

import java.util.UUID

import javafx.beans.property.Property

object SkillProperty {
    val isSetPattern = mutableMapOf<Pair<UUID, UUID>, Property<UUID>>()


    val skillGlobalVariableNames = mutableSetOf<String>()

    /**
     * True only if the pair is registered with a non-null value.
     */
    fun findPatternId(id: Pair<UUID, UUID>) = isSetPattern[id]?.value != null
}
