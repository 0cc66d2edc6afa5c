/*
 * Turns a skill definition tree into a tree of skill component nodes that carry the skill meta's
 * primary key, each label's id and, for most types, its visibility. The single extension function
 * picks a node class from the runtime type of the tree's label and copies that component's
 * settings onto the new node. Components tied to a workcell item look up the item id in itemPairs
 * by comparing each pair's first element with a key from the component and taking the second
 * element of the first match. After a node is built, a complex node receives its converted
 * children by recursion with the same meta and item pairs, so the output tree has the same shape
 * as the input.
 */
package dra.node.skill

import dra.dsl.skill.AccordionToggleComponent
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.Compliance
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.CoordinateSelect
import dra.dsl.skill.DefineDrlButtonComponent
import dra.dsl.skill.DigitalOutputSelect
import dra.dsl.skill.Distance
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.If
import dra.dsl.skill.InputInline
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.JavaCallFun
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.Movej
import dra.dsl.skill.Movejx
import dra.dsl.skill.Movel
import dra.dsl.skill.OutputPortSignalSelect
import dra.dsl.skill.Popup
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.PyWorkcellPortVariable
import dra.dsl.skill.RadioAccordion
import dra.dsl.skill.RadioAccordionGroup
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.Repeat
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.Wait
import dra.dsl.skill.WciAppbuilderInputPort
import dra.dsl.skill.WciAppbuilderOutputPort
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.WorkcellPallet
import dra.node.ComplexNode
import dra.node.Node
import dra.node.Pose
import dra.node.SkillComponentNode
import dra.node.other.PopupNode
import dra.node.other.WaitNode
import dra.node.statement.RepeatNode
import java.util.UUID

/**
 * Each branch builds one node. A label type that no branch handles throws NotImplementedError, and
 * such an error in any descendant aborts the whole conversion. meta and itemPairs are passed
 * unchanged to every recursive call, so one lookup table serves the entire tree.
 */
