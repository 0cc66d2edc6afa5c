/*
 * Describes a component that refers to a function by a UUID pair and carries its argument models,
 * an optional output name and optional DRL text, and is hidden by default.
 */
package dra.dsl.skill

import java.util.UUID

data class FunctionComponent(
        override val id: UUID,
        override val name: String,
        override val nameCode: String? = null,
        override val visible: Boolean = false,
        val funPrimaryKey: Pair<UUID, UUID>,
        val argumentList: List<ArgumentModel>,
        val outputName: String?,
        val drl: String?
) : Component()
