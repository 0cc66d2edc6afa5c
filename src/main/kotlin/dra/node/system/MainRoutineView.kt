/*
 * Builds the property editor for a MainRoutine node: it loads an FXML layout, binds its controls
 * to a MainRoutineViewModel wrapped around the node, and hands the model to confirmMainRoutine
 * when confirm is pressed. Limits for the six motion sliders come from the node definition's move
 * attribute, and each motion value the node leaves null is filled with a default from the same
 * source. Listeners keep the translational speed under its maximum and tie rotational acceleration
 * to rotational velocity. A boolean binding recomputes form validity whenever a checked property
 * changes. All wiring happens in the constructor, after the fxid fields and toggle groups are
 * initialized.
 */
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
import dra.common.commaTwoDecimalPlace
import dra.common.textfield.applyLimitedMaxPositiveIntegerOnlyField
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.twoDecimalPlace
import dra.engine.unit.extensions.MilliMeterAccelerationPerSecond
import dra.engine.unit.extensions.MillimeterPerSecond
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.setValue
import dra.fx.touchArm
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ObservableValue
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.onChange
import tornadofx.stringBinding

/**
 * onConfirm is not called in this class; it is passed on to confirmMainRoutine together with the
 * model, the node, the validity binding and every limit property.
 */
class MainRoutineView(node: MainRoutine, onConfirm: () -> Unit) : BaseFragment(), NodePropertyView {

    /**
     * Exposes the confirm control to NodePropertyView callers.
     */
    override fun confirmButton(): Button = confirm

    val popupView: PopupView by inject()

    /**
     * Every fxid field below is looked up by its id in this layout, so each id must be present in
     * the FXML.
     */
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyStartView.fxml")

    private val confirm: Button by fxid()

    private val isRepeat: CheckBox by fxid()

    private val repeatPane: Parent by fxid()

    private val fxRepeatVariable: Label by fxid()

    private val repeatTypeCount: RadioButton by fxid()

    private val repeatCount: TextField by fxid()

    private val repeatTypeInfinite: RadioButton by fxid()

    private val translationalVelocityMin: Label by fxid()

    private val translationalVelocityMax: Label by fxid()

    private val translationalVelocity: Slider by fxid()

    private val translationalVelocityText: TextField by fxid()

    private val translationalAccelerationMin: Label by fxid()

    private val translationalAccelerationMax: Label by fxid()

    private val translationalAcceleration: Slider by fxid()

    private val translationalAccelerationText: TextField by fxid()

    private val rotationalVelocityMin: Label by fxid()

    private val rotationalVelocityMax: Label by fxid()

    private val rotationalVelocity: Slider by fxid()

    private val rotationalVelocityText: TextField by fxid()

    private val rotationalAccelerationMin: Label by fxid()

    private val rotationalAccelerationMax: Label by fxid()

    private val rotationalAcceleration: Slider by fxid()

    private val rotationalAccelerationText: TextField by fxid()

    private val velocityMin: Label by fxid()

    private val velocityMax: Label by fxid()

    private val velocity: Slider by fxid()

    private val velocityText: TextField by fxid()

    private val accelerationMin: Label by fxid()

    private val accelerationMax: Label by fxid()

    private val acceleration: Slider by fxid()

    private val accelerationText: TextField by fxid()

    private val autoAvoidance: RadioButton by fxid()

    private val pathFirst: RadioButton by fxid()

    private val variableVelocity: RadioButton by fxid()

    private val productName: TextField by fxid()

    private val productId: TextField by fxid()

    private val customerName: TextField by fxid()

    private val specialNote: TextField by fxid()

    private val operator: TextField by fxid()

    private val priority: TextField by fxid()

    private val createDate: TextField by fxid()

    private val startDate: TextField by fxid()

    private val targetDate: TextField by fxid()

    private val lastRunDate: TextField by fxid()

    private val desired: TextField by fxid()

    private val finished: TextField by fxid()

    /**
     * Property initializers run before init, so these groups are built first and give COUNT and
     * PATH_FIRST as initial selections. The init block later attaches the same buttons again with
     * their enum values and then binds each group to the model.
     */
    private val repeatTypeGroup = ToggleGroup().also {
        repeatTypeCount.toggleGroup = it
        repeatTypeInfinite.toggleGroup = it

        repeatTypeCount.isSelected = true
    }
    private val singularityHandlingGroup = ToggleGroup().also {
        autoAvoidance.toggleGroup = it
        pathFirst.toggleGroup = it
        variableVelocity.toggleGroup = it

        pathFirst.isSelected = true
    }

