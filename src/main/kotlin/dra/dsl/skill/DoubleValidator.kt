/*
 * Declares a closed set of double validators, either required or ranged, each identified by a
 * UUID.
 */
package dra.dsl.skill

import dra.dsl.TypedJson
import java.util.UUID

sealed class DoubleValidator: TypedJson() {
    abstract val id: UUID

    data class DoubleRequired(override val id: UUID) : DoubleValidator()
    data class DoubleRange(override val id: UUID, val min: Double, val max: Double) : DoubleValidator()
}
