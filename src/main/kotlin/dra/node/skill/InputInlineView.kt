/*
 * Edits one inline input value of a skill component node in a JavaFX view backed by a TornadoFX
 * ItemViewModel. When the view is docked, it binds the node into the model and maps any defined
 * DSL unit to an engine unit system. It then restricts the text field using the first validator of
 * the input type and binds the field to the buffered value, through the unit converter when there
 * is one. confirm validates the buffered value and, when asked to commit, saves a clone of the
 * node first. unConfirm uses that clone to roll the committed value back while keeping the user's
 * entry in the buffer.
 */
package dra.node.skill

import dra.dsl.skill.validate
import dra.common.textfield.applyIntegerOnlyField
import dra.common.textfield.applyTextFieldLimit
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.view.fxml2
import dra.common.view.message
import dra.dsl.skill.DegreePerSecond
import dra.dsl.skill.DegreePerSecondSquared
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.Force
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator
import dra.dsl.skill.Kilogram
import dra.dsl.skill.MeterAccelerationPerSecond
import dra.dsl.skill.MeterPerSecond
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterAccelerationPerSecond
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.StringValidator
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.label
import dra.engine.unit.extensions.MetreAccelerationPerSecond
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.MillimeterPerSecond
import dra.engine.unit.extensions.Newton
import dra.engine.unit.extensions.UnitSystem
import dra.engine.unit.extensions._DegreePerSecondSquared
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.fx.disable
import dra.fx.view.Parameterized
import dra.node.SkillComponentNodeView
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import tornadofx.ItemViewModel
import tornadofx.bind
import tornadofx.hide
import tornadofx.toBinding
import tornadofx.toProperty