    init {
        // The !! throws if the node has no definition; every limit and default below is read from
        // this move attribute.
        val attribute = node.definition()!!.instance.moveAttribute
        val model = MainRoutineViewModel(node)
        val parentRoutine = node.getParentRoutine()
        // Inside a SubTaskRoutine only a counted repeat can be chosen.
        if (parentRoutine is SubTaskRoutine) {
            repeatTypeInfinite.disable(true)
        }

        // Limits are wrapped in properties so sliders and labels can bind to them and the validity
        // check and confirm step receive the same objects. These locals share names with the Label
        // fields: below, this.name means the label and a bare name means the property.
        val translationalVelocityMin = SimpleObjectProperty(attribute.mmMinSpeed)
        val translationalVelocityMax = SimpleObjectProperty(attribute.mmMaxSpeed)
        // The right side of the elvis runs only when the node's own value is null, so a stored
        // value is kept and only a missing one gets the default.
        node.translationalVelocity ?: model.translationalVelocity.let {
            it.value = attribute.mmDefaultSpeed
        }
        val translationalAccelerationMin = SimpleObjectProperty(attribute.mmMinAcc)
        val translationalAccelerationMax = SimpleObjectProperty(attribute.mmMaxAcc)
        node.translationalAcceleration ?: model.translationalAcceleration.let {
            it.value = attribute.mmDefaultAcc
        }
        // The rotational minimum reuses the translational mmMinSpeed as is, while the maximum is
        // passed through calculateRotateVelocity.
        val rotationalVelocityMin = SimpleObjectProperty(attribute.mmMinSpeed)
        val rotationalVelocityMax = SimpleObjectProperty(node.calculateRotateVelocity(attribute.mmMaxSpeed))
        node.rotationalVelocity ?: model.rotationalVelocity.let {
            it.value = node.calculateRotateVelocity(attribute.mmDefaultSpeed)
        }
        val rotationalAccelerationMin = SimpleObjectProperty(attribute.mmMinAcc)
        // Rotational acceleration may reach six times the converted maximum speed: if
        // calculateRotateVelocity gives 30 for mmMaxSpeed, this slider tops out at 180.
        val rotationalAccelerationMax = SimpleObjectProperty(node.calculateRotateVelocity(attribute.mmMaxSpeed) * 6)
        node.rotationalAcceleration ?: model.rotationalAcceleration.let {
            // The default is four times the converted default speed, the same factor the listener
            // below applies; a converted default of 20 gives 80.
            it.value = node.calculateRotateVelocity(attribute.mmDefaultSpeed) * 4
        }
        // Velocity and acceleration use the degree limits of the attribute rather than the
        // millimetre ones.
        val velocityMin = SimpleObjectProperty(attribute.degreeMinSpeed)
        val velocityMax = SimpleObjectProperty(attribute.degreeMaxSpeed)
        node.velocity ?: model.velocity.let {
            it.value = attribute.degreeDefaultSpeed
        }
        // a stored velocity above the machine limit is cut down to the limit
        if(model.velocity.value.toDouble() > velocityMax.value.toDouble()){
            model.velocity.value = velocityMax.value
        }
        val accelerationMin = SimpleObjectProperty(attribute.degreeMinAcc)
        val accelerationMax = SimpleObjectProperty(attribute.degreeMaxAcc)
        node.acceleration ?: model.acceleration.let {
            it.value = attribute.degreeDefaultAcc
        }

        model.translationalVelocity.onChange {
            // A null value passes unchecked. A value above mmMaxSpeed, say 600 against a limit of
            // 500, is written back as 500, which fires this listener again with a value that
            // passes.
            if (it != null && it.toDouble() > attribute.mmMaxSpeed) {
                model.translationalVelocity.value = attribute.mmMaxSpeed
            }
            // The rotational velocity and acceleration follow it, as the move commands' speed does (RotationalSpeedListener.kt).
            RotationalSpeedListener(model, attribute)(model.translationalVelocity.value)
        }
        // Every change to rotational velocity overwrites rotational acceleration with four times
        // its value, so 12.5 becomes 50 and a hand-set acceleration is replaced when the velocity
        // moves.
        model.rotationalVelocity.onChange {
            it?.let { changed -> model.rotationalAcceleration.value = changed.toDouble() * 4 }
        }

        // The first argument is the receiver, which the check is handed. The other properties are
        // listed only so the check is re-evaluated when they change: a counted repeat needs a count
        // of at least 1 and every motion value has to lie within its limits (MainRoutineViewValid.kt).
        val valid = booleanBinding(
            model.isRepeat,
            model.repeatType, model.repeatCount, model.translationalVelocity, model.translationalAcceleration,
            model.rotationalVelocity, model.rotationalAcceleration, model.velocity, model.acceleration,
            op = MainRoutineViewValid(model,
                translationalVelocityMin, translationalVelocityMax, translationalAccelerationMin, translationalAccelerationMax,
                rotationalVelocityMin, rotationalVelocityMax, rotationalAccelerationMin, rotationalAccelerationMax,
                velocityMin, velocityMax, accelerationMin, accelerationMax)
        )

        // Confirm is enabled only after the model holds unsaved changes.
        confirm.enableWhen(model.dirty)
        confirm.touchArm()

        confirm.actionFx {
            // An invalid form is neither committed nor closed: the first value out of its range is
            // named in a warning (ConfirmMainRoutine.kt).
            confirmMainRoutine(this@MainRoutineView, model, node, valid,
                translationalVelocityMin, translationalVelocityMax, translationalAccelerationMin, translationalAccelerationMax,
                rotationalVelocityMin, rotationalVelocityMax, rotationalAccelerationMin, rotationalAccelerationMax,
                velocityMin, velocityMax, accelerationMin, accelerationMax, onConfirm)
        }

        // The checkbox mirrors model.isRepeat, and the repeat pane is enabled only while it is
        // checked, so type and count cannot be edited otherwise.
        this.isRepeat.apply {
            bind(model.isRepeat)
        }
        this.repeatPane.apply {
            enableWhen(model.isRepeat)
        }

        // Joins two localized messages on two lines; the second names gLoopCountRev in
        // parentheses.
        fxRepeatVariable.text = "${messages["W_TP_00656_01"]}\n(${messages["W_TP_00927_01"]} : gLoopCountRev)"

        this.repeatTypeGroup.apply {
            // Each button is tagged with its enum constant before the group is bound to
            // model.repeatType, so a selection can be related to a repeat type.
            repeatTypeCount.setValue(MainRoutine.RepeatType.COUNT)
            repeatTypeCount.toggleGroup = this
            repeatTypeInfinite.setValue(MainRoutine.RepeatType.INFINITE)
            repeatTypeInfinite.toggleGroup = this
            bind(model.repeatType)
        }
        repeatCount.apply {
            // The count field is editable only while the COUNT type is selected.
            enableWhen(
                booleanBinding(model.repeatType) {
                    value == MainRoutine.RepeatType.COUNT
                }
            )
            bind(model.repeatCount)
            // Input is restricted to positive integers between 1 and 999999.
            applyLimitedMaxPositiveIntegerOnlyField(SimpleObjectProperty(1.0), SimpleObjectProperty(999999.0))
        }

        // The slider range follows the limit properties, and its value is bound to the model
        // property, viewed as ObservableValue<Number> by the cast.
        this.translationalVelocity.apply {
            minProperty().bind(translationalVelocityMin)
            maxProperty().bind(translationalVelocityMax)
            bind(model.translationalVelocity as ObservableValue<Number>)
        }
        // this. selects the Label; the binding formats the limit property as a number with two
        // decimal places.
        this.translationalVelocityMin.apply {
            bind(stringBinding(translationalVelocityMin) { value.commaTwoDecimalPlace() })
        }
        this.translationalVelocityMax.apply {
            bind(stringBinding(translationalVelocityMax) { value.commaTwoDecimalPlace() })
        }
        this.translationalVelocityText.apply {
            // The text is bound in both directions through the unit converter, so typing and
            // slider moves meet in the same model property.
            textProperty().bindBidirectional(model.translationalVelocity, MillimeterPerSecond.doubleConverter)
            applyDecimalPlaceField(MillimeterPerSecond, translationalVelocity)
        }

        this.translationalAcceleration.apply {
            minProperty().bind(translationalAccelerationMin)
            maxProperty().bind(translationalAccelerationMax)
            bind(model.translationalAcceleration as ObservableValue<Number>)
        }
        this.translationalAccelerationMin.apply {
            bind(stringBinding(translationalAccelerationMin) { value.commaTwoDecimalPlace() })
        }
        this.translationalAccelerationMax.apply {
            bind(stringBinding(translationalAccelerationMax) { value.commaTwoDecimalPlace() })
        }
        this.translationalAccelerationText.apply {
            textProperty().bindBidirectional(
                model.translationalAcceleration,
                MilliMeterAccelerationPerSecond.doubleConverter
            )
            // Same pattern as the velocity field, with the acceleration unit and its slider.
            applyDecimalPlaceField(MilliMeterAccelerationPerSecond, translationalAcceleration)
        }

        this.rotationalVelocity.apply {
            minProperty().bind(rotationalVelocityMin)
            maxProperty().bind(rotationalVelocityMax)
            bind(model.rotationalVelocity as ObservableValue<Number>)
        }
        this.rotationalVelocityMin.apply {
            // Rotational labels add a localized unit text after the formatted number; the lambda
            // reads the local limit property, not the label.
            bind(stringBinding(rotationalVelocityMin) { "${rotationalVelocityMin.value.commaTwoDecimalPlace()} ${messages["W_TP_00190_01"]}" })
        }
        this.rotationalVelocityMax.apply {
            bind(stringBinding(rotationalVelocityMax) { "${rotationalVelocityMax.value.commaTwoDecimalPlace()} ${messages["W_TP_00190_01"]}" })
        }
        this.rotationalVelocityText.apply {
            // Unlike the translational fields, the text is only seeded once here from the model
            // value, and the field is then handed the slider.
            text = model.rotationalVelocity.value.twoDecimalPlace()
            applyTwoDecimalPlaceField(rotationalVelocity)
        }

        this.rotationalAcceleration.apply {
            minProperty().bind(rotationalAccelerationMin)
            maxProperty().bind(rotationalAccelerationMax)
            bind(model.rotationalAcceleration as ObservableValue<Number>)
        }
        this.rotationalAccelerationMin.apply {
            // Same label pattern as rotational velocity, with its own unit message.
            bind(stringBinding(rotationalAccelerationMin) { "${rotationalAccelerationMin.value.commaTwoDecimalPlace()} ${messages["W_TP_00191_01"]}" })
        }
        this.rotationalAccelerationMax.apply {
            bind(stringBinding(rotationalAccelerationMax) { "${rotationalAccelerationMax.value.commaTwoDecimalPlace()} ${messages["W_TP_00191_01"]}" })
        }
        this.rotationalAccelerationText.apply {
            // Seeded once from the model, as for rotational velocity.
            text = model.rotationalAcceleration.value.twoDecimalPlace()
            applyTwoDecimalPlaceField(rotationalAcceleration)
        }

        this.velocity.apply {
            minProperty().bind(velocityMin)
            maxProperty().bind(velocityMax)
            bind(model.velocity as ObservableValue<Number>)
        }
        this.velocityMin.apply {
            // Velocity labels use their own unit message after the formatted degree limit.
            bind(stringBinding(velocityMin) { "${velocityMin.value.commaTwoDecimalPlace()} ${messages["W_TP_00988_01"]}" })
        }
        this.velocityMax.apply {
            bind(stringBinding(velocityMax) { "${velocityMax.value.commaTwoDecimalPlace()} ${messages["W_TP_00988_01"]}" })
        }
        this.velocityText.apply {
            // Seeded once from the clamped model value set above.
            text = model.velocity.value.twoDecimalPlace()
            applyTwoDecimalPlaceField(velocity)
        }

        this.acceleration.apply {
            minProperty().bind(accelerationMin)
            maxProperty().bind(accelerationMax)
            bind(model.acceleration as ObservableValue<Number>)
        }
        this.accelerationMin.apply {
            // Acceleration labels follow the same pattern with their own unit message.
            bind(stringBinding(accelerationMin) { "${accelerationMin.value.commaTwoDecimalPlace()} ${messages["W_TP_00989_01"]}" })
        }
        this.accelerationMax.apply {
            bind(stringBinding(accelerationMax) { "${accelerationMax.value.commaTwoDecimalPlace()} ${messages["W_TP_00989_01"]}" })
        }
        this.accelerationText.apply {
            // Seeded once from the model, then handed the acceleration slider.
            text = model.acceleration.value.twoDecimalPlace()
            applyTwoDecimalPlaceField(acceleration)
        }

        // Three options, each tagged with its SingularityHandling constant before the group is
        // bound to model.singularityHandling.
        this.singularityHandlingGroup.apply {
            autoAvoidance.setValue(MainRoutine.SingularityHandling.AUTO_AVOIDANCE)
            autoAvoidance.toggleGroup = this
            pathFirst.setValue(MainRoutine.SingularityHandling.PATH_FIRST)
            pathFirst.toggleGroup = this
            variableVelocity.setValue(MainRoutine.SingularityHandling.VARIABLE_VELOCITY)
            variableVelocity.toggleGroup = this
            bind(model.singularityHandling)
        }

        // The order information fields are bound to the model's string properties; none of them is
        // among the dependencies of the validity binding.
        productName.bind(model.productName)
        productId.bind(model.productId)
        customerName.bind(model.customerName)
        specialNote.bind(model.specialNote)
        operator.bind(model.operator)
        priority.bind(model.priority)
        createDate.bind(model.createDate)
        startDate.bind(model.startDate)
        targetDate.bind(model.targetDate)
        lastRunDate.bind(model.lastRunDate)
        desired.bind(model.desired)
        finished.bind(model.finished)
    }
}
