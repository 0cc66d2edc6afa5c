/*
 * Integer validation rules, each carrying a UUID.
 */
package dra.dsl.skill

import dra.dsl.TypedJson
import java.util.UUID

/**
 * Because the class is sealed, a `when` can cover both rules exhaustively.
 */
sealed class IntValidator : TypedJson() {
    abstract val id: UUID

    data class IntRequired(
        override val id: UUID
    ) : IntValidator()

    data class IntRange(
        override val id: UUID,
        val min: Int,
        val max: Int
    ) : IntValidator()
}
