/*
 * Component data for a function call: a two-UUID function key, ordered arguments and an optional
 * assign string.
 */
package dra.dsl.skill

import java.util.UUID
import kotlin.Pair

data class JavaCallFun(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val funPrimaryKey: Pair<UUID, UUID>,
    val args: List<JavaCallFunArg>,
    val assign: String?
) : Component()
