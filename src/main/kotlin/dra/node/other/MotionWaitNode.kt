/*
 * Models a wait step that pauses on elapsed time, on a motion state or on motion progress, with
 * the type field choosing which of the other three fields counts. validate, subLabels and python
 * each branch on that type and read only the matching field. view fills in defaults before binding
 * the node to its view model, and correction forces the node back to a time wait.
 */
package dra.node.other

import dra.common.twoDecimalPlace
import dra.fx.set
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.OtherNode
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.other.MotionWaitNode.MotionWaitState.DR_MV_ACC
import dra.node.other.MotionWaitNode.MotionWaitType.PROGRESS
import dra.node.other.MotionWaitNode.MotionWaitType.STATE
import dra.node.other.MotionWaitNode.MotionWaitType.TIME
import tornadofx.UIComponent
import tornadofx.find

class MotionWaitNode : Node(), OtherNode {

  /**
   * The fields not chosen by type are kept but ignored by validate, labels and Python output.
   */
  var type: MotionWaitType? = null
  var sec: Double? = null
  var state: MotionWaitState? = null
  var progress: Double? = null

  override fun clone(): Node = MotionWaitNode().apply { setValues(this@MotionWaitNode) }

  private fun setValues(other: MotionWaitNode) {
    super.setValues(other)
    type = other.type
    sec = other.sec
    state = other.state
    progress = other.progress
  }

  override fun validate(): Boolean {
    when (type) {
      null -> return false
      // A null sec makes let yield null, so the check fails; 600.0 passes and 600.01 does not.
      TIME -> return sec?.let { 0 <= it && it <= 600 } == true
      STATE -> return state != null
      PROGRESS -> return progress?.let { 0 <= it && it <= 100 } == true
    }
  }

  override fun subLabels(labels : MutableList<String>) {
    when (type) {
      null -> Unit
      // A missing sec is shown as 0.0 rather than failing, giving a label such as time= followed
      // by the value.
      TIME -> labels.add("${type.toString().toLowerCase()}=${sec?.twoDecimalPlace() ?: 0.0}")
      STATE -> labels.add("${type.toString().toLowerCase()}=${state!!.toString()}")
      PROGRESS -> labels.add("${type.toString().toLowerCase()}=${progress!!.twoDecimalPlace()}")
    }
  }

  override fun tree(trees: MutableList<Tree>) {
    trees.add(Tree(this, NodeType.WAIT_MOTION))
  }

  override fun view(onConfirm: () -> Unit): UIComponent {
    // The defaults are written into the node before the rollback, so the form always opens with
    // values, even if the user cancels.
    if (type == null) type = TIME
    if (state == null) state = DR_MV_ACC
    if (progress == null) progress = 0.0
    find<MotionWaitNodeViewModel>().apply {
      item = this@MotionWaitNode
      rollback()
    }
    return find<MotionWaitNodeView>(tornadofx.FX.defaultScope,
        MotionWaitNodeView::node set this,
        MotionWaitNodeView::onConfirm set onConfirm
    )
  }

  override fun python(pw: PythonWriter) {
    // Relies on validate having passed; a null type or a null selected field throws here.
    when (type!!) {
      TIME -> pw.appendln("mwait(time=${sec!!.twoDecimalPlace()})", this)
      STATE -> pw.appendln("mwait(state=${state!!.code})", this)
      PROGRESS -> pw.appendln("mwait(progress=${progress!!.twoDecimalPlace()})", this)
    }
  }

  override fun timeline(timeline: NodeTimeline): javafx.scene.Node = timeline.icon(this, NodeType.WAIT_MOTION)

  enum class MotionWaitType {
    TIME, STATE, PROGRESS,
  }

  enum class MotionWaitState(val code: String) {
    DR_MV_ACC("DR_STATE_ACC"),
    DR_MV_CRZ("DR_STATE_CRZ"),
    DR_MV_DEC("DR_STATE_DEC"),
  }

  /**
   * Any STATE or PROGRESS choice is discarded: the node always ends as TIME with state DR_MV_ACC
   * and progress 0.0, and an existing sec is kept.
   */
  override fun correction() {
    super.correction()
    if (state != DR_MV_ACC) state = DR_MV_ACC
    if (progress != 0.0) progress = 0.0
    if (type != TIME) type = TIME
    if (sec == null) sec = 0.0
  }

}
