/*
 * Builds and deduplicates task names and selects Tree rows in a ListView, matching rows by node id
 * and type or by index.
 */
package dra.smartcontroller.view.task

import dra.common.yyyyMMdd_HHmmss
import dra.engine.database.jooq.enums.TaskType
import dra.engine.repository.TaskRepository
import dra.node.Tree

import java.time.LocalDateTime

import javafx.scene.control.ListView

import tornadofx.isInt

fun newTaskFileName(): String = "Task_" + LocalDateTime.now().yyyyMMdd_HHmmss

// Task names may take at most 100 bytes in UTF-8
fun validTaskNameSize(name: String) = name.toByteArray(Charsets.UTF_8).size <= 100

fun renameTask(name: String, type: TaskType): String {
    var targetName = name
    // Drop a trailing numeric suffix such as "(2)" so the base name is searched
    try {
        val startBracketIndexOf = name.lastIndexOf("(")
        val endBracketIndexOf = name.lastIndexOf(")")
        // Example: "Job(2)" becomes "Job", while "Job(x)" stays whole. "12)" has no "(" and so
        // gives substring(0, -1), which throws; the catch then keeps the full name.
        if (endBracketIndexOf == name.length - 1 && name.substring(startBracketIndexOf + 1, endBracketIndexOf).isInt())
            targetName = targetName.substring(0, startBracketIndexOf)
    } catch (e: Exception) {}
    val taskNames = TaskRepository.findByNameStartingWith(targetName, type).map { it.name }
    // Find the first free name: base name, then base(1), base(2), ...
    var loopCount = 0
    while (true) {
        // Tries the base name, then base(1), base(2) and so on. Example: existing Job and Job(1)
        // give Job(2).
        if (!taskNames.filter { it == if (loopCount == 0) targetName else "$targetName($loopCount)" }.any())
            return if (loopCount == 0) targetName else "$targetName($loopCount)"
        loopCount++
    }
}

fun ListView<Tree>.highlight(tree: Tree, withScroll: Boolean = true) {
     selectionModel.clearSelection()
     // indexOfFirst gives -1 when no row matches, and that -1 is passed to scrollTo and select.
     val indexOf = items.indexOfFirst { it.node.id() == tree.node.id() && it.type == tree.type }
     if(withScroll)
         scrollTo(indexOf)
     selectionModel.select(indexOf)
}

fun ListView<Tree>.highlightNoScroll(tree: Tree, withScroll: Boolean = true) {
     selectionModel.clearSelection()
     // Same matching as highlight, but it never scrolls.
     val indexOf = items.indexOfFirst { it.node.id() == tree.node.id() && it.type == tree.type }
     selectionModel.select(indexOf)
}

fun ListView<Tree>.highlight(indices : List<Int>) {
    selectionModel.clearSelection()
    // The first index goes separately because selectIndices takes one index plus a vararg. An
    // empty list leaves the selection cleared.
    indices.firstOrNull()?.let { start ->
        selectionModel.selectIndices(start, *indices.slice(1 until indices.size).toIntArray())
    }
}

fun ListView<Tree>.highlight(indexOf: Int) {
    // Unlike the other overloads, this one does not clear the selection first.
    scrollTo(indexOf)
    selectionModel.select(indexOf)
}
