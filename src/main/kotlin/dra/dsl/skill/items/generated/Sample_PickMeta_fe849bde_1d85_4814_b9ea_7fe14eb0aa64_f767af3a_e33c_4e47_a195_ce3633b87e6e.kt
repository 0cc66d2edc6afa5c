/*
 * Defines the Sample_Pick skill as a metadata object plus a tree of input and function nodes. The
 * input nodes (a Movel reference pose, a gripper toggle and wait time, and an approach/retract
 * accordion holding distance, velocity and acceleration) each publish a variable name. Each
 * FunctionComponent binds its script parameters to those names through ArgumentModel entries,
 * whose connectUUID holds the id of the tree node that supplies the value, or null for a literal.
 * The CaloffsetPos, MoveFn and AppRet_Motion nodes reuse the UUID pairs of the matching
 * GlobalFunctionDefined objects, and the last node carries the Sample_Pick script that calls them.
 * The private wrappers at the end map the tree's parameter names onto the dra.dsl.skill
 * constructors.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.AccordionToggleComponent
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MeterAccelerationPerSecond
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.skillTreeOf

/**
 * This skill takes no parameters, stays in the Developing state, and is offered only for the four
 * listed robot models.
 */
@SubId("503a7b8b-5374-4f8c-b495-4edd66f75826")
object Sample_PickMeta_fe849bde_1d85_4814_b9ea_7fe14eb0aa64_f767af3a_e33c_4e47_a195_ce3633b87e6e:SkillMeta(
UUID.fromString("fe849bde-1d85-4814-b9ea-7fe14eb0aa64") to UUID.fromString("f767af3a-e33c-4e47-a195-ce3633b87e6e"),
"Sample_Pick",
nameCode = NameCode("Sample_Pick"),
"pick",
skillTree = tree,
workcellTypePrimaryKeys = listOf(
),
state = State.Developing,
robotModel = listOf(
RobotModel.M_MODEL,
RobotModel.A_FTS_MODEL,
RobotModel.A_NON_FTS_MODEL,
RobotModel.H_MODEL
)
)

