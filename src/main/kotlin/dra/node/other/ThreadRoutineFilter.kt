/*
 * Predicate that returns true only for Nodes that are ThreadRoutine instances.
 */
package dra.node.other

import dra.node.Node
import dra.node.system.ThreadRoutine

internal val threadRoutineFilter = { v: Node -> v is ThreadRoutine }
