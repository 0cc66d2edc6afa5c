/*
 * Immutable value record for a named variable, with scope, type, usage and an optional reference
 * UUID.
 */
package dra.dsl.skill

import java.util.UUID

data class Variable(
    val scope: Scope,
    val type: Type,
    val usage: Usage,
    val name: String,
    val referenceId: UUID?
)
