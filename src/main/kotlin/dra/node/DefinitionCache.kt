/*
 * Keeps id-keyed indexes of cached nodes: every node that is not a Definition goes into nodes, and
 * also into each typed map whose type it matches, so lookups by kind need no filtering. A node
 * matching several types lands in several maps. removeCache clears an id from all six maps,
 * whether or not it was present. Putting an existing id again replaces the value but keeps its
 * first insertion position.
 */
package dra.node

import dra.node.conveyor.ConveyorNode
import dra.node.other.RunNode
import dra.node.system.SubRoutine
import dra.node.system.SubTaskRoutine
import dra.node.system.ThreadRoutine
import java.util.LinkedHashMap
import java.util.UUID

class DefinitionCache {
    val nodes: LinkedHashMap<UUID, Node> = LinkedHashMap()

    val threads: LinkedHashMap<UUID, ThreadRoutine> = LinkedHashMap()

    val subs: LinkedHashMap<UUID, SubRoutine> = LinkedHashMap()

    val subTasks: LinkedHashMap<UUID, SubTaskRoutine> = LinkedHashMap()

    val runs: LinkedHashMap<UUID, RunNode> = LinkedHashMap()

    val conveyorCoordinates: LinkedHashMap<UUID, ConveyorNode> = LinkedHashMap()

    internal fun putCache(node: Node) {
        // Definition nodes are never cached in any map.
        if (node is Definition) {
            return
        }
        nodes[node.id] = node
        if (node is ThreadRoutine) {
            threads[node.id] = node
        }
        if (node is SubRoutine) {
            subs[node.id] = node
        }
        if (node is SubTaskRoutine) {
            subTasks[node.id] = node
        }
        if (node is RunNode) {
            runs[node.id] = node
        }
        if (node is ConveyorNode) {
            conveyorCoordinates[node.id] = node
        }
    }

    internal fun removeCache(id: UUID) {
        nodes.remove(id)
        threads.remove(id)
        subs.remove(id)
        subTasks.remove(id)
        runs.remove(id)
        conveyorCoordinates.remove(id)
    }
}