/**
 * Each skillTreeOf call takes a node first and its child subtrees after it, so Main is the root
 * and the other groups hang below it. The script runs in this order. If App_Ret_Setting_Flag is
 * true, it calls AppRet_Motion. If ReleaseBefore_Pick is true, it calls Release and waits
 * gripper_wait_Time. It then runs a synchronous movel to ref_Pos, calls Grasp, waits again, and
 * finally makes the same AppRet_Motion call, so approach and retract end at one point. With the
 * default [0, 0, -100] in DR_TOOL and the fixed [0, 0, 0] offset, that point is ref_Pos moved 100
 * mm along negative tool Z.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("e637d979-0ce8-49c8-9bd0-663e3856a9ea"),
        name = "",
        description = null,
        visible = false
    ),
    skillTreeOf(
        Position(
            id = UUID.fromString("cb024481-2643-481d-ae15-326be8031af9"),
            name = "",
            description = null,
            visible = true,
            preConfigure = emptyMap()
        ),
        skillTreeOf(
            Movel(
                id = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694"),
                name = "Reference Pose",
                description = null,
                visible = true,
                allAtOnce = false,
                refPosId = "ref_Pos",
                refVelId = "ref_Vel",
                refAccId = "ref_Acc",
                refTimeId = "ref_Time",
                refRadiusId = "ref_Radius",
                refFrameId = "ref_Frame",
                refModId = "ref_Mod",
                refRactiveId = "ref_Ractive",
                refPosLock = null,
                refPos1 = null,
                refPos2 = null,
                refPos3 = null,
                refPos4 = null
            )
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("c299c130-48f9-418f-9f4d-6491e8977836"),
            name = "Gripper Setting",
            description = null,
            visible = true
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("8ea7e7d5-e596-47c4-817f-bb128b956517"),
                name = "Gripper Release",
                description = null,
                visible = true,
                label = NameCode(name = "Gripper Release"),
                defaultOption = true,
                idToggle = "ReleaseBefore_Pick"
            ),
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("bf5acf11-1449-4536-a4f0-86d4910bfc0c"),
                name = "Gripper Wait Time",
                description = null,
                visible = true,
                label = NameCode(name = "Gripper Wait Time"),
                defaultValue = "0.5",
                idInput = "gripper_wait_Time",
                validator = UserInputDouble(
                    listOf(
                        DoubleRange(
                            id = UUID.fromString("de41f0e2-b338-46e1-9dc7-94e700644678"),
                            min = 0.0,
                            max = 10000.0
                        )
                    )
                ),
                inputUnit = Defined(Second)
            )
        )
    ),
    skillTreeOf(
        AccordionToggleComponent(
            id = UUID.fromString("379488f6-46f6-4057-8e45-17ac5dbb8743"),
            name = "",
            description = null,
            visible = true,
            idToggle = "App_Ret_Setting_Flag",
            defaultAccordionState = true
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("29d2ef18-f13c-448f-8833-71907b1d8ae5"),
                name = "Approach/Retract Distance",
                description = null,
                visible = true,
                label = NameCode(name = "Approach/Retract Distance [unit: mm]"),
                defaultValue = "[0, 0, -100]",
                idInput = "app_ret_Dist",
                validator = null,
                inputUnit = null
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("14443948-17b4-4b4b-a5ab-7aa62968759f"),
                name = "Velocity for Approach/Retract Motion",
                description = null,
                visible = true,
                label = NameCode(name = "Velocity for Approach/Retract Motion"),
                defaultValue = "100",
                idInput = "app_ret_Vel",
                validator = UserInputDouble(
                    listOf(
                        DoubleRange(
                            id = UUID.fromString("d80c9e4a-c7a0-44f8-a581-f2f5f8bc3add"),
                            min = 1.0,
                            max = 10000.0
                        )
                    )
                ),
                inputUnit = Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("c527c899-6420-4dd5-9773-eb35f06a4ea5"),
                name = "Acceleration for Approach/Retract Motion",
                description = null,
                visible = true,
                label = NameCode(name = "Acceleration for Approach/Retract Motion"),
                defaultValue = "100",
                idInput = "app_ret_Acc",
                validator = UserInputDouble(
                    listOf(
                        DoubleRange(
                            id = UUID.fromString("d80c9e4a-c7a0-44f8-a581-f2f5f8bc3add"),
                            min = 1.0,
                            max = 10000.0
                        )
                    )
                ),
                inputUnit = Defined(MeterAccelerationPerSecond)
            )
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("4776e584-7f71-4a9c-a134-cc684320fb92"),
            name = "CaloffsetPos",
            description = null,
            visible = false,
            typeId = Pair(
                first = UUID.fromString("8e12ef05-1482-4611-94ad-4333d581c123"),
                second = UUID.fromString("7bb5dd11-cf7b-4bc8-a5a3-a441ac199408")
            ),
            args = listOf(
                ArgumentModel(
                    parameterId = "ref_Pos",
                    value = "ref_Pos",
                    connectUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                ),
                ArgumentModel(
                    parameterId = "offset_Dist",
                    value = "app_ret_Dist",
                    connectUUID = UUID.fromString("29d2ef18-f13c-448f-8833-71907b1d8ae5")
                ),
                ArgumentModel(
                    parameterId = "offset_Frame",
                    value = "DR_TOOL",
                    connectUUID = null
                ),
                ArgumentModel(
                    parameterId = "ref_Frame",
                    value = "ref_Frame",
                    connectUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                )
            ),
            outputId = "pos_Trans",
            code = null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("d3466e6b-c466-431a-8291-a35254076a18"),
            name = "MoveFn",
            description = null,
            visible = false,
            typeId = Pair(
                first = UUID.fromString("f9600c14-4b09-447a-8ee4-9fd9b7016cf7"),
                second = UUID.fromString("c10536c2-de89-4681-82e4-0f736fe30b61")
            ),
            args = listOf(
                ArgumentModel(
                    parameterId = "mType",
                    value = "\"movel\"",
                    connectUUID = null
                ),
                ArgumentModel(
                    parameterId = "ref_Pos",
                    value = "ref_Pos",
                    connectUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                ),
                ArgumentModel(
                    parameterId = "ref_Vel",
                    value = "ref_Vel",
                    connectUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                ),
                ArgumentModel(
                    parameterId = "ref_Acc",
                    value = "ref_Acc",
                    connectUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                ),
                ArgumentModel(
                    parameterId = "ref_Time",
                    value = "ref_Time",
                    connectUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                ),
                ArgumentModel(
                    parameterId = "ref_Radius",
                    value = "ref_Radius",
                    connectUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                ),
                ArgumentModel(
                    parameterId = "ref_Frame",
                    value = "ref_Frame",
                    connectUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                ),
                ArgumentModel(
                    parameterId = "ref_Mod",
                    value = "ref_Mod",
                    connectUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                ),
                ArgumentModel(
                    parameterId = "ref_Ractive",
                    value = "ref_Ractive",
                    connectUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                ),
                ArgumentModel(
                    parameterId = "ref_Apptype",
                    value = "None",
                    connectUUID = null
                ),
                ArgumentModel(
                    parameterId = "ref_Sol",
                    value = "None",
                    connectUUID = null
                ),
                ArgumentModel(
                    parameterId = "sync_Mode",
                    value = "\"sync\"",
                    connectUUID = null
                )
            ),
            outputId = "",
            code = null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("d3466e6b-c466-431a-8291-a35254076a17"),
            name = "AppRet_Motion",
            description = null,
            visible = false,
            typeId = Pair(
                first = UUID.fromString("53bfa231-156b-4c48-a807-299e54e8f0a4"),
                second = UUID.fromString("b939ce2c-28e1-4f30-b760-f10132a32748")
            ),
            args = listOf(
                ArgumentModel(
                    parameterId = "app_ret_Dist",
                    value = "app_ret_Dist",
                    connectUUID = UUID.fromString("29d2ef18-f13c-448f-8833-71907b1d8ae5")
                ),
                ArgumentModel(
                    parameterId = "ref_Pos",
                    value = "ref_Pos",
                    connectUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                ),
                ArgumentModel(
                    parameterId = "AppRet_Vel",
                    value = "app_ret_Vel",
                    connectUUID = UUID.fromString("14443948-17b4-4b4b-a5ab-7aa62968759f")
                ),
                ArgumentModel(
                    parameterId = "AppRet_Acc",
                    value = "app_ret_Acc",
                    connectUUID = UUID.fromString("c527c899-6420-4dd5-9773-eb35f06a4ea5")
                ),
                ArgumentModel(
                    parameterId = "AppRet_Time",
                    value = "ref_Time",
                    connectUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                ),
                ArgumentModel(
                    parameterId = "AppRet_Radius",
                    value = "ref_Radius",
                    connectUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                ),
                ArgumentModel(
                    parameterId = "ref_Frame",
                    value = "ref_Frame",
                    connectUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                ),
                ArgumentModel(
                    parameterId = "ref_Mod",
                    value = "ref_Mod",
                    connectUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                ),
                ArgumentModel(
                    parameterId = "ref_Ractive",
                    value = "ref_Ractive",
                    connectUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                ),
                ArgumentModel(
                    parameterId = "sync_Mode",
                    value = "\"sync\"",
                    connectUUID = null
                ),
                ArgumentModel(
                    parameterId = "AppRet_Offset",
                    value = "[0, 0, 0]",
                    connectUUID = null
                ),
                ArgumentModel(
                    parameterId = "CaloffsetPos",
                    value = "CaloffsetPos",
                    connectUUID = UUID.fromString("4776e584-7f71-4a9c-a134-cc684320fb92")
                ),
                ArgumentModel(
                    parameterId = "MoveFn",
                    value = "MoveFn",
                    connectUUID = UUID.fromString("d3466e6b-c466-431a-8291-a35254076a18")
                )
            ),
            outputId = "",
            code = null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("f8c53b36-6b04-4320-95e9-fca9146a5494"),
            name = "Sample_Pick",
            description = null,
            visible = false,
            typeId = Pair(
                first = UUID.fromString("5c9613d6-c541-401f-b6ea-0ea867920607"),
                second = UUID.fromString("38ec24b7-bd64-4334-8544-ae1513eaeece")
            ),
            args = listOf(
                ArgumentModel(
                    parameterId = "ref_Pos",
                    value = "ref_Pos",
                    connectUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                ),
                ArgumentModel(
                    parameterId = "ref_Vel",
                    value = "ref_Vel",
                    connectUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                ),
                ArgumentModel(
                    parameterId = "ref_Acc",
                    value = "ref_Acc",
                    connectUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                ),
                ArgumentModel(
                    parameterId = "ref_Time",
                    value = "ref_Time",
                    connectUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                ),
                ArgumentModel(
                    parameterId = "ref_Radius",
                    value = "ref_Radius",
                    connectUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                ),
                ArgumentModel(
                    parameterId = "ref_Mod",
                    value = "ref_Mod",
                    connectUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                ),
                ArgumentModel(
                    parameterId = "ref_Ractive",
                    value = "ref_Ractive",
                    connectUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                ),
                ArgumentModel(
                    parameterId = "ref_Frame",
                    value = "ref_Frame",
                    connectUUID = UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")
                ),
                ArgumentModel(
                    parameterId = "ReleaseBefore_Pick",
                    value = "ReleaseBefore_Pick",
                    connectUUID = UUID.fromString("8ea7e7d5-e596-47c4-817f-bb128b956517")
                ),
                ArgumentModel(
                    parameterId = "gripper_wait_Time",
                    value = "gripper_wait_Time",
                    connectUUID = UUID.fromString("bf5acf11-1449-4536-a4f0-86d4910bfc0c")
                ),
                ArgumentModel(
                    parameterId = "App_Ret_Setting_Flag",
                    value = "App_Ret_Setting_Flag",
                    connectUUID = UUID.fromString("379488f6-46f6-4057-8e45-17ac5dbb8743")
                ),
                ArgumentModel(
                    parameterId = "app_ret_Dist",
                    value = "app_ret_Dist",
                    connectUUID = UUID.fromString("29d2ef18-f13c-448f-8833-71907b1d8ae5")
                ),
                ArgumentModel(
                    parameterId = "app_ret_Vel",
                    value = "app_ret_Vel",
                    connectUUID = UUID.fromString("14443948-17b4-4b4b-a5ab-7aa62968759f")
                ),
                ArgumentModel(
                    parameterId = "app_ret_Acc",
                    value = "app_ret_Acc",
                    connectUUID = UUID.fromString("c527c899-6420-4dd5-9773-eb35f06a4ea5")
                ),
                ArgumentModel(
                    parameterId = "AppRet_Motion",
                    value = "AppRet_Motion",
                    connectUUID = UUID.fromString("d3466e6b-c466-431a-8291-a35254076a17")
                ),
                ArgumentModel(
                    parameterId = "MoveFn",
                    value = "MoveFn",
                    connectUUID = UUID.fromString("d3466e6b-c466-431a-8291-a35254076a18")
                )
            ),
            outputId = "",
            code = """
                |# Sample Pick Skill 
                |def Sample_Pick(ref_Pos,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Mod,ref_Ractive,ref_Frame,ReleaseBefore_Pick,gripper_wait_Time,App_Ret_Setting_Flag,app_ret_Dist,app_ret_Vel,app_ret_Acc,AppRet_Motion,MoveFn):
                |    # Initial setting
                |    app_ret_Time = ref_Time
                |    app_ret_Radius = ref_Radius
                |    ref_Apptype = None
                |    ref_Sol = None
                |    mType = "movel"
                |    sync_Mode = "sync"
                |    app_ret_Offset = [0, 0, 0]
                |    if App_Ret_Setting_Flag == False:
                |        app_ret_Dist = [0, 0, 0] 
                |        app_ret_Vel = ref_Vel
                |        app_ret_Acc = ref_Acc
                |    # Approach/Retract Motion Setting
                |    if App_Ret_Setting_Flag == True: 
                |        AppRet_Motion(app_ret_Dist, ref_Pos, app_ret_Vel, app_ret_Acc, app_ret_Time, app_ret_Radius, ref_Frame, ref_Mod, ref_Ractive, sync_Mode, app_ret_Offset)
                |    # ReleaseBefore_Pick Setting
                |    if ReleaseBefore_Pick == True:
                |        Release()
                |        wait(gripper_wait_Time)
                |    # Pick Motion
                |    MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Ractive, ref_Apptype, ref_Sol, sync_Mode)
                |    Grasp() # PortNum = [1,2]
                |    wait(gripper_wait_Time)
                |    # Retract/Retract Motion Setting
                |    if App_Ret_Setting_Flag == True:
                |        AppRet_Motion(app_ret_Dist, ref_Pos, app_ret_Vel, app_ret_Acc, app_ret_Time, app_ret_Radius, ref_Frame, ref_Mod, ref_Ractive, sync_Mode, app_ret_Offset)
                |
            """.trimMargin()
        )
    )
)

/**
 * Maps description onto nameCode. Every node in the tree passes description = null, so each
 * nameCode here is null. The tree's calls use named arguments such as description, which only
 * these wrappers declare.
 */
