/*
 * Closed set of string validation rules, each with a UUID.
 */
package dra.dsl.skill

import dra.dsl.TypedJson
import java.util.UUID

sealed class StringValidator : TypedJson() {
    abstract val id: UUID

    data class StringRequired(
        override val id: UUID
    ) : StringValidator()

    /**
     * Nothing here checks that min does not exceed max.
     */
    data class StringRange(
        override val id: UUID,
        val min: Int,
        val max: Int
    ) : StringValidator()
}
