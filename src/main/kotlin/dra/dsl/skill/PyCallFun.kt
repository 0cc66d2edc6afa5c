/*
 * Component holding a nullable UUID pair, an ordered list of PyCallFunArg entries, and a nullable
 * assign string.
 */
package dra.dsl.skill

import java.util.UUID

data class PyCallFun(
	override val id: UUID,
	override val name: String,
	override val nameCode: String?,
	override val visible: Boolean,
	val funPrimaryKey: Pair<UUID, UUID>?,
	val args: List<PyCallFunArg>,
	val assign: String?
) : Component()
