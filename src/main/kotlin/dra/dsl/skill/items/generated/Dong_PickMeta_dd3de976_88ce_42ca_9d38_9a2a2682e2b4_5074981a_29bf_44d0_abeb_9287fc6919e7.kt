/*
 * Registers the Dong_Pick skill under its SubId and builds the component tree that the skill's
 * editor and script read. The tree holds a gripper selection, a reference Movel pose, task and
 * gripper settings, and three function components. The last of these, Pick, carries a script. Each
 * of its ArgumentModels binds a script parameter to a variable name and to the UUID of the tree
 * node that supplies it. The script sets the TCP if asked and scales task_Acc by 1000. It then
 * moves to a pattern pose or to the reference pose, grasps, waits, and sets the tool. When
 * DR_pattern_On is true it also makes approach and retract moves.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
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
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * The SubId differs from the UUID pair in the object name; the skill takes no parameters and stays
 * Developing.
 */
@SubId("05b3355c-40cc-4f9b-a59c-183260566d8c")
object Dong_PickMeta_dd3de976_88ce_42ca_9d38_9a2a2682e2b4_5074981a_29bf_44d0_abeb_9287fc6919e7 : SkillMeta(
  UUID.fromString("dd3de976-88ce-42ca-9d38-9a2a2682e2b4")
  to
  UUID.fromString("5074981a-29bf-44d0-abeb-9287fc6919e7"),
  "Dong_Pick",
  NameCode("Dong_Pick"),
  "tightening",
  tree,
  listOf(
  ),
  SkillMeta.State.Developing,
  listOf(
    SkillMeta.RobotModel.M_MODEL,
    SkillMeta.RobotModel.A_FTS_MODEL,
    SkillMeta.RobotModel.A_NON_FTS_MODEL,
    SkillMeta.RobotModel.H_MODEL
  ),
)

/**
 * Each ArgumentModel data_Id repeats the UUID of a node in this tree: the Movel pose, the toggles,
 * the inputs, the RepeatValue and the gripper selection. If a node UUID changes, every data_Id
 * that copies it must change too.
 */
