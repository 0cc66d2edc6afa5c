/*
 * Open holder for a user-defined entry keyed by two UUIDs, with a name and its program.
 */
package dra.dsl.skill

import java.util.UUID

open class UserDefined(
    val primaryKey: Pair<UUID, UUID>,
    val name: String,
    val program: UserDefinedProgram
)
