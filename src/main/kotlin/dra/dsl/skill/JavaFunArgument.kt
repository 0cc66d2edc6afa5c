/*
 * Immutable argument record with a UUID id, a name, and an optional label and JavaType.
 */
package dra.dsl.skill

import java.util.UUID

data class JavaFunArgument(
    val id: UUID,
    val name: String,
    val label: String?,
    val type: JavaType?
)
