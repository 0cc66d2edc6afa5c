/*
 * Registers INTLK_Pick_v3 with a tree whose children are placed into fixed-size arrays and handed
 * to an array overload of skillTreeOf. The tree holds a gripper and a machine selection, the
 * reference pose, and the vision, task, gripper, machine, approach and retract inputs. It also
 * holds a compliance and contact group tied to A_NON_FTS_MODEL, five helper function components,
 * and INTLK_Pick with the script. The script runs in this order: TCP, scaling, vision, approach,
 * optional release, machine check, then the pick move or contact search. It continues with grasp,
 * tool weight and INTLK_Off, then releases force and compliance and retracts.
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
import dra.dsl.skill.Compliance
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.Force
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MeterAccelerationPerSecond
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * INTLK_Pick_v3 is exposed under the dslName chuckPick, not its display name. The uids pair
 * matches the tree object's name suffix, so both must change together.
 */
@SubId("a276be6c-943a-411a-8304-c6d92de52f41")
object INTLK_Pick_v3Meta_6f93d61e_b9db_459e_a81b_79045341ef17_00022312_ca49_4a59_bf44_ccec426ce4b0 :
    SkillMeta(
        primaryKey = UUID.fromString("6f93d61e-b9db-459e-a81b-79045341ef17") to UUID.fromString("00022312-ca49-4a59-bf44-ccec426ce4b0"),
        name = "INTLK_Pick_v3",
        nameCode = NameCode(code = "INTLK_Pick_v3"),
        iconCode = "chuckPick",
        skillTree = tree,
        workcellTypePrimaryKeys = listOf(),
        state = State.Developing,
        robotModel = listOf(
            RobotModel.M_MODEL,
            RobotModel.A_FTS_MODEL,
            RobotModel.A_NON_FTS_MODEL,
            RobotModel.H_MODEL,
        )
    )

