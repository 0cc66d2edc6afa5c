/*
 * Enumerates every way to assign generated workcell items to a template's item sets, and
 * compresses runs of equal types. spread keeps only candidates whose key matches a set. doSpread
 * then fills one set at a time, removing each used pair. Finally spread drops assignments that are
 * incomplete.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.common.headAndTail
import dra.dsl.skill.WorkcellItemSet
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellItem

/**
 * order matter
 */
internal fun spread(
        sets: List<WorkcellItemSet>,
        pairs: List<Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>
): List<List<Pair<WorkcellItemSet, Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>>> {
    //펼쳐지는 배열은 존재하는 타입(근본)에 의존적
    val rootTypes = sets.map { it.primaryKey }
    //근본타입을 기반으로하여 경우의수 후보를 모음
    val allGenerated3 = pairs
            .filter {
                rootTypes.contains(it.first.primaryKey)
            }
    return doSpread(sets, allGenerated3)
            .filter {
                // doSpread returns shorter lists when a later set has no candidate left; e.g. sets
                // [A,B] with only a1,a2 yields [[A-a1],[A-a2]], both dropped here.
                it.size == sets.size
            }
}

private fun doSpread(
        sets: List<WorkcellItemSet>,
        pairs: List<Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>
): List<List<Pair<WorkcellItemSet, Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>>> {
    val (head, tail) = sets.headAndTail()
    if (head == null) {
        return listOf()
    }
    return pairs.filter { generated ->
        generated.first.primaryKey == head.primaryKey
    }.flatMap { gen ->
        val more = doSpread(tail, pairs - gen)
        if (more.isEmpty())
            listOf(listOf(head to gen))
        else
            more.map { listOf(head to gen) + it }
    }
}

internal fun mergeTypes(types: List<GeneratedWorkcellType<WorkcellItem>>): List<Pair<GeneratedWorkcellType<WorkcellItem>, Int>> {
    val acc = mutableListOf<Pair<GeneratedWorkcellType<WorkcellItem>, Int>>()
    types.forEach {
        val last = acc.lastIndex
        // Only adjacent equal types merge: [T,T,U,T] becomes [(T,2),(U,1),(T,1)].
        if (last >= 0 && acc[last].first == it) {
            acc[last] = acc[last].first to acc[last].second + 1
        } else {
            acc.add(it to 1)
        }
    }
    return acc
}