private val tree: SkillTree =
    skillTreeOf(
        Main(
            UUID.fromString("d57b28b9-1f38-4e54-882f-b500b931d02a"),
            "",
            null,
            false,
        ),
        skillTreeOf(
            WorkcellItemSelectionComponent(
                UUID.fromString("74800fe3-2b45-4b52-bf5f-844ef243b490"),
                "Gripper",
                "W_TP_00231_01",
                true,
                "wciPick",
            ),
        ),
        skillTreeOf(
            Position(
                UUID.fromString("830e4a1d-3996-4f57-b18a-5f8ebcff0da0"),
                "",
                null,
                true,
                emptyMap(),
            ),
            skillTreeOf(
                Movel(
                    UUID.fromString("64e3ed75-e6d3-4fec-b845-fc4cfd1616b1"),
                    "Reference Pose",
                    null,
                    true,
                    false,
                    "ref_Pos_Temp",
                    "ref_Vel",
                    "ref_Acc",
                    "ref_Time",
                    "ref_Radius",
                    "ref_Frame",
                    "ref_Mod",
                    "ref_Reactive",
                    null,
                    null,
                    null,
                    null,
                    null,
                ),
            ),
        ),
        skillTreeOf(
            AdvancedOptions(
                UUID.fromString("0088d3c9-8f57-4f6b-aa4b-2fb1ffdd807b"),
                "Task Setting",
                null,
                true,
            ),
            skillTreeOf(
                RepeatValue(
                    UUID.fromString("1817945b-cf6f-48b4-90fd-c21e9cfb0050"),
                    "Repeat Condition",
                    null,
                    true,
                    "PatternCount",
                ),
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("10f5f305-cdea-4638-9409-2efeb59e2eb8"),
                    "Task Velocity",
                    null,
                    true,
                    NameCode(
                        defaultName = "Task Velocity",
                    ),
                    "100",
                    "Task_Vel",
                    UserInputDouble(
                        validatorList =
                            listOf(
                                DoubleRange(
                                    id = UUID.fromString("362e0299-124f-49ab-8c9a-8478eef32b02"),
                                    min = 0.001,
                                    max = 8000.0,
                                ),
                            ),
                    ),
                    Defined(keyword = MilliMeterPerSecond),
                ),
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("dbd23c42-b657-465d-9e18-2be88d3425d3"),
                    "Task Acceleration",
                    null,
                    true,
                    NameCode(
                        defaultName = "Task Acceleration",
                    ),
                    "0.1",
                    "Task_Acc",
                    UserInputDouble(
                        validatorList =
                            listOf(
                                DoubleRange(
                                    id = UUID.fromString("6a99bd0b-31a3-4b13-81da-ba66da7e77ca"),
                                    min = 0.001,
                                    max = 20000.0,
                                ),
                            ),
                    ),
                    Defined(keyword = MeterAccelerationPerSecond),
                ),
            ),
        ),
        skillTreeOf(
            AdvancedOptions(
                UUID.fromString("b42f7aca-6097-4928-a7e3-b642cee95143"),
                "Gripper Setting",
                null,
                true,
            ),
            skillTreeOf(
                ToggleButton(
                    UUID.fromString("53d2f198-84d2-4d43-a148-b338194ed271"),
                    "Set TCP",
                    null,
                    true,
                    NameCode(
                        defaultName = "Set TCP",
                    ),
                    true,
                    "TCP_Setting_Flag",
                ),
            ),
            skillTreeOf(
                InputInline(
                    UUID.fromString("72270bd4-5f04-4562-9e2d-1327aac3ee56"),
                    "Gripper Wait Time",
                    null,
                    true,
                    NameCode(
                        defaultName = "Gripper Wait Time",
                    ),
                    "0.5",
                    "gripper_wait_Time",
                    UserInputDouble(
                        validatorList =
                            listOf(
                                DoubleRange(
                                    id = UUID.fromString("e4c7575d-e6cc-4b36-9050-818a011a9540"),
                                    min = 0.0,
                                    max = 10000.0,
                                ),
                            ),
                    ),
                    Defined(keyword = Second),
                ),
            ),
            skillTreeOf(
                ToolWeight(
                    UUID.fromString("9a19f675-3658-45d1-b7bf-52085d99c866"),
                    "Tool Weight",
                    null,
                    true,
                    "ToolWeight_Name",
                    false,
                ),
            ),
            skillTreeOf(
                ToggleButton(
                    UUID.fromString("bafb8a6b-aed0-4f1a-a71d-b189bf8092c6"),
                    "Gripper Release",
                    null,
                    true,
                    NameCode(
                        defaultName = "Gripper Release",
                    ),
                    true,
                    "ReleaseBefore_Pick",
                ),
            ),
        ),
        skillTreeOf(
            FunctionComponent(
                UUID.fromString("f22f92a4-9ea7-42bf-a2c0-1ce041bee880"),
                "CaloffsetPos",
                null,
                false,
                Pair(
                    UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"),
                    UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae"),
                ),
                listOf(
                    ArgumentModel(
                        name = "ref_Pos",
                        value = "ref_Pos_Temp",
                        data_Id = UUID.fromString("64e3ed75-e6d3-4fec-b845-fc4cfd1616b1"),
                    ),
                    ArgumentModel(name = "offset_Dist", value = "[0,0,0]", data_Id = null),
                    ArgumentModel(name = "offset_Frame", value = "DR_TOOL", data_Id = null),
                    ArgumentModel(
                        name = "ref_Frame",
                        value = "ref_Frame",
                        data_Id = UUID.fromString("64e3ed75-e6d3-4fec-b845-fc4cfd1616b1"),
                    ),
                ),
                "pos_Trans",
                null,
            ),
        ),
        skillTreeOf(
            FunctionComponent(
                UUID.fromString("82e7f06c-4eab-4aa6-9761-787a34962113"),
                "MoveFn",
                null,
                false,
                Pair(
                    UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"),
                    UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552"),
                ),
                listOf(
                    ArgumentModel(name = "mType", value = "\"movel\"", data_Id = null),
                    ArgumentModel(
                        name = "ref_Pos",
                        value = "ref_Pos_Temp",
                        data_Id = UUID.fromString("64e3ed75-e6d3-4fec-b845-fc4cfd1616b1"),
                    ),
                    ArgumentModel(
                        name = "ref_Vel",
                        value = "ref_Vel",
                        data_Id = UUID.fromString("64e3ed75-e6d3-4fec-b845-fc4cfd1616b1"),
                    ),
                    ArgumentModel(
                        name = "ref_Acc",
                        value = "ref_Acc",
                        data_Id = UUID.fromString("64e3ed75-e6d3-4fec-b845-fc4cfd1616b1"),
                    ),
                    ArgumentModel(
                        name = "ref_Time",
                        value = "ref_Time",
                        data_Id = UUID.fromString("64e3ed75-e6d3-4fec-b845-fc4cfd1616b1"),
                    ),
                    ArgumentModel(
                        name = "ref_Radius",
                        value = "ref_Radius",
                        data_Id = UUID.fromString("64e3ed75-e6d3-4fec-b845-fc4cfd1616b1"),
                    ),
                    ArgumentModel(
                        name = "ref_Frame",
                        value = "ref_Frame",
                        data_Id = UUID.fromString("64e3ed75-e6d3-4fec-b845-fc4cfd1616b1"),
                    ),
                    ArgumentModel(
                        name = "ref_Mod",
                        value = "ref_Mod",
                        data_Id = UUID.fromString("64e3ed75-e6d3-4fec-b845-fc4cfd1616b1"),
                    ),
                    ArgumentModel(
                        name = "ref_Reactive",
                        value = "ref_Reactive",
                        data_Id = UUID.fromString("64e3ed75-e6d3-4fec-b845-fc4cfd1616b1"),
                    ),
                    ArgumentModel(name = "ref_Apptype", value = "None", data_Id = null),
                    ArgumentModel(name = "ref_Sol", value = "None", data_Id = null),
                    ArgumentModel(name = "sync_Mode", value = "\"sync\"", data_Id = null),
                ),
                "res_Move",
                null,
            ),
        ),
        skillTreeOf(
            FunctionComponent(
                UUID.fromString("aab41503-cd20-4273-86ed-1f079387a25d"),
                "Pick",
                null,
                false,
                Pair(
                    UUID.fromString("c6e5f951-0f9f-4985-b25d-5f55219b90b4"),
                    UUID.fromString("f87ca2d7-23c6-4526-bc0d-849ef5693d9c"),
                ),
                listOf(
                    ArgumentModel(
                        name = "ref_Pos_Temp",
                        value = "ref_Pos_Temp",
                        data_Id = UUID.fromString("64e3ed75-e6d3-4fec-b845-fc4cfd1616b1"),
                    ),
                    ArgumentModel(
                        name = "ref_Vel",
                        value = "ref_Vel",
                        data_Id = UUID.fromString("64e3ed75-e6d3-4fec-b845-fc4cfd1616b1"),
                    ),
                    ArgumentModel(
                        name = "ref_Acc",
                        value = "ref_Acc",
                        data_Id = UUID.fromString("64e3ed75-e6d3-4fec-b845-fc4cfd1616b1"),
                    ),
                    ArgumentModel(
                        name = "ref_Time",
                        value = "ref_Time",
                        data_Id = UUID.fromString("64e3ed75-e6d3-4fec-b845-fc4cfd1616b1"),
                    ),
                    ArgumentModel(
                        name = "ref_Radius",
                        value = "ref_Radius",
                        data_Id = UUID.fromString("64e3ed75-e6d3-4fec-b845-fc4cfd1616b1"),
                    ),
                    ArgumentModel(
                        name = "ref_Mod",
                        value = "ref_Mod",
                        data_Id = UUID.fromString("64e3ed75-e6d3-4fec-b845-fc4cfd1616b1"),
                    ),
                    ArgumentModel(
                        name = "ref_Reactive",
                        value = "ref_Reactive",
                        data_Id = UUID.fromString("64e3ed75-e6d3-4fec-b845-fc4cfd1616b1"),
                    ),
                    ArgumentModel(
                        name = "ref_Frame",
                        value = "ref_Frame",
                        data_Id = UUID.fromString("64e3ed75-e6d3-4fec-b845-fc4cfd1616b1"),
                    ),
                    ArgumentModel(
                        name = "ReleaseBefore_Pick",
                        value = "ReleaseBefore_Pick",
                        data_Id = UUID.fromString("bafb8a6b-aed0-4f1a-a71d-b189bf8092c6"),
                    ),
                    ArgumentModel(
                        name = "gripper_wait_Time",
                        value = "gripper_wait_Time",
                        data_Id = UUID.fromString("72270bd4-5f04-4562-9e2d-1327aac3ee56"),
                    ),
                    ArgumentModel(
                        name = "MoveFn",
                        value = "MoveFn",
                        data_Id = UUID.fromString("c81c737a-8323-454c-8e57-d68e6018a952"),
                    ),
                    ArgumentModel(
                        name = "CaloffsetPos",
                        value = "CaloffsetPos",
                        data_Id = UUID.fromString("e9d62769-6d79-4a77-ada8-936c746ad52b"),
                    ),
                    ArgumentModel(
                        name = "PatternCount",
                        value = "PatternCount",
                        data_Id = UUID.fromString("1817945b-cf6f-48b4-90fd-c21e9cfb0050"),
                    ),
                    ArgumentModel(
                        name = "ToolWeight_Name",
                        value = "ToolWeight_Name",
                        data_Id = UUID.fromString("9a19f675-3658-45d1-b7bf-52085d99c866"),
                    ),
                    ArgumentModel(
                        name = "TCP_Setting_Flag",
                        value = "TCP_Setting_Flag",
                        data_Id = UUID.fromString("53d2f198-84d2-4d43-a148-b338194ed271"),
                    ),
                    ArgumentModel(
                        name = "TCP_Name",
                        value = "wciPick",
                        data_Id = UUID.fromString("74800fe3-2b45-4b52-bf5f-844ef243b490"),
                    ),
                    ArgumentModel(
                        name = "task_Vel",
                        value = "Task_Vel",
                        data_Id = UUID.fromString("10f5f305-cdea-4638-9409-2efeb59e2eb8"),
                    ),
                    ArgumentModel(
                        name = "task_Acc",
                        value = "Task_Acc",
                        data_Id = UUID.fromString("dbd23c42-b657-465d-9e18-2be88d3425d3"),
                    ),
                ),
                "",
                """
                    |# Pick Skill Start
                    |def Pick(ref_Pos_Temp, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Mod, ref_Reactive, ref_Frame, ReleaseBefore_Pick, gripper_wait_Time, PatternCount, task_Vel, task_Acc, TCP_Setting_Flag, TCP_Name, ToolWeight_Name, MoveFn, CaloffsetPos):
                    |    # Initial setting
                    |    # TCP 
                    |    if TCP_Setting_Flag == True:
                    |        set_tcp(TCP_Name)
                    |    # Motion
                    |    task_Acc = task_Acc*1000
                    |    ref_Offset = [0, 0, 0]
                    |    if ref_Pos_Temp != None:
                    |        ref_Pos = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])
                    |    else: 
                    |        ref_Pos = None
                    |    #tp_log("ref_Pos = {0}".format(ref_Pos))
                    |    mType = "movel" 
                    |    sync_Mode = "sync"
                    |    ref_Apptype = None
                    |    ref_Sol = None
                    |    # Compliance/Force
                    |    task_Frame = DR_TOOL 
                    |    rise_Time = 0 
                    |    max_Dist = None
                    |    stop_Pos = ref_Pos
                    |    stop_Pos_Temp = stop_Pos
                    |    app_Vel = ret_Vel = ref_Vel = task_Vel
                    |    app_Acc = ret_Acc = ref_Acc = task_Acc
                    |
                    |    # Generate Pattern Pose
                    |    def getPatternPose(count, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, DR_app_ret_frame, CaloffsetPos):
                    |        # TeachPose
                    |        pos1 = coord_transform(DR_pallet_pos1, DR_ref_frame, DR_BASE)
                    |        pos2 = coord_transform(DR_pallet_pos2, DR_ref_frame, DR_BASE)
                    |        pos3 = coord_transform(DR_pallet_pos3, DR_ref_frame, DR_BASE)
                    |        pos4 = coord_transform(DR_pallet_pos4, DR_ref_frame, DR_BASE)
                    |        total_count = DR_row * DR_column * DR_stack
                    |        index = count % total_count 
                    |        try : 
                    |            idx = DR_modified_index.index(index)
                    |            Pallet_Pose = DR_modified_point[idx]
                    |        except :
                    |            #PalletPose_Base = get_pattern_point_py(pos1, pos2, pos3, pos4, index, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset)
                    |            PalletPose_Base = get_pattern_point(pos1, pos2, pos3, pos4, index, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset)
                    |            Pallet_Pose = coord_transform(PalletPose_Base,DR_BASE,DR_ref_frame)
                    |        Pallet_posApp = CaloffsetPos(Pallet_Pose, DR_distApp, DR_app_ret_frame, DR_ref_frame)  
                    |        Pallet_posRet = CaloffsetPos(Pallet_Pose, DR_distRet, DR_app_ret_frame, DR_ref_frame)
                    |        return Pallet_Pose, Pallet_posApp, Pallet_posRet
                    |        
                    |    # Pattern
                    |    if DR_pattern_On == True:
                    |        patternIndex = PatternCount 
                    |        app_ret_frame = DR_TOOL
                    |        ref_Pos, app_Pose, ret_Pose = getPatternPose(patternIndex, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, app_ret_frame, CaloffsetPos)    
                    |        #tp_log("ref_Pos = {0}".format(ref_Pos))
                    |        tp_log("Pose Offset in skill property is ignored!")
                    |        stop_Pos = ref_Pos
                    |        stop_Pos_Temp = stop_Pos
                    |        ref_Time = 0 # Reference Pose
                    |        ref_Radius = 0 # Reference Pose
                    |        ref_Frame = DR_ref_frame  # Reference Pose 
                    |        ref_Reactive = DR_MV_RA_DUPLICATE # Reference Pose
                    |        ref_Mod = DR_MV_MOD_ABS # Reference Pose
                    |
                    |    
                    |    # Approach Motion Setting
                    |    if DR_pattern_On == True:
                    |        MoveFn(mType, app_Pose, app_Vel, app_Acc, 0, 0, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                    |
                    |    # ReleaseBefore_Pick Setting
                    |    if ReleaseBefore_Pick == True:
                    |        Release()
                    |        wait(gripper_wait_Time)
                    |
                    |    # Task
                    |    MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, 0, 0, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                    |    Grasp()
                    |    wait(gripper_wait_Time)
                    |    if ToolWeight_Name != None:
                    |        set_tool(ToolWeight_Name)
                    |
                    |    set_ref_coord(ref_Frame)
                    |    
                    |    # Retract Motion Setting
                    |    if DR_pattern_On == True:
                    |        MoveFn(mType, ret_Pose, ret_Vel, ret_Acc, 0, 0, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                    """.trimMargin(),
            ),
        ),
    )