// INTLK_Pick skill: the user input components, followed by the helper functions and the skill's own script
private val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"),
        label = "",
        code = null,
        isDynamic = false
    ),
    arrayOfNulls<SkillTree>(16).also { mainChildren ->
        mainChildren[0] = skillTreeOf(
                    WorkcellItemSelectionComponent(
                        id = UUID.fromString("fc3eb310-1dc6-41c8-bceb-9f8d0cd67680"),
                        label = "Gripper",
                        wciName = "W_TP_00231_01",
                        isStatic = true,
                        variableName = "wciINTLKPick"
                    ),
                    emptyArray()
                )
        // The gripper selection's variableName wciINTLKPick is what the skill script receives as
        // TCP_Name. This machine selection carries its own, separate name.
        mainChildren[1] = skillTreeOf(
                    WorkcellItemSelectionComponent(
                        id = UUID.fromString("fc3eb310-1dc6-41c8-bceb-9f8d0cd67681"),
                        label = "Machine",
                        wciName = "W_TP_00416_01",
                        isStatic = true,
                        variableName = "machineINTLKPick"
                    ),
                    emptyArray()
                )
        // The Movel id bd8e86cd-0433-400f-94f0-4410141b757b is the source id for every ref_*
        // argument mapping in the helper and skill components below. If this id changes, all of
        // those mappings must change with it. The script replaces refVel and refAcc with task_Vel
        // and task_Acc. It stops with a popup, before any motion, when the blending radius is
        // above 0 or the mode is DR_MV_MOD_REL.
        mainChildren[2] = skillTreeOf(
                    Position(
                        id = UUID.fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"),
                        label = "",
                        code = null,
                        isDynamic = true,
                        mapping = emptyMap()
                    ),
                    arrayOfNulls<SkillTree>(1).also { mainChildren1ChildrenChildren ->
                        mainChildren1ChildrenChildren[0] = skillTreeOf(
                                    Movel(
                                        id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                                        label = "Reference Pose",
                                        code = null,
                                        isDynamic = true,
                                        isImportPose = false,
                                        refPos = "ref_Pos_Temp",
                                        refVel = "ref_Vel",
                                        refAcc = "ref_Acc",
                                        refTime = "ref_Time",
                                        refRadius = "ref_Radius",
                                        refFrame = "ref_Frame",
                                        refMod = "ref_Mod",
                                        refReactive = "ref_Reactive",
                                        mapping = null,
                                        poseType = null,
                                        poseRef = null,
                                        posX = null,
                                        posY = null
                                    ),
                                    emptyArray()
                                )
                    }.requireNoNulls()
                )
        // vision_Job is passed to vision_OffsetPos together with the reference pose, and only the
        // Position type is offered here.
        mainChildren[3] = skillTreeOf(
                    VisionVariable(
                        id = UUID.fromString("cefcb77b-b17b-4976-a623-17d83686881e"),
                        label = "Vision Offset",
                        code = null,
                        isDynamic = true,
                        supportedTypes = listOf(VisionVariableType.Position),
                        refVision = "vision_Job"
                    ),
                    emptyArray()
                )
        // Each arrayOfNulls size must equal the number of slots filled. requireNoNulls throws
        // IllegalArgumentException if a slot is left null, and an index past the size throws
        // ArrayIndexOutOfBoundsException. Either error surfaces when tree is first initialised.
        mainChildren[4] = skillTreeOf(
                    AdvancedOptions(
                        id = UUID.fromString("851bba92-02a2-4049-8f6d-b9485d7fbbc1"),
                        label = "Task Setting",
                        code = null,
                        isDynamic = true
                    ),
                    arrayOfNulls<SkillTree>(2).also { mainChildren4Children ->
                        mainChildren4Children[0] = skillTreeOf(
                                    InputInline(
                                        id = UUID.fromString("32f84195-6d9c-430e-b18e-f77dd96741ad"),
                                        label = "Task Velocity",
                                        code = null,
                                        isDynamic = true,
                                        codeName = NameCode("Task Velocity"),
                                        defaultValue = "100",
                                        refVal = "task_Vel",
                                        userInputType = UserInputType.UserInputDouble(
                                            validators = listOf(
                                                DoubleValidator.DoubleRange(
                                                    id = UUID.fromString("3e5a2ef5-cd4a-4e24-9202-3a8b506528f0"),
                                                    min = 0.001,
                                                    max = 8000.0
                                                )
                                            )
                                        ),
                                        userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond)
                                    ),
                                    emptyArray()
                                )
                        
                        // Acceleration is entered in the MeterAccelerationPerSecond unit, and the
                        // script multiplies task_Acc by 1000 before use. For example, the default
                        // 0.1 becomes 100, and the allowed 0.001 to 20 becomes 1 to 20000. The
                        // scaled value then replaces ref_Acc for every move that uses the
                        // reference acceleration.
                        mainChildren4Children[1] = skillTreeOf(
                                    InputInline(
                                        id = UUID.fromString("7ce794d3-7b27-4100-8158-ddcdcf055b15"),
                                        label = "",
                                        code = null,
                                        isDynamic = true,
                                        codeName = NameCode("Task Acceleration"),
                                        defaultValue = "0.1",
                                        refVal = "task_Acc",
                                        userInputType = UserInputType.UserInputDouble(
                                            validators = listOf(
                                                DoubleValidator.DoubleRange(
                                                    id = UUID.fromString("4bbab0bc-f27e-4fb3-beb9-1514051b2075"),
                                                    min = 0.001,
                                                    max = 20.0
                                                )
                                            )
                                        ),
                                        userInputTypeUnit = UserInputTypeUnit.Defined(unit = MeterAccelerationPerSecond)
                                    ),
                                    emptyArray()
                                )
                    }.requireNoNulls()
                )
        // TCP_Setting_Flag defaults to true. When it is set, set_tcp with the selected gripper
        // runs as the very first script step, before the exception check, so the TCP is set even
        // when the skill then stops on an unsupported radius or mode.
        mainChildren[5] = skillTreeOf(
                    AdvancedOptions(
                        id = UUID.fromString("9a01d9ec-9d8c-4f0b-9d1c-fedfca7eac9c"),
                        label = "Gripper Setting",
                        code = null,
                        isDynamic = true
                    ),
                    arrayOfNulls<SkillTree>(4).also { mainChildren5Children ->
                        mainChildren5Children[0] = skillTreeOf(
                                    ToggleButton(
                                        id = UUID.fromString("585ba4a3-4b3e-47ca-81b7-437e5f89e746"),
                                        label = "Set TCP",
                                        code = null,
                                        isDynamic = true,
                                        codeName = NameCode("Set TCP"),
                                        defaultValue = true,
                                        refVal = "TCP_Setting_Flag"
                                    ),
                                    emptyArray()
                                )
                        
                        // gripper_wait_Time is waited after Release when release-before-pick is
                        // on, and again after every Grasp. A value of 0 is allowed.
                        mainChildren5Children[1] = skillTreeOf(
                                    InputInline(
                                        id = UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5"),
                                        label = "Gripper Wait Time",
                                        code = null,
                                        isDynamic = true,
                                        codeName = NameCode("Gripper Wait Time"),
                                        defaultValue = "0.5",
                                        refVal = "gripper_wait_Time",
                                        userInputType = UserInputType.UserInputDouble(
                                            validators = listOf(
                                                DoubleValidator.DoubleRange(
                                                    id = UUID.fromString("595e525c-aa42-48d8-a6a2-9d0bafca2f2e"),
                                                    min = 0.0,
                                                    max = 10000.0
                                                )
                                            )
                                        ),
                                        userInputTypeUnit = UserInputTypeUnit.Defined(unit = Second)
                                    ),
                                    emptyArray()
                                )
                        
                        // The script calls set_tool only when ToolWeight_Name is not None, and
                        // only after a grasp, so the tool weight changes once the part is held.
                        mainChildren5Children[2] = skillTreeOf(
                                    ToolWeight(
                                        id = UUID.fromString("86acd3be-198d-41d7-bc6c-4aa6ae2ca7ae"),
                                        label = "Tool Weight",
                                        code = null,
                                        isDynamic = true,
                                        refVal = "ToolWeight_Name",
                                        isFixedValue = false
                                    ),
                                    emptyArray()
                                )
                        
                        // The release happens after the approach move and before the machine-ready
                        // check.
                        mainChildren5Children[3] = skillTreeOf(
                                    ToggleButton(
                                        id = UUID.fromString("bd625caa-392b-4388-b3e1-494106c7666a"),
                                        label = "Gripper Release",
                                        code = null,
                                        isDynamic = true,
                                        codeName = NameCode("Gripper Release"),
                                        defaultValue = true,
                                        refVal = "ReleaseBefore_Pick"
                                    ),
                                    emptyArray()
                                )
                    }.requireNoNulls()
                )
        // check_machine_Ready defaults to false. When it is on, the script waits machine_wait_Time
        // after reading the input and before looking at the result. On -1 it shows an alarm popup
        // and takes no other action. On 0 it continues.
        mainChildren[6] = skillTreeOf(
                    AdvancedOptions(
                        id = UUID.fromString("f49933e4-90ae-44c2-bdfb-db2c23114417"),
                        label = "Machine Setting",
                        code = null,
                        isDynamic = true
                    ),
                    arrayOfNulls<SkillTree>(3).also { mainChildren6Children ->
                        mainChildren6Children[0] = skillTreeOf(
                                    ToggleButton(
                                        id = UUID.fromString("0bea6f74-c5f1-4f26-b470-3de8a769bc4b"),
                                        label = "Check Machine Ready",
                                        code = null,
                                        isDynamic = true,
                                        codeName = NameCode("Check Machine Ready"),
                                        defaultValue = false,
                                        refVal = "check_machine_Ready"
                                    ),
                                    emptyArray()
                                )
                        
                        // The Machine Wait Time label and codeName both end with a space, so any
                        // lookup by this name must include that space.
                        mainChildren6Children[1] = skillTreeOf(
                                    InputInline(
                                        id = UUID.fromString("2d3a9d57-cbb8-49ea-8baa-d98ee4bbc876"),
                                        label = "Machine Wait Time ",
                                        code = null,
                                        isDynamic = true,
                                        codeName = NameCode("Machine Wait Time "),
                                        defaultValue = "0.5",
                                        refVal = "machine_wait_Time",
                                        userInputType = UserInputType.UserInputDouble(
                                            validators = listOf(
                                                DoubleValidator.DoubleRange(
                                                    id = UUID.fromString("3ee2f833-bc7b-438e-aae8-b3fac26b7149"),
                                                    min = 0.0,
                                                    max = 10000.0
                                                )
                                            )
                                        ),
                                        userInputTypeUnit = UserInputTypeUnit.Defined(unit = Second)
                                    ),
                                    emptyArray()
                                )
                        
                        // chuck_wait_Time is waited after INTLK_Off, which the script marks as
                        // chuck open. That happens after the grasp and before the final releases.
                        mainChildren6Children[2] = skillTreeOf(
                                    InputInline(
                                        id = UUID.fromString("fc84e08e-d276-4889-aadf-686af7dcfcad"),
                                        label = "Chuck Wait Time",
                                        code = null,
                                        isDynamic = true,
                                        codeName = NameCode("Chuck Wait Time"),
                                        defaultValue = "0.5",
                                        refVal = "chuck_wait_Time",
                                        userInputType = UserInputType.UserInputDouble(
                                            validators = listOf(
                                                DoubleValidator.DoubleRange(
                                                    id = UUID.fromString("ea1773df-08fb-4c25-a7b8-6114ec98fdc2"),
                                                    min = 0.0,
                                                    max = 10000.0
                                                )
                                            )
                                        ),
                                        userInputTypeUnit = UserInputTypeUnit.Defined(unit = Second)
                                    ),
                                    emptyArray()
                                )
                    }.requireNoNulls()
                )
        // Approach Distance has a null userInputType and a null unit, so it gets no range check.
        // The text goes to the script as it stands and is used there as a three-element [x, y, z]
        // list, like the [0, 0, 0] the script substitutes when this toggle is off. When the toggle
        // is off, the app_* values are replaced by the reference values, and AppRet_Motion is not
        // called for the approach.
        mainChildren[7] = skillTreeOf(
                    AccordionToggleComponent(
                        id = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
                        label = "",
                        code = "Approach Pose Setting",
                        isDynamic = true,
                        refVal = "Approach_Setting_Flag",
                        defaultValue = true
                    ),
                    arrayOfNulls<SkillTree>(5).also { mainChildren7Children ->
                        mainChildren7Children[0] = skillTreeOf(
                                    InputInline(
                                        id = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                                        label = "Approach Distance [x, y, z]",
                                        code = null,
                                        isDynamic = true,
                                        codeName = NameCode("Approach Distance [x, y, z]"),
                                        defaultValue = "[0, 0, -100]",
                                        refVal = "app_Dist",
                                        userInputType = null,
                                        userInputTypeUnit = null
                                    ),
                                    emptyArray()
                                )
                        
                        // This default is used only while the approach toggle is on. Otherwise
                        // app_Vel becomes task_Vel.
                        mainChildren7Children[1] = skillTreeOf(
                                    InputInline(
                                        id = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
                                        label = "Velocity for Approach Pose",
                                        code = null,
                                        isDynamic = true,
                                        codeName = NameCode("Velocity for Approach Pose"),
                                        defaultValue = "250",
                                        refVal = "app_Vel",
                                        userInputType = UserInputType.UserInputDouble(
                                            validators = listOf(
                                                DoubleValidator.DoubleRange(
                                                    id = UUID.fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"),
                                                    min = 0.001,
                                                    max = 8000.0
                                                )
                                            )
                                        ),
                                        userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond)
                                    ),
                                    emptyArray()
                                )
                        
                        // app_Acc is multiplied by 1000 in the script, so the default 0.25 becomes
                        // 250. When the approach toggle is off, app_Acc is replaced by the already
                        // scaled task acceleration, not by this value.
                        mainChildren7Children[2] = skillTreeOf(
                                    InputInline(
                                        id = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
                                        label = "Acceleration for Approach Pose",
                                        code = null,
                                        isDynamic = true,
                                        codeName = NameCode("Acceleration for Approach Pose"),
                                        defaultValue = "0.25",
                                        refVal = "app_Acc",
                                        userInputType = UserInputType.UserInputDouble(
                                            validators = listOf(
                                                DoubleValidator.DoubleRange(
                                                    id = UUID.fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"),
                                                    min = 0.001,
                                                    max = 20.0
                                                )
                                            )
                                        ),
                                        userInputTypeUnit = UserInputTypeUnit.Defined(unit = MeterAccelerationPerSecond)
                                    ),
                                    emptyArray()
                                )
                        
                        // A value of 0 is passed through to the approach move as its time
                        // argument.
                        mainChildren7Children[3] = skillTreeOf(
                                    InputInline(
                                        id = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
                                        label = "Motion Time for Approach Pose",
                                        code = null,
                                        isDynamic = true,
                                        codeName = NameCode("Motion Time for Approach Pose"),
                                        defaultValue = "0",
                                        refVal = "app_Time",
                                        userInputType = UserInputType.UserInputDouble(
                                            validators = listOf(
                                                DoubleValidator.DoubleRange(
                                                    id = UUID.fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"),
                                                    min = 0.0,
                                                    max = 10000.0
                                                )
                                            )
                                        ),
                                        userInputTypeUnit = UserInputTypeUnit.Defined(unit = Second)
                                    ),
                                    emptyArray()
                                )
                        
                        // The blending radius here is passed to the approach move. Only the
                        // Reference Pose radius is rejected by the script's exception check.
                        mainChildren7Children[4] = skillTreeOf(
                                    InputInline(
                                        id = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
                                        label = "Blending radius for Approach Pose",
                                        code = null,
                                        isDynamic = true,
                                        codeName = NameCode("Blending radius for Approach Pose"),
                                        defaultValue = "0",
                                        refVal = "app_Radius",
                                        userInputType = UserInputType.UserInputDouble(
                                            validators = listOf(
                                                DoubleValidator.DoubleRange(
                                                    id = UUID.fromString("08e2b93d-2396-4843-93aa-99433ed73d8b"),
                                                    min = 0.0,
                                                    max = 1000.0
                                                )
                                            )
                                        ),
                                        userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeter)
                                    ),
                                    emptyArray()
                                )
                    }.requireNoNulls()
                )
        // Retract mirrors the approach settings, but the script runs it last, after force and
        // compliance are released and the reference frame is restored. It starts from stop_Pos.
        // After a contact failure, or when contact sensing is off, stop_Pos is still ref_Pos. It
        // is only reassigned when the contact check returns 0.
        mainChildren[8] = skillTreeOf(
                    AccordionToggleComponent(
                        id = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
                        label = "",
                        code = "Retract Pose Setting",
                        isDynamic = true,
                        refVal = "Retract_Setting_Flag",
                        defaultValue = true
                    ),
                    arrayOfNulls<SkillTree>(5).also { mainChildren8Children ->
                        mainChildren8Children[0] = skillTreeOf(
                                    InputInline(
                                        id = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
                                        label = "Retract Distance [x, y, z]",
                                        code = null,
                                        isDynamic = true,
                                        codeName = NameCode("Retract Distance [x, y, z]"),
                                        defaultValue = "[0, 0, -100]",
                                        refVal = "ret_Dist",
                                        userInputType = null,
                                        userInputTypeUnit = null
                                    ),
                                    emptyArray()
                                )
                        
                        // This default is used only while the retract toggle is on. Otherwise
                        // ret_Vel becomes task_Vel.
                        mainChildren8Children[1] = skillTreeOf(
                                    InputInline(
                                        id = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
                                        label = "Velocity for Retract Pose",
                                        code = null,
                                        isDynamic = true,
                                        codeName = NameCode("Velocity for Retract Pose"),
                                        defaultValue = "100",
                                        refVal = "ret_Vel",
                                        userInputType = UserInputType.UserInputDouble(
                                            validators = listOf(
                                                DoubleValidator.DoubleRange(
                                                    id = UUID.fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"),
                                                    min = 0.001,
                                                    max = 8000.0
                                                )
                                            )
                                        ),
                                        userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond)
                                    ),
                                    emptyArray()
                                )
                        
                        // ret_Acc is multiplied by 1000 in the script, so the default 0.1 becomes
                        // 100. When the retract toggle is off, ret_Acc is replaced by the scaled
                        // task acceleration.
                        mainChildren8Children[2] = skillTreeOf(
                                    InputInline(
                                        id = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
                                        label = "Acceleration for Retract Pose",
                                        code = null,
                                        isDynamic = true,
                                        codeName = NameCode("Acceleration for Retract Pose"),
                                        defaultValue = "0.1",
                                        refVal = "ret_Acc",
                                        userInputType = UserInputType.UserInputDouble(
                                            validators = listOf(
                                                DoubleValidator.DoubleRange(
                                                    id = UUID.fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"),
                                                    min = 0.001,
                                                    max = 20.0
                                                )
                                            )
                                        ),
                                        userInputTypeUnit = UserInputTypeUnit.Defined(unit = MeterAccelerationPerSecond)
                                    ),
                                    emptyArray()
                                )
                        
                        // A value of 0 is passed through to the retract move as its time argument.
                        mainChildren8Children[3] = skillTreeOf(
                                    InputInline(
                                        id = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
                                        label = "Motion Time for Retract Pose",
                                        code = null,
                                        isDynamic = true,
                                        codeName = NameCode("Motion Time for Retract Pose"),
                                        defaultValue = "0",
                                        refVal = "ret_Time",
                                        userInputType = UserInputType.UserInputDouble(
                                            validators = listOf(
                                                DoubleValidator.DoubleRange(
                                                    id = UUID.fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"),
                                                    min = 0.0,
                                                    max = 10000.0
                                                )
                                            )
                                        ),
                                        userInputTypeUnit = UserInputTypeUnit.Defined(unit = Second)
                                    ),
                                    emptyArray()
                                )
                        
                        // The blending radius here is passed to the retract move. Only the
                        // Reference Pose radius is rejected by the script's exception check.
                        mainChildren8Children[4] = skillTreeOf(
                                    InputInline(
                                        id = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"),
                                        label = "Blending radius for Retract Pose",
                                        code = null,
                                        isDynamic = true,
                                        codeName = NameCode("Blending radius for Retract Pose"),
                                        defaultValue = "0",
                                        refVal = "ret_Radius",
                                        userInputType = UserInputType.UserInputDouble(
                                            validators = listOf(
                                                DoubleValidator.DoubleRange(
                                                    id = UUID.fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"),
                                                    min = 0.0,
                                                    max = 1000.0
                                                )
                                            )
                                        ),
                                        userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeter)
                                    ),
                                    emptyArray()
                                )
                    }.requireNoNulls()
                )
        // This condition holds the compliance and contact sensing groups. In the script,
        // ComplianceControl is compared with the strings "on" and "off", and user_Stx comes from
        // the same Compliance component and goes to task_compliance_ctrl with a rise time of 0.
        mainChildren[9] = skillTreeOf(
                    ConditionVisible(
                        id = UUID.fromString("8c305b91-c138-42ce-a23e-7c1eda0b5c6c"),
                        label = "",
                        code = null,
                        isDynamic = true,
                        refRobotModel = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                        defaultValue = true,
                        visible = false
                    ),
                    arrayOfNulls<SkillTree>(2).also { mainChildren14Children ->
                        mainChildren14Children[0] = skillTreeOf(
                                    AdvancedOptions(
                                        id = UUID.fromString("0497a737-2194-4ac1-9260-9ccd1888c34d"),
                                        label = "Compliance Control setting",
                                        code = null,
                                        isDynamic = true
                                    ),
                                    arrayOfNulls<SkillTree>(1).also { mainChildren14Children0Children ->
                                        mainChildren14Children0Children[0] = skillTreeOf(
                                                    Compliance(
                                                        id = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                                                        label = "Compliance control",
                                                        code = null,
                                                        isDynamic = true,
                                                        codeName = "ComplianceControl",
                                                        refVal = "user_Stx",
                                                        defaultValue = null,
                                                        isFixedValue = false,
                                                        transX = "3000",
                                                        transY = "3000",
                                                        transZ = "3000",
                                                        rotX = "200",
                                                        rotY = "200",
                                                        rotZ = "200"
                                                    ),
                                                    emptyArray()
                                                )
                                    }.requireNoNulls()
                                )
                        
                        // This toggle's refVal ContactSensing only has an effect when
                        // ComplianceControl is "on". When compliance is "off", the script only
                        // shows a popup, and the pick move and grasp are skipped. The Task
                        // Direction radio group's defaultValue must equal the id of one of its
                        // options; here it is the DR_AXIS_Z option. The script branches on
                        // DR_AXIS_X, DR_AXIS_Y and DR_AXIS_Z to choose which axis the contact
                        // margin and grasp offset act on.
                        mainChildren14Children[1] = skillTreeOf(
                                    AccordionToggleComponent(
                                        id = UUID.fromString("26e73e75-28be-4061-870f-725e146c51ee"),
                                        label = "",
                                        code = "Contact Sensing Setting",
                                        isDynamic = true,
                                        refVal = "ContactSensing",
                                        defaultValue = false
                                    ),
                                    arrayOfNulls<SkillTree>(6).also { mainChildren14Children1Children ->
                                        mainChildren14Children1Children[0] = skillTreeOf(
                                                    RadioGroup(
                                                        id = UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010"),
                                                        label = "Task Direction",
                                                        code = null,
                                                        isDynamic = true,
                                                        codeName = NameCode("Task Direction"),
                                                        defaultValue = UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"),
                                                        options = listOf(
                                                            RadioGroupOption(
                                                                id = UUID.fromString("d0a53b22-d2b0-4921-a773-8a61e5733d8e"),
                                                                radioCodeName = NameCode("X"),
                                                                refValue = "DR_AXIS_X"
                                                            ),
                                                            RadioGroupOption(
                                                                id = UUID.fromString("d2084265-d56c-4eb1-9d80-c0609a9f6f18"),
                                                                radioCodeName = NameCode("Y"),
                                                                refValue = "DR_AXIS_Y"
                                                            ),
                                                            RadioGroupOption(
                                                                id = UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"),
                                                                radioCodeName = NameCode(" Z"),
                                                                refValue = "DR_AXIS_Z"
                                                            )
                                                        ),
                                                        isFixedValue = true,
                                                        refVal = "task_Dir"
                                                    ),
                                                    emptyArray()
                                                )
                                        
                                        // tolerance sets a symmetric search window along task_Dir.
                                        // For example, the default 2 with axis Z gives dist_Start
                                        // [0, 0, -2] and dist_End [0, 0, 2], so the search runs 4
                                        // units along the tool Z axis through ref_Pos. A value of
                                        // 0 makes the start and target equal to ref_Pos.
                                        mainChildren14Children1Children[1] = skillTreeOf(
                                                    InputInline(
                                                        id = UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e"),
                                                        label = "Contact Margin",
                                                        code = null,
                                                        isDynamic = true,
                                                        codeName = NameCode("Contact Margin"),
                                                        defaultValue = "2",
                                                        refVal = "tolerance",
                                                        userInputType = UserInputType.UserInputDouble(
                                                            validators = listOf(
                                                                DoubleValidator.DoubleRange(
                                                                    id = UUID.fromString("e9d6c969-13ae-415a-a53c-2068eeb4264c"),
                                                                    min = 0.0,
                                                                    max = 100.0
                                                                )
                                                            )
                                                        ),
                                                        userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeter)
                                                    ),
                                                    emptyArray()
                                                )
                                        
                                        // The script treats a desired force that is not above the
                                        // contact force as result -2, which brings a quick stop
                                        // and the "Wrong Input" popup. The defaults of 12 desired
                                        // against 10 contact satisfy this. The range here allows
                                        // negative values, while the contact force range starts at
                                        // 0.
                                        mainChildren14Children1Children[2] = skillTreeOf(
                                                    InputInline(
                                                        id = UUID.fromString("38389835-329c-4fe6-b482-76050f3ccb0c"),
                                                        label = "Desired Force ",
                                                        code = null,
                                                        isDynamic = true,
                                                        codeName = NameCode("Desired Force"),
                                                        defaultValue = "12",
                                                        refVal = "desired_Force",
                                                        userInputType = UserInputType.UserInputDouble(
                                                            validators = listOf(
                                                                DoubleValidator.DoubleRange(
                                                                    id = UUID.fromString("ecdddef6-2ece-4b11-9294-19c0831affc3"),
                                                                    min = -1200.0,
                                                                    max = 1200.0
                                                                )
                                                            )
                                                        ),
                                                        userInputTypeUnit = UserInputTypeUnit.Defined(unit = Force)
                                                    ),
                                                    emptyArray()
                                                )
                                        
                                        // This must stay below desired_Force for the contact check
                                        // to proceed. With the defaults, 10 < 12 holds.
                                        mainChildren14Children1Children[3] = skillTreeOf(
                                                    InputInline(
                                                        id = UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023"),
                                                        label = "Contact Force",
                                                        code = null,
                                                        isDynamic = true,
                                                        codeName = NameCode("Contact Force"),
                                                        defaultValue = "10",
                                                        refVal = "contact_Force",
                                                        userInputType = UserInputType.UserInputDouble(
                                                            validators = listOf(
                                                                DoubleValidator.DoubleRange(
                                                                    id = UUID.fromString("d0fa54df-23ba-4565-922b-2b9ce5b81626"),
                                                                    min = 0.0,
                                                                    max = 1200.0
                                                                )
                                                            )
                                                        ),
                                                        userInputTypeUnit = UserInputTypeUnit.Defined(unit = Force)
                                                    ),
                                                    emptyArray()
                                                )
                                        
                                        // This is passed straight to the contact check as its last
                                        // argument. The script's final else branch, which it
                                        // labels as a timeout, releases compliance, soft-stops and
                                        // asks for the contact margin to be adjusted.
                                        mainChildren14Children1Children[4] = skillTreeOf(
                                                    InputInline(
                                                        id = UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8"),
                                                        label = "Timeout",
                                                        code = null,
                                                        isDynamic = true,
                                                        codeName = NameCode("Timeout"),
                                                        defaultValue = "10",
                                                        refVal = "Timeout",
                                                        userInputType = UserInputType.UserInputDouble(
                                                            validators = listOf(
                                                                DoubleValidator.DoubleRange(
                                                                    id = UUID.fromString("65988223-aead-4ca0-84cb-7f2ce166bc24"),
                                                                    min = 0.0,
                                                                    max = 10000.0
                                                                )
                                                            )
                                                        ),
                                                        userInputTypeUnit = UserInputTypeUnit.Defined(unit = Second)
                                                    ),
                                                    emptyArray()
                                                )
                                        
                                        // After contact is found, the robot moves relatively by
                                        // grasp_Offset against task_Dir in DR_TOOL before
                                        // grasping. For example, 0.5 with axis Z gives a move of
                                        // [0, 0, -0.5]. The same offset is applied to the measured
                                        // stop pose to form stop_Pos, which is where the retract
                                        // starts.
                                        mainChildren14Children1Children[5] = skillTreeOf(
                                                    InputInline(
                                                        id = UUID.fromString("eb1900d5-a943-47c7-a1fb-9ed34c1ab9ac"),
                                                        label = "Offset Margin for Contact",
                                                        code = null,
                                                        isDynamic = true,
                                                        codeName = NameCode("Offset Margin for Contact"),
                                                        defaultValue = "0.5",
                                                        refVal = "grasp_Offset",
                                                        userInputType = UserInputType.UserInputDouble(
                                                            validators = listOf(
                                                                DoubleValidator.DoubleRange(
                                                                    id = UUID.fromString("76e811f2-6163-4238-8e6c-95edf7cd19bb"),
                                                                    min = 0.0,
                                                                    max = 100.0
                                                                )
                                                            )
                                                        ),
                                                        userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeter)
                                                    ),
                                                    emptyArray()
                                                )
                                    }.requireNoNulls()
                                )
                    }.requireNoNulls()
                )
        // offset_Frame is the literal DR_TOOL, so offsets computed here are expressed in the tool
        // frame. INTLK_Pick calls it with four positional arguments (pose, offset list,
        // task_Frame, ref_Frame), and task_Frame is set to DR_TOOL in the script. For example,
        // with task_Dir Z and tolerance 2, the calls produce start_Pos at ref_Pos shifted [0, 0,
        // -2] and target_Pos at ref_Pos shifted [0, 0, 2].
        mainChildren[10] = skillTreeOf(
                    FunctionComponent(
                        id = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
                        label = "CaloffsetPos",
                        code = null,
                        isDynamic = false,
                        functionCodeInId = Pair(UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"), UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")),
                        argMappings = listOf(
                            ArgumentModel("ref_Pos", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                            ArgumentModel("offset_Dist", "app_Dist", UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")),
                            ArgumentModel("offset_Frame", "DR_TOOL", null),
                            ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"))
                        ),
                        retVal = "pos_Trans",
                        comment = null
                    ),
                    emptyArray()
                )
        // Quoted literals such as "\"movel\"" and "\"sync\"" carry their own escaped quotes, so
        // the script receives a string value. Unquoted literals such as None and DR_TOOL reach it
        // as bare names. The null id marks a fixed literal rather than a value taken from a
        // component. The INTLK_Pick script passes all twelve arguments itself, in this same order:
        // mType, pose, vel, acc, time, radius, frame, mode, reactive, apptype, sol, sync_Mode. In
        // the grasp-offset step it passes task_Frame and DR_MV_MOD_REL instead of the reference
        // frame and mode.
        mainChildren[11] = skillTreeOf(
                    FunctionComponent(
                        id = UUID.fromString("cabdb8fa-c2dc-4f0a-919e-943e3c5757fc"),
                        label = "MoveFn",
                        code = null,
                        isDynamic = false,
                        functionCodeInId = Pair(UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"), UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")),
                        argMappings = listOf(
                            ArgumentModel("mType", "\"movel\"", null),
                            ArgumentModel("ref_Pos", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                            ArgumentModel("ref_Vel", "ref_Vel", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                            ArgumentModel("ref_Acc", "ref_Acc", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                            ArgumentModel("ref_Time", "ref_Time", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                            ArgumentModel("ref_Radius", "ref_Radius", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                            ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                            ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                            ArgumentModel("ref_Reactive", "ref_Reactive", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                            ArgumentModel("ref_Apptype", "None", null),
                            ArgumentModel("ref_Sol", "None", null),
                            ArgumentModel("sync_Mode", "\"sync\"", null)
                        ),
                        retVal = "res_Move",
                        comment = null
                    ),
                    emptyArray()
                )
        // CaloffsetPos and MoveFn are bound by the ids of their own FunctionComponents, so they
        // reach this helper as callable arguments. If either of those components gets a new id,
        // these two mappings must change with it. INTLK_Pick calls this helper twice. The approach
        // call uses app_Dist from ref_Pos. The retract call uses ret_Dist from stop_Pos. Both
        // calls pass the two helpers last.
        mainChildren[12] = skillTreeOf(
                    FunctionComponent(
                        id = UUID.fromString("c885bde0-ba94-4222-8c31-aae3a3b06049"),
                        label = "AppRet_Motion",
                        code = null,
                        isDynamic = false,
                        functionCodeInId = Pair(UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"), UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")),
                        argMappings = listOf(
                            ArgumentModel("app_ret_Dist", "app_Dist", UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")),
                            ArgumentModel("ref_Pos", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                            ArgumentModel("AppRet_Vel", "app_Vel", UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")),
                            ArgumentModel("AppRet_Acc", "app_Acc", UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")),
                            ArgumentModel("AppRet_Time", "app_Time", UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")),
                            ArgumentModel("AppRet_Radius", "app_Radius", UUID.fromString("4d816886-ed25-4819-8700-916c2596436a")),
                            ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                            ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                            ArgumentModel("ref_Reactive", "ref_Reactive", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                            ArgumentModel("CaloffsetPos", "CaloffsetPos", UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")),
                            ArgumentModel("MoveFn", "MoveFn", UUID.fromString("cabdb8fa-c2dc-4f0a-919e-943e3c5757fc"))
                        ),
                        retVal = "res_AppRet",
                        comment = null
                    ),
                    emptyArray()
                )
        // Every argument here is bound to the literal None with no source id. The real values
        // arrive positionally from INTLK_Pick, which calls this helper as
        // checkContactByForce(start_Pos, ref_Frame, task_Dir, desired_Force, contact_Force,
        // max_Dist, target_Pos, Timeout), with max_Dist always None. The script reads its result
        // as follows. A result of -2 means the contact force is not below the desired force, and
        // -1 means no contact; both trigger a quick stop. A result of 0 means contact, which
        // triggers a force release, a soft stop and the grasp sequence. Any other value falls into
        // the branch the script labels -3: compliance is released, a soft stop follows, and a
        // timeout popup appears.
        mainChildren[13] = skillTreeOf(
                    FunctionComponent(
                        id = UUID.fromString("57975200-a56b-4655-819b-3928b49f670d"),
                        label = "checkContact_ByForce",
                        code = null,
                        isDynamic = false,
                        functionCodeInId = Pair(UUID.fromString("1d59221b-1b27-4b66-b21b-f6ae45d56c95"), UUID.fromString("dcc48d2b-23d8-44d4-b062-f682cf16a9fc")),
                        argMappings = listOf(
                            ArgumentModel("start_Pos", "None", null),
                            ArgumentModel("ref_Frame", "None", null),
                            ArgumentModel("task_Dir", "None", null),
                            ArgumentModel("desired_Force", "None", null),
                            ArgumentModel("contact_Force", "None", null),
                            ArgumentModel("max_Dist", "None", null),
                            ArgumentModel("target_Pos", "None", null),
                            ArgumentModel("Timeout", "None", null)
                        ),
                        retVal = "res_Check",
                        comment = null
                    ),
                    emptyArray()
                )
        // INTLK_Pick calls this with ref_Pos_prev and vision_Job, and its return replaces ref_Pos
        // before any motion. As a result, approach, contact search, grasp and the default stop_Pos
        // all use the vision-adjusted pose. ref_Pos_prev is ref_Pos_Temp plus a zero offset.
        mainChildren[14] = skillTreeOf(
                    FunctionComponent(
                        id = UUID.fromString("7bdabc26-4bb9-4ac8-8cf4-266b253babde"),
                        label = "vision_OffsetPos",
                        code = null,
                        isDynamic = false,
                        functionCodeInId = Pair(UUID.fromString("ebf27793-6987-4cdd-b4e2-9c71cd777612"), UUID.fromString("57808877-00ea-40d7-9995-865b8de913d2")),
                        argMappings = listOf(
                            ArgumentModel("ref_Pos", "None", null),
                            ArgumentModel("vision_Job", "None", null)
                        ),
                        retVal = "res_Vision",
                        comment = null
                    ),
                    emptyArray()
                )
        /**
         * Fills the last of the sixteen root slots with INTLK_Pick, whose script is passed as
         * comment and forwarded by the helper as drl. The text is joined from string pieces that
         * each start with eight spaces and a |, and trimMargin strips that margin and drops the
         * empty first line. The argMappings bind each def parameter to a tree variable by name and
         * source id, with two renames: checkContactByForce takes the checkContact_ByForce
         * component, and TCP_Name takes wciINTLKPick. Every path past the exception check,
         * including the error results of the contact check, ends in release_force,
         * release_compliance_ctrl and set_ref_coord(ref_Frame).
         */
        mainChildren[15] = skillTreeOf(
                    FunctionComponent(
                        id = UUID.fromString("8e1521d5-129a-49eb-9d2e-4369e0d7e192"),
                        label = "INTLK_Pick",
                        code = null,
                        isDynamic = false,
                        functionCodeInId = Pair(UUID.fromString("5b3dba6f-9c2d-47ca-8368-5586d4d1e6de"), UUID.fromString("9c01894a-fdbe-4551-b581-70417416a4cd")),
                        argMappings = listOf(
                            ArgumentModel("ref_Pos_Temp", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                            ArgumentModel("ref_Vel", "ref_Vel", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                            ArgumentModel("ref_Acc", "ref_Acc", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                            ArgumentModel("ref_Time", "ref_Time", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                            ArgumentModel("ref_Radius", "ref_Radius", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                            ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                            ArgumentModel("ref_Reactive", "ref_Reactive", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                            ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
                            ArgumentModel("ReleaseBefore_Pick", "ReleaseBefore_Pick", UUID.fromString("bd625caa-392b-4388-b3e1-494106c7666a")),
                            ArgumentModel("gripper_wait_Time", "gripper_wait_Time", UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5")),
                            ArgumentModel("Approach_Setting_Flag", "Approach_Setting_Flag", UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad")),
                            ArgumentModel("app_Dist", "app_Dist", UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")),
                            ArgumentModel("app_Vel", "app_Vel", UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")),
                            ArgumentModel("app_Acc", "app_Acc", UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")),
                            ArgumentModel("app_Time", "app_Time", UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")),
                            ArgumentModel("app_Radius", "app_Radius", UUID.fromString("4d816886-ed25-4819-8700-916c2596436a")),
                            ArgumentModel("Retract_Setting_Flag", "Retract_Setting_Flag", UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7")),
                            ArgumentModel("ret_Dist", "ret_Dist", UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945")),
                            ArgumentModel("ret_Vel", "ret_Vel", UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d")),
                            ArgumentModel("ret_Acc", "ret_Acc", UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e")),
                            ArgumentModel("ret_Time", "ret_Time", UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8")),
                            ArgumentModel("ret_Radius", "ret_Radius", UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199")),
                            ArgumentModel("ComplianceControl", "ComplianceControl", UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")),
                            ArgumentModel("user_Stx", "user_Stx", UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")),
                            ArgumentModel("ContactSensing", "ContactSensing", UUID.fromString("26e73e75-28be-4061-870f-725e146c51ee")),
                            ArgumentModel("task_Dir", "task_Dir", UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010")),
                            ArgumentModel("tolerance", "tolerance", UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e")),
                            ArgumentModel("desired_Force", "desired_Force", UUID.fromString("38389835-329c-4fe6-b482-76050f3ccb0c")),
                            ArgumentModel("contact_Force", "contact_Force", UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023")),
                            ArgumentModel("Timeout", "Timeout", UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8")),
                            ArgumentModel("grasp_Offset", "grasp_Offset", UUID.fromString("eb1900d5-a943-47c7-a1fb-9ed34c1ab9ac")),
                            ArgumentModel("MoveFn", "MoveFn", UUID.fromString("cabdb8fa-c2dc-4f0a-919e-943e3c5757fc")),
                            ArgumentModel("AppRet_Motion", "AppRet_Motion", UUID.fromString("c885bde0-ba94-4222-8c31-aae3a3b06049")),
                            ArgumentModel("checkContactByForce", "checkContact_ByForce", UUID.fromString("57975200-a56b-4655-819b-3928b49f670d")),
                            ArgumentModel("CaloffsetPos", "CaloffsetPos", UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")),
                            ArgumentModel("check_machine_Ready", "check_machine_Ready", UUID.fromString("0bea6f74-c5f1-4f26-b470-3de8a769bc4b")),
                            ArgumentModel("machine_wait_Time", "machine_wait_Time", UUID.fromString("2d3a9d57-cbb8-49ea-8baa-d98ee4bbc876")),
                            ArgumentModel("chuck_wait_Time", "chuck_wait_Time", UUID.fromString("fc84e08e-d276-4889-aadf-686af7dcfcad")),
                            ArgumentModel("TCP_Setting_Flag", "TCP_Setting_Flag", UUID.fromString("585ba4a3-4b3e-47ca-81b7-437e5f89e746")),
                            ArgumentModel("TCP_Name", "wciINTLKPick", UUID.fromString("fc3eb310-1dc6-41c8-bceb-9f8d0cd67680")),
                            ArgumentModel("ToolWeight_Name", "ToolWeight_Name", UUID.fromString("86acd3be-198d-41d7-bc6c-4aa6ae2ca7ae")),
                            ArgumentModel("task_Vel", "task_Vel", UUID.fromString("32f84195-6d9c-430e-b18e-f77dd96741ad")),
                            ArgumentModel("task_Acc", "task_Acc", UUID.fromString("7ce794d3-7b27-4100-8158-ddcdcf055b15")),
                            ArgumentModel("vision_Job", "vision_Job", UUID.fromString("cefcb77b-b17b-4976-a623-17d83686881e")),
                            ArgumentModel("vision_OffsetPos", "vision_OffsetPos", UUID.fromString("7bdabc26-4bb9-4ac8-8cf4-266b253babde"))
                        ),
                        retVal = "",
                        comment = ("\n        |# INTLK_Pick Skill Start\n        |def INTLK_Pick(ref_Pos_Temp,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Frame,ref_Reactive,ref_Mod,TCP_Setting_Flag,TCP_Name,task_Vel,task_Acc,gripper_wait_Time,ToolWeight_Name,ReleaseBefore_Pick,check_machine_Ready,machine_wait_Time,chuck_wait_Time,Approach_Setting_Flag,app_Dist,app_Vel,app_Acc,app_Time,app_Radius,Retract_Setting_Flag,ret_Dist,ret_Vel,ret_Acc,ret_Time,ret_Radius,ComplianceControl,user_Stx,ContactSensing,task_Dir,tolerance,desired_Force,contact_Force,Timeout,grasp_Offset,vision_Job,MoveFn,AppRet_Motion,checkContactByForce,CaloffsetPos,vision_OffsetPos):\n"
                               + "        |    # Initial setting\n"
                               + "        |    if TCP_Setting_Flag == True:\n"
                               + "        |        set_tcp(TCP_Name)\n"
                               + "        |    # Motion\n"
                               + "        |    task_Acc = task_Acc*1000\n"
                               + "        |    app_Acc = app_Acc*1000\n"
                               + "        |    ret_Acc = ret_Acc*1000\n"
                               + "        |    ref_Offset = [0, 0, 0] \n"
                               + "        |    ref_Pos_prev = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])\n"
                               + "        |    # Vision Offset \n"
                               + "        |    ref_Pos = vision_OffsetPos(ref_Pos_prev, vision_Job)\n"
                               + "        |    #tp_log(\"ref_Pos = {0}\".format(ref_Pos))\n"
                               + "        |    mType = \"movel\" \n"
                               + "        |    sync_Mode = \"sync\"\n"
                               + "        |    ref_Apptype = None\n"
                               + "        |    ref_Sol = None\n"
                               + "        |    # Compliance/Force\n"
                               + "        |    task_Frame = DR_TOOL \n"
                               + "        |    rise_Time = 0 \n"
                               + "        |    max_Dist = None\n"
                               + "        |    stop_Pos = ref_Pos\n"
                               + "        |    stop_Pos_Temp = stop_Pos\n"
                               + "        |    ref_Vel = task_Vel\n"
                               + "        |    ref_Acc = task_Acc\n"
                               + "        |    # Approach Motion\n"
                               + "        |    if Approach_Setting_Flag == False:\n"
                               + "        |        app_Dist = [0, 0, 0] \n"
                               + "        |        app_Vel = ref_Vel\n"
                               + "        |        app_Acc = ref_Acc\n"
                               + "        |        app_Time = ref_Time\n"
                               + "        |        app_Radius = ref_Radius\n"
                               + "        |    # Retract Motion\n"
                               + "        |    if Retract_Setting_Flag == False:    \n"
                               + "        |        ret_Dist = [0, 0, 0]  \n"
                               + "        |        ret_Vel = ref_Vel  \n"
                               + "        |        ret_Acc = ref_Acc  \n"
                               + "        |        ret_Time = ref_Time \n"
                               + "        |        ret_Radius = ref_Radius\n"
                               + "        |    # Contact sensing\n"
                               + "        |    if ContactSensing == True:\n"
                               + "        |        if task_Dir == DR_AXIS_X:\n"
                               + "        |            dist_Start = [-tolerance, 0, 0]\n"
                               + "        |            dist_End = [tolerance, 0, 0]\n"
                               + "        |            grasp_Offset_Arr = [-grasp_Offset, 0, 0]\n"
                               + "        |        elif task_Dir == DR_AXIS_Y:\n"
                               + "        |            dist_Start = [0, -tolerance, 0]\n"
                               + "        |            dist_End = [0, tolerance, 0]\n"
                               + "        |            grasp_Offset_Arr = [0, -grasp_Offset, 0]\n"
                               + "        |        elif task_Dir == DR_AXIS_Z:\n"
                               + "        |            dist_Start = [0, 0, -tolerance]\n"
                               + "        |            dist_End = [0, 0, tolerance]\n"
                               + "        |            grasp_Offset_Arr = [ 0, 0, -grasp_Offset]\n"
                               + "        |    else:\n"
                               + "        |        dist_Start = [0, 0, 0]\n"
                               + "        |        dist_End = [0, 0, 0]\n"
                               + "        |        grasp_Offset_Arr = [ 0, 0, 0]\n"
                               + "        |    # Exception\n"
                               + "        |    if ref_Radius > 0 or ref_Mod == DR_MV_MOD_REL:\n"
                               + "        |        if ref_Radius > 0: \n"
                               + "        |            tp_popup(\"Blending radius in the Reference Pose UI is not supported!\", DR_PM_ALARM)\n"
                               + "        |        if ref_Mod == DR_MV_MOD_REL:\n"
                               + "        |            tp_popup(\"Relative Mode in the Reference Pose UI is not supported!\", DR_PM_ALARM)\n"
                               + "        |    else:\n"
                               + "        |        # Approach Motion Setting\n"
                               + "        |        if Approach_Setting_Flag == True: \n"
                               + "        |            AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)\n"
                               + "        |        # ReleaseBefore_Pick Setting\n"
                               + "        |        if ReleaseBefore_Pick == True:\n"
                               + "        |            Release()\n"
                               + "        |            wait(gripper_wait_Time)\n"
                               + "        |        # Machine ready Check    \n"
                               + "        |        if check_machine_Ready == True:\n"
                               + "        |            res_in = Check_Machine_Input()\n"
                               + "        |            wait(machine_wait_Time)\n"
                               + "        |            if res_in == -1:\n"
                               + "        |                tp_popup(\"Machine is not Ready!\", DR_PM_ALARM)\n"
                               + "        |            elif res_in == 0:\n"
                               + "        |                pass\n"
                               + "        |                #tp_log(\"Machine Ready!\")\n"
                               + "        |        # Compliance Control Setting\n"
                               + "        |        if ComplianceControl == \"on\":\n"
                               + "        |            set_ref_coord(task_Frame)\n"
                               + "        |            task_compliance_ctrl(stx=user_Stx,time=rise_Time)\n"
                               + "        |            # Contact Sensing Setting\n"
                               + "        |            if ContactSensing == True:\n"
                               + "        |                start_Pos = CaloffsetPos(ref_Pos, dist_Start, task_Frame, ref_Frame)\n"
                               + "        |                target_Pos = CaloffsetPos(ref_Pos, dist_End, task_Frame, ref_Frame)\n"
                               + "        |                #tp_log(\"start_Pos = {0}, target_Pos = {1}\".format(start_Pos, target_Pos))\n"
                               + "        |                # Task\n"
                               + "        |                MoveFn(mType, start_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n"
                               + "        |                res = checkContactByForce(start_Pos, ref_Frame, task_Dir, desired_Force, contact_Force, max_Dist, target_Pos, Timeout)\n"
                               + "        |                #tp_log(\"res = {0}\".format(res))\n"
                               + "        |                if res == -2 :\n"
                               + "        |                    stop(DR_QSTOP)\n"
                               + "        |                    tp_popup(\"Wrong Input: Contact Force is higher than or equal to Desired Force!\", DR_PM_ALARM)\n"
                               + "        |                elif res == -1 :\n"
                               + "        |                    stop(DR_QSTOP)\n"
                               + "        |                    tp_popup(\"No contact occur !\", DR_PM_ALARM)\n"
                               + "        |                elif res == 0 :\n"
                               + "        |                    release_force()\n"
                               + "        |                    stop(DR_SSTOP)\n"
                               + "        |                    #tp_log(\"Contact Checked !\")\n"
                               + "        |                    stop_Pos_Temp, stop_sol = get_current_posx(ref_Frame)\n"
                               + "        |                    stop_Pos = CaloffsetPos(stop_Pos_Temp, grasp_Offset_Arr, task_Frame, ref_Frame)\n"
                               + "        |                    grasp_OffsetPose = posx(grasp_Offset_Arr[0], grasp_Offset_Arr[1], grasp_Offset_Arr[2], 0, 0, 0)\n"
                               + "        |                    #tp_log(\"grasp_Offset_pose = {0}\".format(grasp_Offset_pose))\n"
                               + "        |                    #tp_log(\"stop_Pos_Temp = {0}, stop_Pos = {1}\".format(stop_Pos_Temp, stop_Pos))\n"
                               + "        |                    task_Mod = DR_MV_MOD_REL\n"
                               + "        |                    MoveFn(mType, grasp_OffsetPose, ref_Vel, ref_Acc, ref_Time, ref_Radius, task_Frame, task_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n"
                               + "        |                    Grasp() \n"
                               + "        |                    wait(gripper_wait_Time)\n"
                               + "        |                    if ToolWeight_Name != None:\n"
                               + "        |                        set_tool(ToolWeight_Name)\n"
                               + "        |                    INTLK_Off() # Chuck Open\n"
                               + "        |                    wait(chuck_wait_Time)\n"
                               + "        |                else: # res== -3\n"
                               + "        |                    release_compliance_ctrl()\n"
                               + "        |                    stop(DR_SSTOP)\n"
                               + "        |                    tp_popup(\"Timeout: The contact margin should be adjusted !\", DR_PM_ALARM)\n"
                               + "        |            elif ContactSensing == False:\n"
                               + "        |                # Task\n"
                               + "        |                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n"
                               + "        |                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)\n"
                               + "        |                Grasp() \n"
                               + "        |                wait(gripper_wait_Time)\n"
                               + "        |                if ToolWeight_Name != None:\n"
                               + "        |                    set_tool(ToolWeight_Name)\n"
                               + "        |                INTLK_Off() # Chuck Open\n"
                               + "        |                wait(chuck_wait_Time)\n"
                               + "        |        # Compliance Control Setting\n"
                               + "        |        elif ComplianceControl == \"off\":\n"
                               + "        |            # Contact Sensing Setting\n"
                               + "        |            if ContactSensing == True:\n"
                               + "        |                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)\n"
                               + "        |                tp_popup(\"Compliance Control should be activated for Contact Sensing!\")\n"
                               + "        |            elif ContactSensing == False:\n"
                               + "        |                # Task\n"
                               + "        |                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n"
                               + "        |                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)\n"
                               + "        |                Grasp() \n"
                               + "        |                wait(gripper_wait_Time)\n"
                               + "        |                if ToolWeight_Name != None:\n"
                               + "        |                    set_tool(ToolWeight_Name)\n"
                               + "        |                INTLK_Off() # Chuck Open\n"
                               + "        |                wait(chuck_wait_Time)\n"
                               + "        |        # Final setting\n"
                               + "        |        release_force()\n"
                               + "        |        release_compliance_ctrl()\n"
                               + "        |        set_ref_coord(ref_Frame)\n"
                               + "        |        # Retract Motion Setting\n"
                               + "        |        if Retract_Setting_Flag == True:\n"
                               + "        |            AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)\n"
                               + "        |").trimMargin()
                    ),
                    emptyArray()
                )
    }.requireNoNulls()
)

/**
 * Accepts the children as an array instead of varargs and spreads them with * into
 * dra.dsl.skill.skillTreeOf. That way each arrayOfNulls(...).also { }.requireNoNulls() result and
 * each emptyArray() can be passed as a single argument. Leaf nodes pass emptyArray(), which gives
 * a node with no children. The JvmName gives this overload its own name on the JVM.
 */
@JvmName("skillTreeOfArray") private fun skillTreeOf(label: dra.dsl.skill.Component, children: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(label, *children)
/**
 * Maps label to name, code to nameCode and isDynamic to visible. The root passes isDynamic false,
 * as do the six function components, while every input and grouping component passes true.
 */
private fun Main(id: java.util.UUID, label: String, code: String?, isDynamic: Boolean) = dra.dsl.skill.Main(id = id, name = label, nameCode = code, visible = isDynamic)
/**
 * Maps label to name, wciName to nameCode, isStatic to visible and variableName to variableName.
 * Both calls pass isStatic true, so both selections are built with visible true.
 */
private fun WorkcellItemSelectionComponent(id: java.util.UUID, label: String, wciName: String?, isStatic: Boolean, variableName: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = id, name = label, nameCode = wciName, visible = isStatic, variableName = variableName)
/**
 * Maps label to name, code to nameCode, isDynamic to visible and mapping to groups. The tree
 * passes an empty mapping and places the Reference Pose Movel as the only child, in a one-slot
 * array.
 */
private fun Position(id: java.util.UUID, label: String, code: String?, isDynamic: Boolean, mapping: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = label, nameCode = code, visible = isDynamic, groups = mapping)
/**
 * Maps isImportPose to simpleType and the eight ref* strings to pos, vel, acc, time, radius, ref,
 * mod and ra. It also maps mapping to appModVal, poseType to operatingMode, poseRef to
 * positionSetPosj, posX to positionSetPosx and posY to positionSetSolutionSpace, and always sets
 * chuckAlign to null. Unlike the other Movel helpers shown, it sets appModVal. The tree passes
 * null for the last five parameters, so only the flags and the eight variable names carry data.
 */
private fun Movel(id: java.util.UUID, label: String, code: String?, isDynamic: Boolean, isImportPose: Boolean, refPos: String?, refVel: String?, refAcc: String?, refTime: String?, refRadius: String?, refFrame: String?, refMod: String?, refReactive: String?, mapping: String?, poseType: String?, poseRef: String?, posX: String?, posY: String?) = dra.dsl.skill.Movel(id = id, name = label, nameCode = code, visible = isDynamic, simpleType = isImportPose, pos = refPos, vel = refVel, acc = refAcc, time = refTime, radius = refRadius, ref = refFrame, mod = refMod, ra = refReactive, appModVal = mapping, operatingMode = poseType, positionSetPosj = poseRef, positionSetPosx = posX, positionSetSolutionSpace = posY, chuckAlign = null)
/**
 * Maps supportedTypes to types and refVision to assign; label, code and isDynamic go to name,
 * nameCode and visible, as in the other helpers. The tree offers only VisionVariableType.Position
 * and names the variable vision_Job.
 */
private fun VisionVariable(id: java.util.UUID, label: String, code: String?, isDynamic: Boolean, supportedTypes: List<dra.dsl.skill.VisionVariableType>, refVision: String?) = dra.dsl.skill.VisionVariable(id = id, name = label, nameCode = code, visible = isDynamic, types = supportedTypes, assign = refVision)
/**
 * Maps label to name, code to nameCode and isDynamic to visible. The four groups built with it
 * hold 2, 4, 3 and 1 children, the sizes given to their arrayOfNulls calls: Task, Gripper and
 * Machine Setting, and then the Compliance group.
 */
private fun AdvancedOptions(id: java.util.UUID, label: String, code: String?, isDynamic: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = label, nameCode = code, visible = isDynamic)
/**
 * Maps codeName to labelCode, defaultValue to defaultValue, refVal to valueAssignName,
 * userInputType to type and userInputTypeUnit to unit. Neither of the last two has a default, so
 * every call names both, and the two distance inputs pass null for each. label and codeName can
 * differ. For example, the Task Acceleration input passes an empty label with codeName Task
 * Acceleration, and Desired Force has a trailing space only in its label.
 */
private fun InputInline(id: java.util.UUID, label: String, code: String?, isDynamic: Boolean, codeName: dra.common.view.NameCode, defaultValue: String?, refVal: String?, userInputType: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = label, nameCode = code, visible = isDynamic, labelCode = codeName, defaultValue = defaultValue, valueAssignName = refVal, type = userInputType, unit = userInputTypeUnit)
/**
 * Maps codeName to labelCode, defaultValue to defaultValue and refVal to valueAssignName. Of the
 * three toggles, TCP_Setting_Flag and ReleaseBefore_Pick default to true and check_machine_Ready
 * to false; the script compares each of them with True.
 */
private fun ToggleButton(id: java.util.UUID, label: String, code: String?, isDynamic: Boolean, codeName: dra.common.view.NameCode, defaultValue: Boolean, refVal: String?) = dra.dsl.skill.ToggleButton(id = id, name = label, nameCode = code, visible = isDynamic, labelCode = codeName, defaultValue = defaultValue, valueAssignName = refVal)
/**
 * Maps refVal to assign and isFixedValue to required, with label, code and isDynamic going to
 * name, nameCode and visible. The tree passes ToolWeight_Name and false. That variable reaches
 * INTLK_Pick through the ArgumentModel that carries this component's id.
 */
private fun ToolWeight(id: java.util.UUID, label: String, code: String?, isDynamic: Boolean, refVal: String?, isFixedValue: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = label, nameCode = code, visible = isDynamic, assign = refVal, required = isFixedValue)
/**
 * Maps code to nameCode, refVal to variableName and defaultValue to isChecked, so header text such
 * as Approach Pose Setting travels in code while label stays empty. The approach and retract
 * toggles default to true, and the contact sensing toggle defaults to false.
 */
private fun AccordionToggleComponent(id: java.util.UUID, label: String, code: String?, isDynamic: Boolean, refVal: String?, defaultValue: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = label, nameCode = code, visible = isDynamic, variableName = refVal, isChecked = defaultValue)
/**
 * Maps refRobotModel to robotModel, defaultValue to isDisabled, and the parameter named visible to
 * isRemoved, while isDynamic becomes the component's visible. The tree's one call therefore builds
 * a component with visible true, isDisabled true and isRemoved false for A_NON_FTS_MODEL.
 */
private fun ConditionVisible(id: java.util.UUID, label: String, code: String?, isDynamic: Boolean, refRobotModel: dra.dsl.skill.SkillMeta.RobotModel, defaultValue: Boolean, visible: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = label, nameCode = code, visible = isDynamic, robotModel = refRobotModel, isDisabled = defaultValue, isRemoved = visible)
/**
 * Maps codeName to mode, refVal to stx, defaultValue to time, isFixedValue to onOff, and transX,
 * transY, transZ, rotX, rotY and rotZ to pose1 through pose6. In the tree this gives mode
 * ComplianceControl and stx user_Stx, the two names INTLK_Pick reads from this component's id. It
 * also gives time null, onOff false, and the six strings 3000, 3000, 3000, 200, 200 and 200.
 */
private fun Compliance(id: java.util.UUID, label: String, code: String?, isDynamic: Boolean, codeName: String?, refVal: String?, defaultValue: String?, isFixedValue: Boolean, transX: String?, transY: String?, transZ: String?, rotX: String?, rotY: String?, rotZ: String?) = dra.dsl.skill.Compliance(id = id, name = label, nameCode = code, visible = isDynamic, mode = codeName, stx = refVal, time = defaultValue, onOff = isFixedValue, pose1 = transX, pose2 = transY, pose3 = transZ, pose4 = rotX, pose5 = rotY, pose6 = rotZ)
/**
 * Maps codeName to labelCode, defaultValue (an option id) to defaultValue, isFixedValue to
 * horizontal and refVal to valueAssignName. The tree passes isFixedValue true, so the Task
 * Direction group is built with horizontal true, and its variable is task_Dir.
 */
private fun RadioGroup(id: java.util.UUID, label: String, code: String?, isDynamic: Boolean, codeName: dra.common.view.NameCode, defaultValue: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, isFixedValue: Boolean, refVal: String?) = dra.dsl.skill.RadioGroup(id = id, name = label, nameCode = code, visible = isDynamic, labelCode = codeName, defaultValue = defaultValue, options = options, horizontal = isFixedValue, valueAssignName = refVal)
/**
 * Maps radioCodeName to labelCode and refValue to value. The values DR_AXIS_X, DR_AXIS_Y and
 * DR_AXIS_Z are the names the script compares task_Dir with. The Z option's label has a leading
 * space, which leaves that value unchanged.
 */
private fun RadioGroupOption(id: java.util.UUID, radioCodeName: dra.common.view.NameCode, refValue: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = radioCodeName, value = refValue)
/**
 * Maps functionCodeInId to funPrimaryKey, argMappings to argumentList, retVal to outputName and
 * comment to drl, so the script given as comment becomes the component's drl. The five helper
 * components pass comment null and a retVal such as res_Move, while INTLK_Pick passes an empty
 * retVal and its script.
 */
private fun FunctionComponent(id: java.util.UUID, label: String, code: String?, isDynamic: Boolean, functionCodeInId: Pair<java.util.UUID, java.util.UUID>, argMappings: List<dra.dsl.skill.ArgumentModel>, retVal: String?, comment: String?) = dra.dsl.skill.FunctionComponent(id = id, name = label, nameCode = code, visible = isDynamic, funPrimaryKey = functionCodeInId, argumentList = argMappings, outputName = retVal, drl = comment)
