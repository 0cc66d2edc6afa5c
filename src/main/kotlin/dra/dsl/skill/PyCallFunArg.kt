/*
 * Pairs an argument UUID with a PyCallFunArgValue, which is either Custom code or a ReferenceNode.
 */
package dra.dsl.skill

import dra.dsl.TypedJson

import java.util.UUID

data class PyCallFunArg(
	val argId: UUID,
	val value: PyCallFunArgValue
) : TypedJson()
