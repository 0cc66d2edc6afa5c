/*
 * Lambda that casts any Node to ThreadRoutine, throwing ClassCastException on mismatch.
 */
package dra.node.other

import dra.node.Node
import dra.node.system.ThreadRoutine

internal val threadRoutineCast = { v: Node -> v as ThreadRoutine }