private fun Main(id: java.util.UUID, name: String, description: String?, visible: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = description, visible = visible)
/**
 * Maps preConfigure onto groups. The tree passes an empty map, so the Position group starts with
 * no preset entries and holds only its Movel child.
 */
private fun Position(id: java.util.UUID, name: String, description: String?, visible: Boolean, preConfigure: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = name, nameCode = description, visible = visible, groups = preConfigure)
/**
 * Maps the ref*Id strings onto pos, vel, acc, time, radius, ref, mod and ra. These strings are the
 * variable names, such as ref_Pos, that later ArgumentModel values read and that bind through this
 * node's id. Other mappings are less direct: allAtOnce goes to simpleType, refPosLock to
 * operatingMode, refPos1 to appModVal, and refPos2, refPos3 and refPos4 to the posj, posx and
 * solution-space presets. chuckAlign is always null. The tree passes null for all five optional
 * presets and false for allAtOnce.
 */
private fun Movel(id: java.util.UUID, name: String, description: String?, visible: Boolean, allAtOnce: Boolean, refPosId: String?, refVelId: String?, refAccId: String?, refTimeId: String?, refRadiusId: String?, refFrameId: String?, refModId: String?, refRactiveId: String?, refPos1: String?, refPosLock: String?, refPos2: String?, refPos3: String?, refPos4: String?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = description, visible = visible, simpleType = allAtOnce, pos = refPosId, vel = refVelId, acc = refAccId, time = refTimeId, radius = refRadiusId, ref = refFrameId, mod = refModId, ra = refRactiveId, appModVal = refPos1, operatingMode = refPosLock, positionSetPosj = refPos2, positionSetPosx = refPos3, positionSetSolutionSpace = refPos4, chuckAlign = null)
/**
 * Maps description onto nameCode and adds nothing else. In the tree it heads the "Gripper Setting"
 * group, which holds the release toggle and the wait-time input.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, description: String?, visible: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = description, visible = visible)
/**
 * Maps idToggle onto valueAssignName and defaultOption onto defaultValue. In the tree the toggle
 * publishes ReleaseBefore_Pick with a default of true. By default, the script therefore calls
 * Release and waits before the pick move. Unchecked, it skips straight to the pick move.
 */
