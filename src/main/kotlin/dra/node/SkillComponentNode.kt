/*
 * Declares what a skill component node exposes: a UUID-pair key, a node UUID, a visibility flag,
 * and a list of views built from deprecated and disabled flags.
 */
package dra.node

import java.util.UUID

interface SkillComponentNode {

    val metaPrimaryKey: Pair<UUID, UUID>
    fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView>
    val componentNodeId: UUID
    val visible: Boolean

}
