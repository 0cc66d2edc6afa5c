/*
 * Represents a step that starts a thread routine and stores the result of thread_run in a
 * variable. It keeps the target thread's id, a loop flag and the result variable name. validate
 * and correction clear an id that no longer matches a cached thread, and python emits the call,
 * with a global declaration when the node is outside a MainRoutine.
 */
package dra.node.other

import dra.common.Keyword
import dra.common.template
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.OtherNode
import dra.node.PythonWriter
import dra.node.ReferenceRoutineNode
import dra.node.Tree
import dra.node.common.HasSetVariable
import dra.node.system.MainRoutine
import dra.node.system.SubTaskRoutine
import dra.node.system.ThreadRoutine

import java.util.UUID

import tornadofx.UIComponent

class RunNode():
  Node(),
  OtherNode,
  HasSetVariable,
  ReferenceRoutineNode {

  var threadId: UUID? = null // 実行するスレッドのID
  var repeat: Boolean? = true // ループ実行するかどうか
  var variableName: String? = null // thread_runの結果を代入する変数名

  override fun variableNames(): List<String> {
    return mutableListOf<String>().also {
      if (!variableName.isNullOrBlank())
        it += variableName!!
    }
  }

  override fun clone(): Node {
    return RunNode().also { it.setValues(this) }
  }

  private fun setValues(other: RunNode) {
    super.setValues(other)
    threadId = other.threadId
    repeat = other.repeat
    variableName = other.variableName
  }

  override fun validate(): Boolean {

    definition()!!.also {
      // An id not found among the cached threads is cleared here, so the null check below then
      // fails.
      if (threadId !in it.cache.threads.values.map { it.id })
        threadId = null
    }

    if (threadId == null) return false

    if (repeat == null) return false

    if (variableName.isNullOrBlank()) return false

    if (!Keyword.validate(variableName!!)) {
      System.err.println(template.get("MSG_COM_VAL_056"))
      return false
    }

    // A run node anywhere under a SubTaskRoutine is rejected.
    if (closest<SubTaskRoutine>() != null) return false

    return true
  }

  override fun subLabels(labels: MutableList<String>) {
    if (!variableName.isNullOrBlank())
      labels += variableName!!
  }

  override fun tree(trees: MutableList<Tree>) {
    trees += Tree(this, NodeType.RUN_THREAD)
  }

  override fun view(onConfirm: () -> Unit): UIComponent = throw UnsupportedOperationException()

  override fun view(onConfirm: () -> Unit, onGoToTargetNode: (UUID) -> Unit): UIComponent {
    return RunNodeView(this, onConfirm, onGoToTargetNode)
  }

  override fun python(pw: PythonWriter) {

    // Only direct ThreadRoutine children of the definition are searched, and first throws when
    // none has this threadId.
    val threadRoutine = definition()!!
      .children()
      .asSequence()
      .filterIsInstance<ThreadRoutine>()
      .toList()
      .first { it.id == threadId }

    val variableScope = closest<MainRoutine>()

    if (variableScope == null) {

      pw.appendln("global ${threadRoutine.threadName!!}", this)
    }

    // Example: variable "r", thread "t1", repeat true gives "r = thread_run(t1,loop=True)",
    // because lowercasing then capitalizing turns true into True.
    pw.appendln("$variableName = thread_run(${threadRoutine.threadName},loop=${repeat.toString().toLowerCase().capitalize()})", this)
  }

  override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
    return timeline.icon(this, NodeType.RUN_THREAD)
  }

  override fun correction() {
    super.correction()
    if (threadId == null) return
    // This looks the thread up by cache key, whereas validate compares each cached thread's id
    // field.
    definition()!!.also { it.cache.threads[threadId!!].also { if (it==null) threadId = null } }
  }
}
