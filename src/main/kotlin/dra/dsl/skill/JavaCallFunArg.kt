/*
 * Binds one argument, identified by its UUID, to the value passed for it.
 */
package dra.dsl.skill

import dra.dsl.TypedJson
import java.util.UUID

data class JavaCallFunArg(
    val argId: UUID,
    val value: JavaCallFunArgValue
) : TypedJson()
