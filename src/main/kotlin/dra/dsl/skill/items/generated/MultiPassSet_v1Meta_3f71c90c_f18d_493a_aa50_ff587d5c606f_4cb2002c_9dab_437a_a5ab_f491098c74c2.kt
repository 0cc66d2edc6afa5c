/*
 * Defines one skill, MultiPassSet_v1, as a SkillMeta object whose primary key is a pair of UUIDs,
 * marked Developing and listed for four robot models, with its UI and logic held in the private
 * tree value. The tree is a Main root with five children in this order: a group of nine pose
 * offset inputs, a group of nine reverse toggles, a wait time input, a layer count input and one
 * function component. The function component lists twenty ArgumentModel entries, one for each
 * input, and each links back to its input by UUID. Its script body copies every argument into a
 * matching global and does nothing else. The private functions at the end take the argument names
 * used in the tree and map them onto the dra.dsl.skill constructors under different parameter
 * names.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator.IntRange
import dra.dsl.skill.Main
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputType.UserInputInteger
import dra.dsl.skill.UserInputTypeUnit.Custom
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.skillTreeOf

/**
 * The indicator pair repeats the two UUIDs in this object's name. The SubId UUID is a separate
 * value, and actualName differs from name.
 */
@SubId("8b6e2b21-3d13-4970-99fb-6ea159912225")
object MultiPassSet_v1Meta_3f71c90c_f18d_493a_aa50_ff587d5c606f_4cb2002c_9dab_437a_a5ab_f491098c74c2 : SkillMeta(
  primaryKey = UUID.fromString("3f71c90c-f18d-493a-aa50-ff587d5c606f") to UUID.fromString("4cb2002c-9dab-437a-a5ab-f491098c74c2"),
  name = "MultiPassSet_v1",
  nameCode = NameCode("MultiPassSet_v1"),
  iconCode = "airblow",
  skillTree = tree,
  workcellTypePrimaryKeys = listOf(),
  state = State.Developing,
  robotModel = listOf(
      RobotModel.M_MODEL,
      RobotModel.A_FTS_MODEL,
      RobotModel.A_NON_FTS_MODEL,
      RobotModel.H_MODEL,
  ),
)

/**
 * Every entry in the function's parameters list points back to an input by idReference, and that
 * UUID must equal the id of the InputInline or ToggleButton above it. Changing an input's id
 * without changing the matching idReference breaks that pairing.
 */
