package dra.node.system

import dra.common.view.PopupView
import dra.fx.view.BaseFragment
import dra.node.NodePropertyView
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup

/**
 * Property form whose controls all come from delegate(); the only wiring done here is the two
 * radio groups and their default choices.
 */
class MainRoutineView : BaseFragment(), NodePropertyView {

    /**
     * Hands the private confirm button to NodePropertyView callers.
     */
    override fun confirmButton(): Button = confirm

    val popupView: PopupView by delegate()

    override val root: Parent by delegate()

    private val confirm: Button by delegate()

    private val isRepeat: CheckBox by delegate()

    private val repeatPane: Parent by delegate()

    private val fxRepeatVariable: Label by delegate()

    private val repeatTypeCount: RadioButton by delegate()

    private val repeatCount: TextField by delegate()

    private val repeatTypeInfinite: RadioButton by delegate()

    private val translationalVelocityMin: Label by delegate()

    private val translationalVelocityMax: Label by delegate()

    private val translationalVelocity: Slider by delegate()

    private val translationalVelocityText: TextField by delegate()

    private val translationalAccelerationMin: Label by delegate()

    private val translationalAccelerationMax: Label by delegate()

    private val translationalAcceleration: Slider by delegate()

    private val translationalAccelerationText: TextField by delegate()

    private val rotationalVelocityMin: Label by delegate()

    private val rotationalVelocityMax: Label by delegate()

    private val rotationalVelocity: Slider by delegate()

    private val rotationalVelocityText: TextField by delegate()

    private val rotationalAccelerationMin: Label by delegate()

    private val rotationalAccelerationMax: Label by delegate()

    private val rotationalAcceleration: Slider by delegate()

    private val rotationalAccelerationText: TextField by delegate()

    private val velocityMin: Label by delegate()

    private val velocityMax: Label by delegate()

    private val velocity: Slider by delegate()

    private val velocityText: TextField by delegate()

    private val accelerationMin: Label by delegate()

    private val accelerationMax: Label by delegate()

    private val acceleration: Slider by delegate()

    private val accelerationText: TextField by delegate()

    private val autoAvoidance: RadioButton by delegate()

    private val pathFirst: RadioButton by delegate()

    private val variableVelocity: RadioButton by delegate()

    private val productName: TextField by delegate()

    private val productId: TextField by delegate()

    private val customerName: TextField by delegate()

    private val specialNote: TextField by delegate()

    private val operator: TextField by delegate()

    private val priority: TextField by delegate()

    private val createDate: TextField by delegate()

    private val startDate: TextField by delegate()

    private val targetDate: TextField by delegate()

    private val lastRunDate: TextField by delegate()

    private val desired: TextField by delegate()

    private val finished: TextField by delegate()

    /**
     * Kotlin runs property initializers in declaration order, so both groups must stay below the
     * controls they touch. Reading a delegated property whose delegate is not yet set fails during
     * construction. Count and infinite repeat exclude each other, and count is the default.
     */
    private val repeatTypeGroup = ToggleGroup().also {
        repeatTypeCount.toggleGroup = it
        repeatTypeInfinite.toggleGroup = it

        repeatTypeCount.isSelected = true
    }
    /**
     * Only one of the three modes can be selected at a time, and path-first is the default.
     */
    private val singularityHandlingGroup = ToggleGroup().also {
        autoAvoidance.toggleGroup = it
        pathFirst.toggleGroup = it
        variableVelocity.toggleGroup = it

        pathFirst.isSelected = true
    }
}