private fun ToggleButton(id: java.util.UUID, name: String, description: String?, visible: Boolean, label: dra.common.view.NameCode, defaultOption: Boolean, idToggle: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = description, visible = visible, labelCode = label, defaultValue = defaultOption, valueAssignName = idToggle)
/**
 * Wraps a plain string as the code of a NameCode. Labels and the skill's nameCode pass their
 * display text through this wrapper unchanged.
 */
private fun NameCode(name: String) = dra.common.view.NameCode(code = name)
/**
 * Maps idInput onto valueAssignName, validator onto type and inputUnit onto unit. Both validator
 * and inputUnit may be null, as the app_ret_Dist input shows: its "[0, 0, -100]" default is list
 * text with no range check. The numeric inputs use one DoubleRange each. Wait time runs from 0.0
 * to 10000.0 s with default 0.5. Approach/retract velocity and acceleration run from 1.0 to
 * 10000.0 with default 100, so zero speed is rejected.
 */
private fun InputInline(id: java.util.UUID, name: String, description: String?, visible: Boolean, label: dra.common.view.NameCode, defaultValue: String?, idInput: String?, validator: dra.dsl.skill.UserInputType?, inputUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = description, visible = visible, labelCode = label, defaultValue = defaultValue, valueAssignName = idInput, type = validator, unit = inputUnit)
/**
 * Maps idToggle onto variableName and defaultAccordionState onto isChecked. The tree publishes
 * App_Ret_Setting_Flag as true by default, so both AppRet_Motion calls run. When it is false, the
 * script skips both calls and the pick goes straight to ref_Pos.
 */