private val tree: SkillTree =
Main(id = UUID.fromString("248d0f90-20a9-42e1-b222-2503c81035f8"), displayName = "", description = null, advancedOptions = false).skillTreeOf(
    arrayOf(AdvancedOptions(id = UUID.fromString("01147da2-8f8e-4c26-a729-63f8e85ddb30"), displayName = "Offset Setting", description = null, advancedOptions = true).skillTreeOf(
        arrayOf(
            InputInline(
                id = UUID.fromString("2d660652-f8e0-47cd-b594-a7c2ca4dd55a"), displayName = "Offset Pose1", description = null, advancedOptions = true,
                displayNameCode = NameCode("Offset Pose1"),
                value = "[0, 0, 0, 0, 0, 0]",
                signature = "offset_Pose1",
                property = null,
                unit = Custom(NameCode("mm / deg"))
            ).skillTreeOf(arrayOf()),
            InputInline(
                id = UUID.fromString("9fcf9918-8efe-4df2-a9dd-7c2bf83bcf91"), displayName = "Offset Pose2", description = null, advancedOptions = true,
                displayNameCode = NameCode("Offset Pose2"),
                value = "[0, 0, 0, 0, 0, 0]",
                signature = "offset_Pose2",
                property = null,
                unit = Custom(NameCode("mm / deg"))
            ).skillTreeOf(arrayOf()),
            InputInline(
                id = UUID.fromString("0adb1685-0d66-443a-a678-4f8c1a958366"), displayName = "Offset Pose3", description = null, advancedOptions = true,
                displayNameCode = NameCode("Offset Pose3"),
                value = "[0, 0, 0, 0, 0, 0]",
                signature = "offset_Pose3",
                property = null,
                unit = Custom(NameCode("mm / deg"))
            ).skillTreeOf(arrayOf()),
            InputInline(
                id = UUID.fromString("b9286ec7-6012-4065-967b-58be7705933e"), displayName = "Offset Pose4", description = null, advancedOptions = true,
                displayNameCode = NameCode("Offset Pose4"),
                value = "[0, 0, 0, 0, 0, 0]",
                signature = "offset_Pose4",
                property = null,
                unit = Custom(NameCode("mm / deg"))
            ).skillTreeOf(arrayOf()),
            InputInline(
                id = UUID.fromString("0e9971a4-3275-4e82-a266-2d04db1417d3"), displayName = "Offset Pose5", description = null, advancedOptions = true,
                displayNameCode = NameCode("Offset Pose5"),
                value = "[0, 0, 0, 0, 0, 0]",
                signature = "offset_Pose5",
                property = null,
                unit = Custom(NameCode("mm / deg"))
            ).skillTreeOf(arrayOf()),
            InputInline(
                id = UUID.fromString("9fe364be-fed2-4157-b13f-9e375a35b74c"), displayName = "Offset Pose6", description = null, advancedOptions = true,
                displayNameCode = NameCode("Offset Pose6"),
                value = "[0, 0, 0, 0, 0, 0]",
                signature = "offset_Pose6",
                property = null,
                unit = Custom(NameCode("mm / deg"))
            ).skillTreeOf(arrayOf()),
            InputInline(
                id = UUID.fromString("e98c0283-c289-4895-ab34-4fad4d520f64"), displayName = "Offset Pose7", description = null, advancedOptions = true,
                displayNameCode = NameCode("Offset Pose7"),
                value = "[0, 0, 0, 0, 0, 0]",
                signature = "offset_Pose7",
                property = null,
                unit = Custom(NameCode("mm / deg"))
            ).skillTreeOf(arrayOf()),
            InputInline(
                id = UUID.fromString("45071098-3636-40f9-b6e5-d80b388b8cc8"), displayName = "Offset Pose8", description = null, advancedOptions = true,
                displayNameCode = NameCode("Offset Pose8"),
                value = "[0, 0, 0, 0, 0, 0]",
                signature = "offset_Pose8",
                property = null,
                unit = Custom(NameCode("mm / deg"))
            ).skillTreeOf(arrayOf()),
            InputInline(
                id = UUID.fromString("a1b8b0a4-b26b-4519-81f8-ad32d66fa2c7"), displayName = "Offset Pose9", description = null, advancedOptions = true,
                displayNameCode = NameCode("Offset Pose9"),
                value = "[0, 0, 0, 0, 0, 0]",
                signature = "offset_Pose9",
                property = null,
                unit = Custom(NameCode("mm / deg"))
            ).skillTreeOf(arrayOf())
        )
    ), AdvancedOptions(id = UUID.fromString("8f727c4e-5fea-45ff-afd2-f42ea9934428"), displayName = "Direction", description = null, advancedOptions = true).skillTreeOf(
        arrayOf(
            ToggleButton(
                id = UUID.fromString("14f42aef-62d7-4410-94fd-50ae17dcf562"), displayName = "Reverse Path1", description = null, advancedOptions = true,
                displayNameCode = NameCode("Reverse Path1"),
                defaultValue = false,
                signature = "set_Reverse1"
            ).skillTreeOf(arrayOf()),
            ToggleButton(
                id = UUID.fromString("289d85e0-5287-4a29-b779-8d6d39bf7550"), displayName = "Reverse Path2", description = null, advancedOptions = true,
                displayNameCode = NameCode("Reverse Path2"),
                defaultValue = false,
                signature = "set_Reverse2"
            ).skillTreeOf(arrayOf()),
            ToggleButton(
                id = UUID.fromString("c9c259f5-0c61-440b-a151-117e1303bb3c"), displayName = "Reverse Path3", description = null, advancedOptions = true,
                displayNameCode = NameCode("Reverse Path3"),
                defaultValue = false,
                signature = "set_Reverse3"
            ).skillTreeOf(arrayOf()),
            ToggleButton(
                id = UUID.fromString("f7e55e82-1a28-4840-82e5-7ac06635b80d"), displayName = "Reverse Path4", description = null, advancedOptions = true,
                displayNameCode = NameCode("Reverse Path4"),
                defaultValue = false,
                signature = "set_Reverse4"
            ).skillTreeOf(arrayOf()),
            ToggleButton(
                id = UUID.fromString("f7506e03-30ff-4b82-93d5-42bba1a7b11a"), displayName = "Reverse Path5", description = null, advancedOptions = true,
                displayNameCode = NameCode("Reverse Path5"),
                defaultValue = false,
                signature = "set_Reverse5"
            ).skillTreeOf(arrayOf()),
            ToggleButton(
                id = UUID.fromString("5ff9f103-752d-4ce1-80b3-4798d50a0ba5"), displayName = "Reverse Path6", description = null, advancedOptions = true,
                displayNameCode = NameCode("Reverse Path6"),
                defaultValue = false,
                signature = "set_Reverse6"
            ).skillTreeOf(arrayOf()),
            ToggleButton(
                id = UUID.fromString("8e5aeb4f-8c98-4ecc-861b-3ad176e0abc9"), displayName = "Reverse Path7", description = null, advancedOptions = true,
                displayNameCode = NameCode("Reverse Path7"),
                defaultValue = false,
                signature = "set_Reverse7"
            ).skillTreeOf(arrayOf()),
            ToggleButton(
                id = UUID.fromString("9f7eacaf-c196-4f79-89ca-9897ea3ca7ed"), displayName = "Reverse Path8", description = null, advancedOptions = true,
                displayNameCode = NameCode("Reverse Path8"),
                defaultValue = false,
                signature = "set_Reverse8"
            ).skillTreeOf(arrayOf()),
            ToggleButton(
                id = UUID.fromString("b5081d2a-e830-4d3c-ae56-4ab6e7c67836"), displayName = "Reverse Path9", description = null, advancedOptions = true,
                displayNameCode = NameCode("Reverse Path9"),
                defaultValue = false,
                signature = "set_Reverse9"
            ).skillTreeOf(arrayOf())
        )
    ), InputInline(
        id = UUID.fromString("cf9199a0-1acc-4f16-80ce-a52effd88a93"), displayName = "Wait Time", description = null, advancedOptions = true,
        displayNameCode = NameCode("Wait Time"),
        value = "0.1",
        signature = "wait_Time",
        property = UserInputDouble(listOf(DoubleRange(id = UUID.fromString("5c79f017-5c42-4d52-ab2f-6986aef80651"), minimumValue = 0.0, maximumValue = 10000.0))),
        unit = Defined(Second)
    ).skillTreeOf(arrayOf()), InputInline(
        id = UUID.fromString("50643b4c-2d54-434e-af0b-a874e72433a3"), displayName = "Layer Count", description = null, advancedOptions = true,
        displayNameCode = NameCode("Layer Count"),
        value = "1",
        signature = "lay_Count",
        property = UserInputInteger(listOf(IntRange(id = UUID.fromString("14c09b68-15d5-4ed5-9a4b-60ace77d9944"),minimumValue = 0, maximumValue = 1000))),
        unit = null
    ).skillTreeOf(arrayOf()), FunctionComponent(
        id = UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
        displayName = "multipass_set",
        description = null,
        advancedOptions = false,
        comment = Pair(UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"), UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")),
        parameters = listOf(
            ArgumentModel(displayName = "offset_Pose1",signature = "offset_Pose1", idReference = UUID.fromString("2d660652-f8e0-47cd-b594-a7c2ca4dd55a")),
            ArgumentModel(displayName = "offset_Pose2",signature = "offset_Pose2", idReference = UUID.fromString("9fcf9918-8efe-4df2-a9dd-7c2bf83bcf91")),
            ArgumentModel(displayName = "offset_Pose3",signature = "offset_Pose3", idReference = UUID.fromString("0adb1685-0d66-443a-a678-4f8c1a958366")),
            ArgumentModel(displayName = "offset_Pose4",signature = "offset_Pose4", idReference = UUID.fromString("b9286ec7-6012-4065-967b-58be7705933e")),
            ArgumentModel(displayName = "offset_Pose5",signature = "offset_Pose5", idReference = UUID.fromString("0e9971a4-3275-4e82-a266-2d04db1417d3")),
            ArgumentModel(displayName = "wait_Time",signature = "wait_Time", idReference = UUID.fromString("cf9199a0-1acc-4f16-80ce-a52effd88a93")),
            ArgumentModel(displayName = "lay_Count",signature = "lay_Count", idReference = UUID.fromString("50643b4c-2d54-434e-af0b-a874e72433a3")),
            ArgumentModel(displayName = "set_Reverse1",signature = "set_Reverse1", idReference = UUID.fromString("14f42aef-62d7-4410-94fd-50ae17dcf562")),
            ArgumentModel(displayName = "set_Reverse2",signature = "set_Reverse2", idReference = UUID.fromString("289d85e0-5287-4a29-b779-8d6d39bf7550")),
            ArgumentModel(displayName = "set_Reverse3",signature = "set_Reverse3", idReference = UUID.fromString("c9c259f5-0c61-440b-a151-117e1303bb3c")),
            ArgumentModel(displayName = "set_Reverse4",signature = "set_Reverse4", idReference = UUID.fromString("f7e55e82-1a28-4840-82e5-7ac06635b80d")),
            ArgumentModel(displayName = "set_Reverse5",signature = "set_Reverse5", idReference = UUID.fromString("f7506e03-30ff-4b82-93d5-42bba1a7b11a")),
            ArgumentModel(displayName = "offset_Pose6",signature = "offset_Pose6", idReference = UUID.fromString("9fe364be-fed2-4157-b13f-9e375a35b74c")),
            ArgumentModel(displayName = "offset_Pose7",signature = "offset_Pose7", idReference = UUID.fromString("e98c0283-c289-4895-ab34-4fad4d520f64")),
            ArgumentModel(displayName = "offset_Pose8",signature = "offset_Pose8", idReference = UUID.fromString("45071098-3636-40f9-b6e5-d80b388b8cc8")),
            ArgumentModel(displayName = "offset_Pose9",signature = "offset_Pose9", idReference = UUID.fromString("a1b8b0a4-b26b-4519-81f8-ad32d66fa2c7")),
            ArgumentModel(displayName = "set_Reverse6",signature = "set_Reverse6", idReference = UUID.fromString("5ff9f103-752d-4ce1-80b3-4798d50a0ba5")),
            ArgumentModel(displayName = "set_Reverse7",signature = "set_Reverse7", idReference = UUID.fromString("8e5aeb4f-8c98-4ecc-861b-3ad176e0abc9")),
            ArgumentModel(displayName = "set_Reverse8",signature = "set_Reverse8", idReference = UUID.fromString("9f7eacaf-c196-4f79-89ca-9897ea3ca7ed")),
            ArgumentModel(displayName = "set_Reverse9",signature = "set_Reverse9", idReference = UUID.fromString("b5081d2a-e830-4d3c-ae56-4ab6e7c67836")),
        ),
        returnValueComment ="",
        body = """
        |###################################
        |# CopyRight 2023 by ExampleVendor
        |###################################
        |# Scrape Skill 
        |# WCI: None
        |# WCI Action List: None
        |def multipass_set(offset_Pose1,offset_Pose2,offset_Pose3,offset_Pose4,offset_Pose5,offset_Pose6,offset_Pose7,offset_Pose8,offset_Pose9,wait_Time,lay_Count,set_Reverse1,set_Reverse2,set_Reverse3,set_Reverse4,set_Reverse5,set_Reverse6,set_Reverse7,set_Reverse8,set_Reverse9):
        |    global g_offsetPx1, g_offsetPx2, g_offsetPx3, g_offsetPx4, g_offsetPx5, g_offsetPx6, g_offsetPx7, g_offsetPx8, g_offsetPx9
        |    global g_Reverse1, g_Reverse2, g_Reverse3, g_Reverse4, g_Reverse5, g_Reverse6, g_Reverse7, g_Reverse8, g_Reverse9
        |    global g_wait_time, g_lay_count
        |
        |    g_offsetPx1 = offset_Pose1
        |    g_offsetPx2 = offset_Pose2
        |    g_offsetPx3 = offset_Pose3
        |    g_offsetPx4 = offset_Pose4
        |    g_offsetPx5 = offset_Pose5
        |    g_offsetPx6 = offset_Pose6
        |    g_offsetPx7 = offset_Pose7
        |    g_offsetPx8 = offset_Pose8
        |    g_offsetPx9 = offset_Pose9
        |    
        |    g_Reverse1 = set_Reverse1
        |    g_Reverse2 = set_Reverse2
        |    g_Reverse3 = set_Reverse3
        |    g_Reverse4 = set_Reverse4
        |    g_Reverse5 = set_Reverse5
        |    g_Reverse6 = set_Reverse6
        |    g_Reverse7 = set_Reverse7
        |    g_Reverse8 = set_Reverse8
        |    g_Reverse9 = set_Reverse9
        |
        |    g_wait_time = wait_Time 
        |    g_lay_count = lay_Count
        |    
        |
        |""".trimMargin()
    ).skillTreeOf(arrayOf()))
)

