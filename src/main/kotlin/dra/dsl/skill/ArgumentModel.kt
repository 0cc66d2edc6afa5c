/*
 * Holds an argument name, an untyped value and an optional component UUID.
 */
package dra.dsl.skill

import java.util.UUID

data class ArgumentModel(val name: String, val variable: Any, val compId: UUID?)