/**
 * Forwards each positional argument to the Movel parameter of the same position, so order is all
 * that binds a variable to its role. In the tree, "ref_Pos_Temp" lands in pos, "ref_Vel" in vel,
 * "ref_Acc" in acc, and so on through "ref_Reactive" in ra. The five trailing nulls fill
 * operatingMode, the three positionSet fields and chuckAlign. All of these except chuckAlign are
 * String?, so swapping two of them still compiles but binds the wrong variable. The Pick and
 * MoveFn arguments that point at this node's UUID assume exactly these names.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
/**
 * Maps the tree's defaultName argument onto NameCode's code field, so a call with defaultName
 * "Task Velocity" yields a NameCode whose code is "Task Velocity". No other NameCode field is set
 * here. The plain NameCode("Dong_Pick") call in the SkillMeta object passes its string
 * positionally rather than by defaultName.
 */
private fun NameCode(defaultName: String) = dra.common.view.NameCode(code = defaultName)
/**
 * Renames validatorList to validators so the tree can list one DoubleRange per input. Each range
 * has its own UUID and bounds the value typed into its InputInline. Task Velocity has a default of
 * "100" and accepts 0.001 to 8000. Task Acceleration has a default of "0.1" and accepts 0.001 to
 * 20000. Gripper Wait Time has a default of "0.5" and accepts 0.0 to 10000, so a zero wait passes
 * the range check.
 */
