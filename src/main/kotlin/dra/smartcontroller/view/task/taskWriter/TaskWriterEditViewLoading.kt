/*
 * Fills the task writer's command palettes inside loading. Each TaskWriterConfig list of node
 * class and name pairs is turned into AnchorPane buttons by a CommandAnchorPaneFactory bound to
 * this view, and each button is appended to its matching pane. Some buttons in the other and
 * advanced lists, and the welding box, are shown or hidden with toggleWhen. These toggles follow
 * controller, license or Furcation command availability.
 */
package dra.smartcontroller.view.task.taskWriter

import dra.furcation.Furcation
import dra.furcation.TaskCommand
import dra.fx.toggleWhen
import dra.node.TaskWriterConfig
import dra.node.advanced.FocasNode
import dra.node.advanced.NudgeNode
import dra.node.advanced.SetFocasNode
import dra.node.advanced.VisionNode
import dra.node.advanced.WeightMeasureNode
import dra.node.conveyor.ConveyorNode
import dra.node.conveyor.ConveyorScopeNode
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.layout.AnchorPane
import tornadofx.and
import tornadofx.plusAssign

internal suspend fun TaskWriterEditView.fillPanes() = loading {
    TaskWriterConfig.motionNodes.forEach { (klass, name) ->
        motionPane.plusAssign(CommandAnchorPaneFactory(this@fillPanes)(klass, name))
    }
    TaskWriterConfig.flowNodes.forEach { (klass,name) ->
        flowPane.plusAssign(CommandAnchorPaneFactory(this@fillPanes)(klass, name))
    }
    TaskWriterConfig.forceNodes.forEach { (klass,name) ->
        forcePane.plusAssign(CommandAnchorPaneFactory(this@fillPanes)(klass, name))
    }
    TaskWriterConfig.otherNodes.forEach { (klass, name) ->
        val button: AnchorPane = CommandAnchorPaneFactory(this@fillPanes)(klass, name)
        //무게 획득
        // 설비가 무게 획득 가능한 경우 표시
        when(klass) {
            // Availability is read once into a new property, so this button does not follow later
            // changes in Furcation.
            WeightMeasureNode::class -> button.toggleWhen(SimpleBooleanProperty(Furcation.isCommandAvailable(TaskCommand.WeightMeasure)))
        }
        otherPane.plusAssign(button)
    }
    TaskWriterConfig.advancedNodes.forEach { (klass,name) ->
        val button = CommandAnchorPaneFactory(this@fillPanes)(klass, name)
        // Classes not listed here are added with no toggle, so they stay as the factory built
        // them.
        when(klass) {
            VisionNode::class -> {
                // Vision shows only while both the license flag and the controller flag are true.
                val binding = license.enableVision.and(controller.enableVision)
                button.toggleWhen(binding)
            }
            NudgeNode::class -> button.toggleWhen(controller.enableNudge and Furcation.isCommandAvailable(TaskCommand.Nudge))
            ConveyorNode::class -> button.toggleWhen(controller.enableConveyorAll)
            ConveyorScopeNode::class -> button.toggleWhen(controller.enableConveyorAll)
            FocasNode::class -> button.toggleWhen(controller.hasFocasWCI)
            SetFocasNode::class -> button.toggleWhen(controller.hasFocasWCI)
        }
        advancedPane.plusAssign(button)
    }

    // Only the enclosing box is toggled, and the welding buttons below are added whether or not
    // welding is enabled.
    vboxWelding.toggleWhen(controller.enableWelding)
    TaskWriterConfig.weldingNodes.forEach { (klass, name) ->
        weldingPane.plusAssign(CommandAnchorPaneFactory(this@fillPanes)(klass, name))
    }
}