class InputInlineView : SkillComponentNodeView(),
    Parameterized<InputInlineView.Parameter> {
    /**
     * node supplies the bound value and visibility, inputInline supplies the label, unit and type,
     * isDeprecated locks both the field and confirmation, and isDisabled hides the view.
     */
    data class Parameter(
        val node: InputInlineNode, val inputInline: InputInline,
        val isDeprecated: Boolean,
        val isDisabled: Boolean,
    )

    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_Variable.fxml")
    override val parameter: Parameter by param()

    private val fxLabel: Label by fxid()
    private val fxUnit: Label by fxid()
    private val fxInput: TextField by fxid()

    // region inner item view model

    private val model = object : ItemViewModel<InputInlineNode>() {
        /**
         * Buffered property: edits stay in the model until commit() writes them to the item, and
         * until then they make the model dirty.
         */
        var inputInlineValue = bind(InputInlineNode::inputInlineValue)
        /**
         * Holds a copy of the node taken just before the last committing confirm. It stays null
         * until then, in which case unConfirm only recommits the buffer.
         */
        var cloneModel: InputInlineNode? = null
        var nodeId = bind(InputInlineNode::componentNodeId)
    }

    // endregion

    val data = SimpleStringProperty("")
    val id = model.nodeId
    override val fxComponentView: Node = root

    init {
        // The view is hidden when the node is not visible or the caller disables it; root and
        // fxComponentView refer to the same node here.
        if (!parameter.node.visible || parameter.isDisabled) {
            root.hide()
            fxComponentView.hide()
        }
    }

    /**
     * A deprecated input can never be confirmed; otherwise confirming is enabled once the buffered
     * value differs from the item.
     */
    override val canConfirm: BooleanBinding = if (parameter.isDeprecated) {
        false.toProperty().toBinding()
    } else {
        model.dirty
    }

    override fun onDock() {
        super.onDock()
        // The item must be set before data and the text field are bound, so the buffered property
        // already carries the node's value.
        model.item = parameter.node
        data.bind(model.inputInlineValue)
        fxLabel.text = parameter.inputInline.labelCode.message()

        // Only a Defined unit is mapped. Any other unit kind, or a defined unit not listed below,
        // leaves unitSystem null, which later selects plain formatting and the unit's own label.
        val unitSystem: UnitSystem? = parameter.inputInline.unit?.takeIf { it is UserInputTypeUnit.Defined }?.let { unit ->
            when ((unit as UserInputTypeUnit.Defined).unit) {
                MilliMeter -> Millimeter
                Kilogram -> dra.engine.unit.extensions.Kilogram
                Force -> Newton
                MilliMeterPerSecond -> MillimeterPerSecond
                MeterPerSecond -> dra.engine.unit.extensions.MeterPerSecond
                MeterAccelerationPerSecond -> MetreAccelerationPerSecond
                MilliMeterAccelerationPerSecond -> dra.engine.unit.extensions.MilliMeterAccelerationPerSecond
                DegreePerSecond ->dra.engine.unit.extensions.DegreePerSecond
                DegreePerSecondSquared -> _DegreePerSecondSquared
                else -> null
            }
        }

        fxInput.disable(parameter.isDeprecated, true)
        parameter.inputInline.type?.let { userInputType ->
            when (userInputType) {
                is UserInputType.UserInputDouble -> {
                    // Only the first validator shapes the field. With no validators the field
                    // stays unrestricted, and confirm still checks the value through validate.
                    userInputType.validators.firstOrNull()?.let { validator ->
                        when (validator) {
                            is DoubleValidator.DoubleRange -> {
                                // A range with a unit goes through the unit-aware decimal field;
                                // without a unit, the field allows two decimal places within
                                // min..max.
                                if (unitSystem != null) {
                                    fxInput.applyDecimalPlaceField(
                                        unitSystem,
                                        SimpleObjectProperty(validator.min),
                                        SimpleObjectProperty(validator.max)
                                    )
                                } else {
                                    fxInput.applyTwoDecimalPlaceField(
                                        SimpleObjectProperty(validator.min),
                                        SimpleObjectProperty(validator.max)
                                    )
                                }
                            }
                            else -> fxInput.applyTwoDecimalPlaceField()
                        }
                    }
                }

                is UserInputType.UserInputInteger -> {
                    userInputType.validators.firstOrNull()?.let { validator ->
                        when (validator) {
                            is IntValidator.IntRange -> {
                                // Integer bounds are widened to Double. With a unit system,
                                // integer input gets the unit's decimal formatting instead of
                                // integer-only entry.
                                if (unitSystem != null) {
                                    fxInput.applyDecimalPlaceField(
                                        unitSystem,
                                        SimpleObjectProperty(validator.min.toDouble()),
                                        SimpleObjectProperty(validator.max.toDouble())
                                    )
                                } else {
                                    fxInput.applyIntegerOnlyField(
                                        SimpleObjectProperty(validator.min.toDouble()),
                                        SimpleObjectProperty(validator.max.toDouble())
                                    )
                                }
                            }
                            else -> fxInput.applyIntegerOnlyField()
                        }
                    }
                }

                is UserInputType.UserInputString -> {
                    userInputType.validators.firstOrNull()?.let { validator ->
                        when (validator) {
                            is StringValidator.StringRange -> fxInput.applyTextFieldLimit(validator.max)
                            else -> {}
                        }
                    }
                }
            }
        }

        // With a unit system the text is converted in both directions by its converter; otherwise
        // the raw string is bound.
        if (unitSystem != null) {
            fxInput.textProperty()
                .bindBidirectional(model.inputInlineValue, unitSystem.converter)
        } else {
            fxInput.bind(model.inputInlineValue)
        }

        // The unit system's symbol takes priority, then the DSL unit's label, else the label is
        // empty.
        fxUnit.text = unitSystem?.symbol ?: parameter.inputInline.unit?.label() ?: ""

    }

    override fun confirm(commit: Boolean): List<String> {
        val inputValue = model.inputInlineValue.value

        // An input without a type skips validation entirely, and any non-empty error list stops
        // the commit.
        parameter.inputInline.type?.let { userInputType ->
            val errors = userInputType.validate(inputValue, parameter.inputInline.unit)
            if (errors.isNotEmpty()) {
                return errors
            }
        }
        // commit = false makes this a validate-only pass.
        if (commit.not()) {
            return emptyList()
        }
        // For example, with the item at "10" and the user typing "12", the clone keeps "10" and
        // commit writes "12" to the item.
        model.cloneModel = model.item?.let { it.clone() as InputInlineNode }
        model.commit()
        return emptyList()

    }

    /**
     * Continuing the example, the buffer's "12" is saved and the buffer is set to the clone's
     * "10". Committing restores the item to "10", and "12" is then put back so the field still
     * shows it and the model is dirty again.
     */
    override fun unConfirm() {
        val inputValue = model.inputInlineValue.value
        model.cloneModel?.let {
            model.inputInlineValue.value = it.inputInlineValue
        }
        model.commit()
        model.inputInlineValue.value = inputValue
    }

}
