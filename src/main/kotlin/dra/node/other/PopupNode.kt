/*
 * Models a popup step that shows a body text with a message, warning or alarm level. validate
 * requires both a level and a non-blank body. subLabels shows the localized level name and the
 * body's first line. python writes a tp_popup call with the body escaped into a double-quoted
 * string.
 */
package dra.node.other

import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.OtherNode
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.other.PopupNode.MessageType.ALARM
import dra.node.other.PopupNode.MessageType.MESSAGE
import dra.node.other.PopupNode.MessageType.WARNING
import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.get

open class PopupNode : Node(), OtherNode {

  /**
   * New nodes start as MESSAGE with a null body, so they stay invalid until text is entered.
   */
  var type: MessageType? = MESSAGE
  var body: String? = null

  override fun clone(): Node {
    val node = PopupNode()
    node.setValues(this)
    return node
  }

  protected fun setValues(other: PopupNode) {
    super.setValues(other)
    type = other.type
    body = other.body
  }

  override fun validate(): Boolean {
    // A whitespace-only body such as "  " also fails.
    if (type == null || body.isNullOrBlank()) return false
    return true
  }

  override fun subLabels(labels : MutableList<String>) {
    when (type) {
      null -> Unit
      else -> {
        labels.add(when (type!!) {
          MESSAGE -> FX.messages[MESSAGE_CODE]
          WARNING -> FX.messages[WARNING_CODE]
          ALARM -> FX.messages[ALARM_CODE]
        })
        // Only the first line is shown, so "a\nb" gives the label "a".
        labels.add(if (!body.isNullOrBlank()) body!!.split("\n")[0] else "")
      }
    }
  }

  override fun tree(trees: MutableList<Tree>) {
    trees.add(Tree(this, NodeType.POPUP))
  }

  override fun view(onConfirm: () -> Unit): UIComponent = PopupNodeView(this, onConfirm)

  override fun python(pw: PythonWriter) {
    // The !! operators rely on validate; a null body or type throws here.
    val s = "tp_popup(\"${pythonStringContent(body!!)}\",${type!!.code})"
    pw.appendln(s, this)
  }

  /**
   * Backslashes are escaped first, or the backslashes added by later steps would be doubled again.
   * For example, a CRLF pair becomes \r\r\n in the output, because the \r and the \n are each
   * replaced on their own.
   */
  private fun pythonStringContent(text: String): String =
    text.replace("\\", "\\\\")
      .replace("\"", "\\\"")
      .replace("\r", "\\r")
      .replace("\n", "\\r\\n")

  override fun timeline(timeline: NodeTimeline): javafx.scene.Node = timeline.icon(this, NodeType.POPUP)

  enum class MessageType(val code: String) {
    MESSAGE("DR_PM_MESSAGE"),
    WARNING("DR_PM_WARNING"),
    ALARM("DR_PM_ALARM"),
  }

  /**
   * These are keys into FX.messages, used for the level labels in subLabels.
   */
  companion object {
    const val MESSAGE_CODE = "W_TP_00426_01"
    const val WARNING_CODE = "W_TP_00952_01"
    const val ALARM_CODE = "W_TP_00042_01"
  }

}
