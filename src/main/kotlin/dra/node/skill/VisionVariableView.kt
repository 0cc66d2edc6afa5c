/*
 * Edits a vision variable node's enable flag and chosen vision job variable through a buffered
 * ItemViewModel shown inside an AdvancedOptionVisionView. The view stays hidden while the node is
 * invisible or disabled. On confirm it checks the buffered values, turns the chosen job variable
 * into a tool id and category pair, and writes everything back to the node.
 */
package dra.node.skill

import dra.common.nullify
import dra.common.template
import dra.common.view.safeMessageCode
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.fx.disable
import dra.fx.toggle
import dra.fx.view.Parameterized
import dra.node.SkillComponentNodeView
import dra.node.advanced.AngleAngle
import dra.node.advanced.AngleInspection
import dra.node.advanced.DiameterDiameter
import dra.node.advanced.DiameterInspection
import dra.node.advanced.DiameterPose
import dra.node.advanced.DistanceDistance
import dra.node.advanced.DistanceInspection
import dra.node.advanced.PositionPose
import dra.node.advanced.PositionSimilarity
import dra.node.advanced.PresenceHistogram
import dra.node.advanced.PresenceInspection
import dra.node.advanced.VisionJobVariable
import dra.node.common.AdvancedOptionVisionView

import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.scene.Group
import javafx.scene.Parent

import tornadofx.ItemViewModel
import tornadofx.hide

class VisionVariableView : SkillComponentNodeView(), Parameterized<VisionVariableView.Parameter> {
  override val root: Parent = Group()
  override val parameter: Parameter by param()

  /**
   * Buffers edits so the node only changes on commit, and its dirty flag feeds canConfirm.
   */
  private val model = object : ItemViewModel<VisionVariableNode>() {
    var enable: Property<Boolean> = bind(VisionVariableNode::enable)
    var visionJobVariable: Property<VisionJobVariable?> = bind(VisionVariableNode::visionJobVariable)
  }

  override val fxComponentView: Parent = root
  override val canConfirm: BooleanBinding = model.dirty

  data class Parameter(
    val node: VisionVariableNode,
    val skill: VisionVariable,
    val isDeprecated: Boolean,
    val isDisabled: Boolean
  )

  /**
   * Hides before docking, so an invisible or disabled node never shows even briefly.
   */
  init {
    if (!parameter.node.visible || parameter.isDisabled) {
      root.hide()
      fxComponentView.hide()
    }
  }

  override fun onDock() {
    super.onDock()

    // The option view writes into the model's buffered properties, not into the node directly.
    val fx = AdvancedOptionVisionView(parameter.node, model.enable, model.visionJobVariable)
    root.add(fx)

    // A message code takes priority over the raw skill name, and with neither the option view
    // keeps its own label.
    val fxLabelText = parameter.skill.nameCode?.safeMessageCode()
      ?: parameter.skill.name.nullify()
    if (fxLabelText != null) {
      fx.setFxLabelText(fxLabelText)
    }
    fx.onDock()

    fxComponentView.disable(parameter.isDeprecated, true)

    val parentVision = parameter.node.findParentVisionNode()
    // Shown only when the node is visible, not disabled, and the nearest parent vision node has a job id.
    root.toggle(parentVision?.jobId != null && parameter.node.visible && !parameter.isDisabled)

    // Set last, so the bound properties load the node's current values after the option view is
    // wired to them.
    model.item = parameter.node
  }

  override fun confirm(commit: Boolean): List<String> {
    val visionJobVariable = model.visionJobVariable.value
    val enable = model.enable.value
    // Enabled without a selection fails even when commit is false, and nothing is written.
    if (enable && visionJobVariable == null) {
      return listOf(template["MSG_WORKCELL_VAL_064"])
    }
    if (commit) {
      // A null selection clears the variable, and because this when has no else branch, each job
      // variable subtype must map to a type here.
      model.item?.variable = visionJobVariable?.let {
        val type = when (it) {
          is PositionPose, is PositionSimilarity -> VisionVariableType.Position
          is PresenceInspection, is PresenceHistogram -> VisionVariableType.Presence
          is DistanceInspection, is DistanceDistance -> VisionVariableType.Distance
          is AngleInspection, is AngleAngle -> VisionVariableType.Angle
          is DiameterInspection, is DiameterDiameter, is DiameterPose -> VisionVariableType.Diameter
        }
        it.key.toolId to type
      }
      // Committed after variable is set, which writes the buffered enable and job variable to the
      // node.
      model.commit()
    }
    return emptyList()
  }
}
