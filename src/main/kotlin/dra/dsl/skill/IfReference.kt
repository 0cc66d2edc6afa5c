/*
 * Identifies one reference by name, id and PyReferenceType, as a TypedJson subtype.
 */
package dra.dsl.skill

import dra.dsl.TypedJson
import java.util.UUID

data class IfReference(
        val name: String,
        val id: UUID,
        val type: PyReferenceType
): TypedJson()