fun SkillTree.toNode(
    meta: SkillMeta,
    itemPairs: List<Pair<Pair<UUID, UUID>, UUID>>
): SkillComponentNode {
    // Binding the label to component lets each branch read its type's own fields through a smart
    // cast, while label is still used for the common id, visibility and name.
    return when (val component = label) {
        is If -> HeadlessSkillNode(meta.primaryKey, label.id, label.visible, null)
        is Main -> MainSkillNode(meta.primaryKey, label.id, label.visible)
        is Popup -> PopupSkillNode(meta.primaryKey, label.id, label.visible).apply {
            // The enum constant is found by upper-casing the component type's name, so a name abc
            // maps to constant ABC. A name with no matching constant makes valueOf throw
            // IllegalArgumentException.
            type = PopupNode.MessageType.valueOf(component.type.name.toUpperCase())
            body = component.message
        }
        is Repeat -> RepeatSkillNode(meta.primaryKey, label.id, label.visible).apply {
            // Only the exact strings SelectVariable and NewVariable select a variable-based or
            // counted loop. Any other value falls through to STATEMENT.
            type = when (component.repeatType) {
                "SelectVariable" -> RepeatNode.RepeatType.SEL_VARIABLE
                "NewVariable" -> RepeatNode.RepeatType.COUNT
                else -> RepeatNode.RepeatType.STATEMENT
            }
            variableName = component.variableName
            startValue = component.startValue
            // The node's count is filled from the component's end value, not from a separate count
            // field.
            count = component.endValue
            stepValue = component.stepValue
            statement = component.statement
            isCustomIndex = component.isCustomIndex
            customIndex = component.customIndex
        }
        is WorkcellOutputPortComponent -> {
            // Only the first pair whose first element equals the component's workcell type key is
            // used, so a later duplicate key is ignored. With no match, an invalid output port
            // node is returned in place of a port node.
            itemPairs.firstOrNull {
                it.first == component.workcellTypePrimaryKey
            }?.let {
                WorkcellOutputPortNode(meta.primaryKey, label.id, label.visible, component.power, it.second, component.outputPortId)
            } ?: InvalidWorkcellOutputPortNode(meta.primaryKey, label.id, label.visible)
        }
        is WciAppbuilderOutputPort -> {
            itemPairs.firstOrNull {
                it.first == component.workcellTypePrimaryKey
            }?.let {
                WciAppbuilderOutputPortSkillNode(meta.primaryKey, label.id, label.visible, it.second)
            } ?: InvalidWorkcellOutputPortNode(meta.primaryKey, label.id, label.visible)
        }
        is WciAppbuilderInputPort -> {
            itemPairs.firstOrNull {
                it.first == component.workcellTypePrimaryKey
            }?.let {
                // An unmatched appbuilder input port yields the invalid input node, not the output
                // one used in the branch above.
                WciAppbuilderInputPortSkillNode(meta.primaryKey, label.id, label.visible, it.second)
            } ?: InvalidWorkcellInputPortNode(meta.primaryKey, label.id, label.visible)
        }
        is Position -> PositionSkillNode(meta.primaryKey, label.id, label.visible)
        is Movej -> MovejSkillNode(meta.primaryKey, label.id, label.visible).apply {
            simpleType = component.simpleType
            // Movej reads the path flag from its variables object, while Movejx and Movel below
            // read path directly.
            isOnlyAbs = component.variables.path
        }
        is Movejx -> MovejxSkillNode(meta.primaryKey, label.id, label.visible).apply {
            simpleType = component.simpleType
            isOnlyAbs = component.path
        }
        is Movel -> MovelSkillNode(meta.primaryKey, label.id, label.visible, itemPairs.firstOrNull {
            // When chuckAlign is null, the compared key is null. No pair first can equal it,
            // because the pair elements are non-null types, so the node gets a null item id.
            it.first == component.chuckAlign?.workcellTypePrimaryKey
        }?.second).apply {
            simpleType = component.simpleType
            isOnlyAbs = component.path
            appMode = component.appMode
            appModVal = component.appModVal
        }
        is TcpSelect -> ToolCenterPositionSkillNode(meta.primaryKey, label.id, label.visible).apply {
            // Unlike the port branches, a failed lookup here leaves the item id null instead of
            // returning an invalid node.
            toolCenterPositionWorkcellId = itemPairs.firstOrNull {
                it.first == component.workcellTypePrimaryKey
            }?.second
        }
        is OutputPortSignalSelect -> OutputPortSignalSelectSkillNode(meta.primaryKey, label.id, label.visible).apply {
            itemId = itemPairs.firstOrNull {
                it.first == component.workcellTypePrimaryKey
            }?.second
            valueAssignName = component.valueAssignName
        }
        is ToolWeight -> ToolWeightSkillNode(meta.primaryKey, label.id, true)
        is DigitalOutputSelect -> DigitalOutputSelectSkillNode(meta.primaryKey, label.id, true)
        is Compliance -> {
            val compliancePose = when {
                // A pose is built only when pose1 is set. Each of the six values is parsed on its
                // own, so pose1 10 and pose2 abc give Pose(10.0, null, …).
                component.pose1 != null -> Pose(
                    component.pose1?.toDoubleOrNull(),
                    component.pose2?.toDoubleOrNull(),
                    component.pose3?.toDoubleOrNull(),
                    component.pose4?.toDoubleOrNull(),
                    component.pose5?.toDoubleOrNull(),
                    component.pose6?.toDoubleOrNull()
                )
                else -> null
            }
            val time = component.timeVal

            ComplianceSkillNode(meta.primaryKey, label.id, label.visible).apply {
                onOffValue = component.onOff
                pose = compliancePose
                // The text time value is parsed to a Double, or null when it does not parse. The
                // component's time field is kept separately as the variable reference.
                this.time = time?.toDoubleOrNull()
                timeVariable = component.time
            }
        }
        is Wait -> WaitSkillNode(meta.primaryKey, label.id, label.visible).apply {
            val seconds = component.seconds
            // The node switches to a timed wait only when seconds is present. Otherwise it keeps
            // whatever type it was created with.
            if (seconds != null) {
                type = WaitNode.WaitType.TIME
                sec = seconds
            }
        }
        is ToggleButton -> ToggleButtonNode(meta.primaryKey, label.id, label.visible).apply {
            toggleValue = component.defaultValue
        }
        is RadioGroup -> RadioGroupNode(meta.primaryKey, label.id, label.visible).apply {
            radioGroupValue = component.defaultValue
            horizontal = component.horizontal
        }
        is Area -> AreaNode(meta.primaryKey, label.id, label.visible).apply {
            labelCode = component.labelCode
        }
        is LongText -> LongTextNode(meta.primaryKey, label.id, label.visible, label.nameCode).apply {
            message = component.message
        }
        is VisionJob -> HeadlessSkillNode(meta.primaryKey, label.id, label.visible, null)
        is VisionVariable -> VisionVariableNode(meta.primaryKey, label.id, label.visible)
        is InputPortSignal -> {
            itemPairs.firstOrNull {
                it.first == component.inputPortSignal?.workcellTypePrimaryKey
            }?.let {
                // A match can only happen when inputPortSignal is non-null, because no pair key
                // equals null. The non-null assertion therefore runs only after a successful
                // lookup.
                InputPortSignalSkillNode(meta.primaryKey, label.id, label.visible, it.second, component.inputPortSignal!!.portId).apply {
                    displayArea = component.displayArea
                }
            } ?: InvalidWorkcellInputPortNode(meta.primaryKey, label.id, label.visible)
        }
        is RepeatValue -> RepeatValueNode(meta.primaryKey, label.id, label.visible)
        is InputInline -> InputInlineNode(meta.primaryKey, label.id, label.visible).apply {
            // For double inputs the default text is padded to at least two decimals. 5 splits into
            // one part and becomes 5.00. 5.5 has a one-digit last part and becomes 5.50. 5.25,
            // 1.2.3 and null pass through unchanged.
            if (component.type is UserInputDouble) {
                val defaultValue = component.defaultValue
                val value = defaultValue?.split(".")
                inputInlineValue = when {
                    value == null || value.isEmpty() -> defaultValue
                    else -> when (value.size) {
                        1 -> "$defaultValue.00"
                        2 -> if (value.last().length == 1) "${defaultValue}0" else defaultValue
                        else -> defaultValue
                    }
                }
            } else {
                inputInlineValue = component.defaultValue
            }
        }
        is RetractDistance -> RetractDistanceNode(meta.primaryKey, label.id, label.visible).apply {
            // A missing distance value defaults to the text 100.
            retractDistance = component.distanceValue ?: "100"
        }
        is AdvancedOptions -> AdvancedOptionsNode(meta.primaryKey, label.id, label.visible)
        is ConditionVisible -> ConditionVisibleNode(meta.primaryKey, label.id, label.visible).apply {
            robotModel = component.robotModel
            isDisabled = component.isDisabled
            isRemoved = component.isRemoved
        }
        is CoordinateSelect -> CoordinateSelectNode(meta.primaryKey, label.id, label.visible).apply {
            coordinate = component.coordinate
        }
        is PyCallFun -> HeadlessSkillNode(meta.primaryKey, label.id, label.visible, null)
        is PyWorkcellOutputPort -> {
            // The Python port branches match itemPairs against the component's own primaryKey, not
            // a workcell type key. Without a match they still return a headless node, only with a
            // null item id.
            itemPairs.firstOrNull {
                it.first == component.primaryKey
            }?.let {
                HeadlessSkillNode(meta.primaryKey, label.id, label.visible, it.second)
            } ?: HeadlessSkillNode(meta.primaryKey, label.id, label.visible, null)
        }
        is PyWorkcellInputPort -> {
            itemPairs.firstOrNull {
                it.first == component.primaryKey
            }?.let {
                HeadlessSkillNode(meta.primaryKey, label.id, label.visible, it.second)
            } ?: HeadlessSkillNode(meta.primaryKey, label.id, label.visible, null)
        }
        is WorkcellPallet -> {
            itemPairs.firstOrNull {
                it.first == component.workcellTypePrimaryKey
            }?.let {
                // An unmatched pallet keeps its own node type with a null item id rather than
                // becoming an invalid node.
                WorkcellPalletSkillNode(meta.primaryKey, label.id, label.visible, it.second)
            } ?: WorkcellPalletSkillNode(meta.primaryKey, label.id, label.visible, null)
        }
        is JavaCallFun -> HeadlessSkillNode(meta.primaryKey, label.id, label.visible, null)
        is PyWorkcellPortVariable -> {
            itemPairs.firstOrNull {
                it.first == component.primaryKey
            }?.let {
                HeadlessSkillNode(meta.primaryKey, label.id, label.visible, it.second)
            } ?: HeadlessSkillNode(meta.primaryKey, label.id, label.visible, null)
        }
        is WorkcellItemSelectionComponent -> {
            // Only a label named exactly Pattern becomes a pattern selection node. Every other
            // name becomes a generic workcell item selection node.
            when (label.name) {
                "Pattern" -> PatternSelectionNode(meta.primaryKey, label.id, label.visible)
                else -> WorkcellItemSelectionNode(meta.primaryKey, label.id, label.visible)
            }
        }
        is RadioAccordionGroup -> RadioAccordionGroupNode(meta.primaryKey, label.id, label.visible, label.nameCode)
        is RadioAccordion -> RadioAccordionNode(meta.primaryKey, label.id, label.visible, label.nameCode)
        is Distance -> DistanceNode(meta.primaryKey, label.id, label.visible, label.nameCode, component.variableName, component.actionType, component.nodeType).apply {
            valueX = component.valueX
            valueY = component.valueY
            valueZ = component.valueZ
        }
        is FunctionComponent -> FunctionNode(
            meta.primaryKey,
            label.id,
            functionName = label.name,
            funPrimaryKey = component.funPrimaryKey
        )
        is GlobalVariableComponent -> GlobalVariableNode(
            meta.primaryKey,
            label.id,
            variableName = label.name,
            value = component.value
        )
        is AccordionToggleComponent -> AccordionToggleNode(
            meta.primaryKey,
            label.id,
            label.visible,
            component.variableName
        ).apply { isChecked = component.isChecked }
        is DefineDrlButtonComponent -> DefineDrlButtonNode(meta.primaryKey, label.id, label.visible)
        else -> throw NotImplementedError("An operation is not implemented: " + "Not Implementd : $label")
    }.also { node ->
        if (node is ComplexNode) {
            // Children are converted in list order and added to the complex node. A non-complex
            // node's children are not converted, and a converted child that is not a Node makes
            // the cast throw ClassCastException.
            children.forEach {
                node.addNode(it.toNode(meta, itemPairs) as Node, false)
            }
        }
    }
}