private fun AccordionToggleComponent(id: java.util.UUID, name: String, description: String?, visible: Boolean, idToggle: String?, defaultAccordionState: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = name, nameCode = description, visible = visible, variableName = idToggle, isChecked = defaultAccordionState)
/**
 * Maps typeId onto funPrimaryKey, args onto argumentList, outputId onto outputName and code onto
 * drl. In the tree, CaloffsetPos names pos_Trans as its output and the other nodes pass an empty
 * string. The three helper nodes pass code = null, while Sample_Pick carries its script inline.
 * Each script string is passed through trimMargin, so only text after the leading | survives.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, description: String?, visible: Boolean, typeId: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.ArgumentModel>, outputId: String?, code: String?) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = description, visible = visible, funPrimaryKey = typeId, argumentList = args, outputName = outputId, drl = code)
/**
 * Maps parameterId onto name, value onto variable and connectUUID onto compId. The value is script
 * text, not data. A name like ref_Vel reads another node's variable, "\"movel\"" and "\"sync\""
 * become quoted string literals, and None or [0, 0, 0] are passed as bare expressions. connectUUID
 * is null exactly for these literals and for DR_TOOL. Every call in the tree passes a String, even
 * though value is typed Any.
 */
private fun ArgumentModel(parameterId: String, value: Any, connectUUID: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = parameterId, variable = value, compId = connectUUID)