private fun UserInputDouble(validatorList: List<dra.dsl.skill.DoubleValidator>) = dra.dsl.skill.UserInputType.UserInputDouble(validators = validatorList)
/**
 * Wraps an SI unit as the display unit of an input by passing keyword as unit. The unit only
 * labels the input; the script still converts values itself. For example, Task Acceleration is
 * declared in MeterAccelerationPerSecond with a default of "0.1". The Pick script multiplies
 * task_Acc by 1000, giving 100, and then uses that value as the approach, retract and reference
 * acceleration.
 */
private fun Defined(keyword: dra.dsl.skill.SiUnit) = dra.dsl.skill.UserInputTypeUnit.Defined(unit = keyword)
/**
 * Builds an argument binding: name is the parameter in the called function, value becomes
 * variable, and data_Id becomes compId, the node that supplies the value. A null data_Id marks a
 * literal with no source node, such as offset_Dist "[0,0,0]" or sync_Mode "\"sync\"", whose inner
 * quotes keep it a string in the script. The name and the variable may differ: TCP_Name takes the
 * gripper selection's variable "wciPick", and task_Vel takes "Task_Vel". Renaming a node's
 * variable therefore means editing every binding that repeats it.
 */
private fun ArgumentModel(name: String, value: Any, data_Id: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = value, compId = data_Id)
