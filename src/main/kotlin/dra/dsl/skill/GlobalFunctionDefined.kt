/*
 * An open TypedJson type for a named function keyed by a UUID pair, with string argument names and
 * DRL text.
 */
package dra.dsl.skill

import dra.dsl.TypedJson
import java.util.UUID

open class GlobalFunctionDefined(
        val primaryKey: Pair<UUID, UUID>,
        val functionName: String,
        val argumentList: List<String>,
        val drl: String
) : TypedJson()