/**
 * Turns this component and its children into a SkillTree by spreading the array into the vararg of
 * dra.dsl.skill.skillTreeOf. Every input, toggle and the function component pass arrayOf(), so
 * they become leaf nodes with no children. The two AdvancedOptions calls each receive nine leaves.
 * The Main call receives five children: the offset group, the direction group, the wait time
 * input, the layer count input and the function component.
 */
private fun dra.dsl.skill.Component.skillTreeOf(children: Array<dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(this, *children)
/**
 * Maps the tree's argument names onto the real Main parameters: displayName becomes name,
 * description becomes nameCode and advancedOptions becomes visible. The names do not match what
 * they carry. For example, the root in the tree passes advancedOptions = false, so the constructed
 * Main gets visible = false, and its null description lands in nameCode.
 */
private fun Main(id: java.util.UUID, displayName: String, description: String?, advancedOptions: Boolean) = dra.dsl.skill.Main(id = id, name = displayName, nameCode = description, visible = advancedOptions)
/**
 * Uses the same renaming as the Main adapter: displayName goes to name, description to nameCode
 * and advancedOptions to visible. Both groups in the tree pass advancedOptions = true, so "Offset
 * Setting" and "Direction" are built with visible = true and a null nameCode. Each group's own
 * UUID is separate from the ids of the inputs nested under it.
 */
private fun AdvancedOptions(id: java.util.UUID, displayName: String, description: String?, advancedOptions: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = displayName, nameCode = description, visible = advancedOptions)
/**
 * Builds an input field. The tree's names map as follows: displayNameCode becomes labelCode, value
 * becomes defaultValue (kept as text), signature becomes valueAssignName, property becomes type,
 * and unit passes through unchanged. For example, Wait Time becomes defaultValue "0.1",
 * valueAssignName "wait_Time", a UserInputDouble type with one range and unit Defined(Second). The
 * nine pose inputs pass property = null, so they get no type or range, a default of the
 * six-element text "[0, 0, 0, 0, 0, 0]" and a Custom unit label. Each valueAssignName equals the
 * signature of the ArgumentModel that points at the same id.
 */
private fun InputInline(id: java.util.UUID, displayName: String, description: String?, advancedOptions: Boolean, displayNameCode: dra.common.view.NameCode, value: String?, signature: String?, property: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = displayName, nameCode = description, visible = advancedOptions, labelCode = displayNameCode, defaultValue = value, valueAssignName = signature, type = property, unit = unit)
/**
 * Builds an on/off toggle. defaultValue stays a Boolean, signature becomes valueAssignName, and
 * displayNameCode becomes labelCode. Unlike InputInline, the toggle takes no type or unit, so it
 * has no range check. All nine toggles in the tree start as false, and their valueAssignName runs
 * from set_Reverse1 to set_Reverse9, matching the toggle parameters of the script function.
 */
private fun ToggleButton(id: java.util.UUID, displayName: String, description: String?, advancedOptions: Boolean, displayNameCode: dra.common.view.NameCode, defaultValue: Boolean, signature: String?) = dra.dsl.skill.ToggleButton(id = id, name = displayName, nameCode = description, visible = advancedOptions, labelCode = displayNameCode, defaultValue = defaultValue, valueAssignName = signature)
/**
 * Renames minimumValue and maximumValue to min and max on a DoubleRange, which keeps its own UUID
 * apart from the input it guards. The only use is Wait Time, with bounds 0.0 and 10000.0. Its text
 * default of "0.1" falls inside those bounds, so the default stays valid if this range is kept as
 * it is. Narrowing the range above 0.1 would leave the default outside it.
 */
private fun DoubleRange(id: java.util.UUID, minimumValue: Double, maximumValue: Double) = dra.dsl.skill.DoubleValidator.DoubleRange(id = id, min = minimumValue, max = maximumValue)
/**
 * Renames minimumValue and maximumValue to min and max on an IntRange with its own UUID. Layer
 * Count uses it with bounds 0 and 1000, wrapped in a UserInputInteger. The field's default is the
 * text "1", which sits inside that range. Unlike Wait Time, this input passes unit = null, so no
 * unit is attached.
 */
private fun IntRange(id: java.util.UUID, minimumValue: Int, maximumValue: Int) = dra.dsl.skill.IntValidator.IntRange(id = id, min = minimumValue, max = maximumValue)
/**
 * Maps the script component's fields. comment becomes funPrimaryKey, a pair of UUIDs whose first
 * value in the tree equals the component's own id. parameters becomes argumentList,
 * returnValueComment becomes outputName, and body becomes drl. In the tree, the body is run
 * through trimMargin before it arrives here, so each line loses everything up to and including its
 * leading pipe and keeps only the script's own indentation. The script declares twenty globals and
 * assigns one argument to each. advancedOptions = false in the tree, so the component is built
 * with visible = false.
 */
private fun FunctionComponent(id: java.util.UUID, displayName: String, description: String?, advancedOptions: Boolean, comment: Pair<java.util.UUID, java.util.UUID>, parameters: List<dra.dsl.skill.ArgumentModel>, returnValueComment: String?, body: String?) = dra.dsl.skill.FunctionComponent(id = id, name = displayName, nameCode = description, visible = advancedOptions, funPrimaryKey = comment, argumentList = parameters, outputName = returnValueComment, drl = body)
/**
 * Links one function parameter to one tree component. displayName becomes name, signature becomes
 * variable, and idReference becomes compId. signature is typed Any, so any value compiles here,
 * though every call in the tree passes a string equal to the displayName. idReference may be null,
 * but all twenty entries give the UUID of an existing input or toggle, such as
 * 50643b4c-2d54-434e-af0b-a874e72433a3 for Layer Count.
 */
private fun ArgumentModel(displayName: String, signature: Any, idReference: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = displayName, variable = signature, compId = idReference)
