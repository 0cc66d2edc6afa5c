/*
 * Declares the metadata for a place skill and the component tree from which its screen and its
 * script are built. The metadata object pairs two UUIDs as its primary key, marks the skill as
 * Developing, lists four robot models and takes its skillTree from the private tree value. That
 * tree nests a hidden root, a gripper picker, a Position group holding a Movel reference pose, two
 * option groups of inputs and three function components. Components refer to one another by UUID
 * through ArgumentModel entries. The private functions at the end take the tree's parameter names
 * and forward them under the dra.dsl.skill names.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillTree
import java.util.UUID
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MeterAccelerationPerSecond
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.Second
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * The object name ends with both family UUIDs, hyphens replaced by underscores; the SubId UUID is
 * a third, separate value that appears in neither.
 */
@SubId("ee313fc4-bfcc-48ab-bd1a-518ed30c2115")
object Dong_PlaceMeta_4ac37f53_64c9_40c2_b16b_161d8d8e393c_b9ae50e3_5b45_49f3_8e29_e71473bf515a :
    SkillMeta(
        primaryKey = UUID.fromString("4ac37f53-64c9-40c2-b16b-161d8d8e393c") to UUID.fromString("b9ae50e3-5b45-49f3-8e29-e71473bf515a"),
        iconCode="Dong_Place",
        nameCode = NameCode("Dong_Place"),
        name = "place",
        skillTree = tree,
        workcellTypePrimaryKeys = emptyList(),
        state = State.Developing,
        robotModel = listOf(
            RobotModel.M_MODEL,
            RobotModel.A_FTS_MODEL,
            RobotModel.A_NON_FTS_MODEL,
            RobotModel.H_MODEL,
        )
    )

/**
 * The script text is cut with trimMargin, so every script line must begin with the "|" margin, and
 * whatever follows it is the Python indentation. A line without the "|" keeps its Kotlin
 * indentation, which shifts its Python block.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("88c21d0e-714d-4fe9-b2d3-94d5bd52b543"),
        name = "",
        nameCode = null,
        screenSide = false
    ),
    skillTreeOf(
        WorkcellItemSelectionComponent(
            id = UUID.fromString("ef7f6756-1a34-4b79-9a23-795a4e8c8780"),
            name = "Gripper",
            parameterID = "W_TP_00231_01",
            screenSide = true,
            wciTabTitle = "wciplace",
        )
    ),
    skillTreeOf(
        Position(
            id = UUID.fromString("35fc6149-5db6-4292-8c80-b968464d890a"),
            name = "",
            nameCode = null,
            screenSide = true,
            command = emptyMap(),
        ),
        skillTreeOf(
            Movel(
                id = UUID.fromString("345878c9-4398-4779-82f3-0fa477a99de6"),
                name = "Reference Pose",
                nameCode = null,
                screenSide = true,
                node = false,
                refPosOrigin = "ref_Pos_Temp",
                refVelOrigin = "ref_Vel",
                refAccOrigin = "ref_Acc",
                refTimeOrigin = "ref_Time",
                refRadiusOrigin = "ref_Radius",
                refFrameOrigin = "ref_Frame",
                refModOrigin = "ref_Mod",
                refReactiveOrigin = "ref_Reactive",
                refPos = null,
                refVel = null,
                refAcc = null,
                refTime = null,
                refRadius = null,
            )
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("23b56daa-f2bc-407d-9e19-4d40f01cc55c"),
            name = "Task Setting",
            nameCode = null,
            screenSide = true,
        ),
        skillTreeOf(
            RepeatValue(
                id = UUID.fromString("85dfc626-bb02-408a-b4a1-2858325539dc"),
                name = "Repeat Condition",
                nameCode = null,
                screenSide = true,
                resVariable = "PatternCount",
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("0e32f521-10a9-444e-a3ad-b76e1432ec56"),
                name = "Task Velocity",
                nameCode = null,
                screenSide = true,
                labelNameCode = NameCode("Task Velocity"),
                defaultValue = "100",
                resVariable = "task_Vel",
                userInputType = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("7c36d9ad-44cd-44d2-8c42-342a1b2cfb1e"),
                            min = 0.001,
                            max = 8000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("af16c33d-5da9-484d-b91d-179a9c5c72c4"),
                name = "Task Acceleration",
                nameCode = null,
                screenSide = true,
                labelNameCode = NameCode("Task Acceleration"),
                defaultValue = "0.1",
                resVariable = "task_Acc",
                userInputType = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("94b965be-071d-47ee-b658-927eb65f556c"),
                            min = 0.001,
                            max = 20.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(unit = MeterAccelerationPerSecond),
            )
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("173c6496-3004-414e-87c9-9b68a24cf26f"),
            name = "Gripper Setting",
            nameCode = null,
            screenSide = true,
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("37c26f5a-cffe-474a-abe7-9a24f9afcb8e"),
                name = "Set TCP",
                nameCode = null,
                screenSide = true,
                labelNameCode = NameCode("Set TCP"),
                defaultState = true,
                resVariable = "TCP_Setting_Flag",
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("33d00283-9309-4e60-b018-b94ae40e6b68"),
                name = "Gripper Wait Time",
                nameCode = null,
                screenSide = true,
                labelNameCode = NameCode("Gripper Wait Time"),
                defaultValue = "0.5",
                resVariable = "gripper_wait_Time",
                userInputType = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("3d052a1e-9aae-4f51-b817-7b1062b6f2b9"),
                            min = 0.0,
                            max = 10000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(unit = Second),
            )
        ),
        skillTreeOf(
            ToolWeight(
                id = UUID.fromString("cc9d5142-af9c-493e-aee7-5f4ce7a963d9"),
                name = "Tool Weight",
                nameCode = null,
                screenSide = true,
                parameterID = "ToolWeight_Name",
                tcpSetting = false,
            )
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("321e78e4-e2a6-43ea-951e-dad7dd5f4297"),
            name = "CaloffsetPos",
            nameCode = null,
            screenSide = false,
            identifier = Pair(
                UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"),
                UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae"),
            ),
            argument = listOf(
                ArgumentModel(
                    argName = "ref_Pos",
                    argValue = "ref_Pos_Temp",
                    usedComponentID = UUID.fromString("345878c9-4398-4779-82f3-0fa477a99de6"),
                ),
                ArgumentModel(
                    argName = "offset_Dist",
                    argValue = "[0,0,0]",
                    usedComponentID = null,
                ),
                ArgumentModel(
                    argName = "offset_Frame",
                    argValue = "DR_TOOL",
                    usedComponentID = null,
                ),
                ArgumentModel(
                    argName = "ref_Frame",
                    argValue = "ref_Frame",
                    usedComponentID = UUID.fromString("345878c9-4398-4779-82f3-0fa477a99de6"),
                ),
            ),
            resVariable = "pos_Trans",
            skillName = null,
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("c0302756-d0bd-4ec9-b6cf-15345cfd6e5f"),
            name = "MoveFn",
            nameCode = null,
            screenSide = false,
            identifier = Pair(
                UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"),
                UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552"),
            ),
            argument = listOf(
                ArgumentModel(
                    argName = "mType",
                    argValue = "\"movel\"",
                    usedComponentID = null,
                ),
                ArgumentModel(
                    argName = "ref_Pos",
                    argValue = "ref_Pos_Temp",
                    usedComponentID = UUID.fromString("345878c9-4398-4779-82f3-0fa477a99de6"),
                ),
                ArgumentModel(
                    argName = "ref_Vel",
                    argValue = "ref_Vel",
                    usedComponentID = UUID.fromString("345878c9-4398-4779-82f3-0fa477a99de6"),
                ),
                ArgumentModel(
                    argName = "ref_Acc",
                    argValue = "ref_Acc",
                    usedComponentID = UUID.fromString("345878c9-4398-4779-82f3-0fa477a99de6"),
                ),
                ArgumentModel(
                    argName = "ref_Time",
                    argValue = "ref_Time",
                    usedComponentID = UUID.fromString("345878c9-4398-4779-82f3-0fa477a99de6"),
                ),
                ArgumentModel(
                    argName = "ref_Radius",
                    argValue = "ref_Radius",
                    usedComponentID = UUID.fromString("345878c9-4398-4779-82f3-0fa477a99de6"),
                ),
                ArgumentModel(
                    argName = "ref_Frame",
                    argValue = "ref_Frame",
                    usedComponentID = UUID.fromString("345878c9-4398-4779-82f3-0fa477a99de6"),
                ),
                ArgumentModel(
                    argName = "ref_Mod",
                    argValue = "ref_Mod",
                    usedComponentID = UUID.fromString("345878c9-4398-4779-82f3-0fa477a99de6"),
                ),
                ArgumentModel(
                    argName = "ref_Reactive",
                    argValue = "ref_Reactive",
                    usedComponentID = UUID.fromString("345878c9-4398-4779-82f3-0fa477a99de6"),
                ),
                ArgumentModel(
                    argName = "ref_Apptype",
                    argValue = "None",
                    usedComponentID = null,
                ),
                ArgumentModel(
                    argName = "ref_Sol",
                    argValue = "None",
                    usedComponentID = null,
                ),
                ArgumentModel(
                    argName = "sync_Mode",
                    argValue = "\"sync\"",
                    usedComponentID = null,
                ),
            ),
            resVariable = "res_Move",
            skillName = null,
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("2e7c061b-4c03-481a-8e34-6eb94033dc7d"),
            name = "Place",
            nameCode = null,
            screenSide = false,
            identifier = Pair(
                UUID.fromString("f0c77965-951b-4099-807a-da6d50d406a5"),
                UUID.fromString("80361be9-8c72-4222-ac12-f0701d533a01"),
            ),
            argument = listOf(
                ArgumentModel(
                    argName = "ref_Pos_Temp",
                    argValue = "ref_Pos_Temp",
                    usedComponentID = UUID.fromString("345878c9-4398-4779-82f3-0fa477a99de6"),
                ),
                ArgumentModel(
                    argName = "ref_Vel",
                    argValue = "ref_Vel",
                    usedComponentID = UUID.fromString("345878c9-4398-4779-82f3-0fa477a99de6"),
                ),
                ArgumentModel(
                    argName = "ref_Acc",
                    argValue = "ref_Acc",
                    usedComponentID = UUID.fromString("345878c9-4398-4779-82f3-0fa477a99de6"),
                ),
                ArgumentModel(
                    argName = "ref_Time",
                    argValue = "ref_Time",
                    usedComponentID = UUID.fromString("345878c9-4398-4779-82f3-0fa477a99de6"),
                ),
                ArgumentModel(
                    argName = "ref_Radius",
                    argValue = "ref_Radius",
                    usedComponentID = UUID.fromString("345878c9-4398-4779-82f3-0fa477a99de6"),
                ),
                ArgumentModel(
                    argName = "ref_Mod",
                    argValue = "ref_Mod",
                    usedComponentID = UUID.fromString("345878c9-4398-4779-82f3-0fa477a99de6"),
                ),
                ArgumentModel(
                    argName = "ref_Reactive",
                    argValue = "ref_Reactive",
                    usedComponentID = UUID.fromString("345878c9-4398-4779-82f3-0fa477a99de6"),
                ),
                ArgumentModel(
                    argName = "ref_Frame",
                    argValue = "ref_Frame",
                    usedComponentID = UUID.fromString("345878c9-4398-4779-82f3-0fa477a99de6"),
                ),
                ArgumentModel(
                    argName = "gripper_wait_Time",
                    argValue = "gripper_wait_Time",
                    usedComponentID = UUID.fromString("33d00283-9309-4e60-b018-b94ae40e6b68"),
                ),
                ArgumentModel(
                    argName = "MoveFn",
                    argValue = "MoveFn",
                    usedComponentID = UUID.fromString("35e412ae-1e69-4c82-8373-b90c04441030"),
                ),
                ArgumentModel(
                    argName = "CaloffsetPos",
                    argValue = "CaloffsetPos",
                    usedComponentID = UUID.fromString("dcfab8a1-5285-490e-bb6c-a88d8bc71a08"),
                ),
                ArgumentModel(
                    argName = "PatternCount",
                    argValue = "PatternCount",
                    usedComponentID = UUID.fromString("85dfc626-bb02-408a-b4a1-2858325539dc"),
                ),
                ArgumentModel(
                    argName = "ToolWeight_Name",
                    argValue = "ToolWeight_Name",
                    usedComponentID = UUID.fromString("cc9d5142-af9c-493e-aee7-5f4ce7a963d9"),
                ),
                ArgumentModel(
                    argName = "TCP_Setting_Flag",
                    argValue = "TCP_Setting_Flag",
                    usedComponentID = UUID.fromString("37c26f5a-cffe-474a-abe7-9a24f9afcb8e"),
                ),
                ArgumentModel(
                    argName = "TCP_Name",
                    argValue = "wciplace",
                    usedComponentID = UUID.fromString("ef7f6756-1a34-4b79-9a23-795a4e8c8780"),
                ),
                ArgumentModel(
                    argName = "task_Vel",
                    argValue = "task_Vel",
                    usedComponentID = UUID.fromString("0e32f521-10a9-444e-a3ad-b76e1432ec56"),
                ),
                ArgumentModel(
                    argName = "task_Acc",
                    argValue = "task_Acc",
                    usedComponentID = UUID.fromString("af16c33d-5da9-484d-b91d-179a9c5c72c4"),
                ),
            ),
            resVariable = "",
            skillName = """
                |# Place Skill Start
                |def Place(ref_Pos_Temp, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Reactive, ref_Mod, PatternCount, task_Vel, task_Acc, TCP_Setting_Flag, TCP_Name, gripper_wait_Time, ToolWeight_Name, MoveFn, CaloffsetPos):
                |    # Initial setting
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
                |    ref_Vel = task_Vel
                |    ref_Acc = task_Acc
                |    # Approach Motion
                |    app_Dist = [0, 0, 0] 
                |    app_Vel = ref_Vel
                |    app_Acc = ref_Acc
                |    app_Time = ref_Time
                |    app_Radius = ref_Radius
                |    # Retract Motion
                |    ret_Dist = [0, 0, 0]  
                |    ret_Vel = ref_Vel  
                |    ret_Acc = ref_Acc  
                |    ret_Time = ref_Time 
                |    ret_Radius = ref_Radius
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
                |    # Pattern
                |    if DR_pattern_On == True:
                |        patternIndex = PatternCount 
                |        app_ret_frame = DR_TOOL
                |        ref_Pos, app_Pose, ret_Pose = getPatternPose(patternIndex, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, app_ret_frame, CaloffsetPos)    
                |        #tp_log("ref_Pos = {0}".format(ref_Pos))
                |        ref_Time = 0 # Reference Pose
                |        ref_Radius = 0 # Reference Pose
                |        ref_Frame = DR_ref_frame  # Reference Pose 
                |        ref_Reactive = DR_MV_RA_DUPLICATE # Reference Pose
                |        ref_Mod = DR_MV_MOD_ABS # Reference Pose
                |
                |    # Exception
                |    if ref_Radius > 0 or ref_Mod == DR_MV_MOD_REL:
                |        if ref_Radius > 0: 
                |            tp_popup("Blending radius in the Reterence Pose UI is not supported!", DR_PM_ALARM)
                |        if ref_Mod == DR_MV_MOD_REL:
                |            tp_popup("Relative Mode in the Reterence Pose UI is not supported!", DR_PM_ALARM)
                |    else: 
                |        # Approach Motion Setting
                |        if DR_pattern_On == True:
                |            MoveFn(mType, app_Pose, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                |
                |        # Task
                |        MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                |        #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)
                |        if ToolWeight_Name != None:
                |            set_tool(ToolWeight_Name)
                |        Release() 
                |        wait(gripper_wait_Time)
                |
                |        set_ref_coord(ref_Frame)
                |        # Retract Motion Setting
                |        if DR_pattern_On == True:
                |            MoveFn(mType, ret_Pose, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                """.trimMargin()
        )
    )
)

/**
 * Builds the tree's root node, forwarding screenSide as visible and passing id, name and nameCode
 * unchanged. The tree calls it once, with an empty name, a null nameCode and screenSide false, so
 * the root is created not visible. Every other node is attached beneath it by the nested
 * skillTreeOf calls, not by any field of this node. Each child group passes screenSide true, while
 * the three function components also pass false, so they are built not visible like the root.
 */
private fun Main(id: java.util.UUID, name: String, nameCode: String?, screenSide: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = nameCode, visible = screenSide)
/**
 * Builds the workcell item picker. parameterID is passed on as nameCode and wciTabTitle as
 * variableName, unlike the other helpers here, where nameCode maps to nameCode. In the tree,
 * parameterID is W_TP_00231_01 and wciTabTitle is wciplace. The Place component's TCP_Name
 * argument carries the same wciplace text together with this picker's id. The script passes
 * TCP_Name to set_tcp only when TCP_Setting_Flag is True. If wciTabTitle is renamed without also
 * changing that argument, the two strings no longer match.
 */
private fun WorkcellItemSelectionComponent(id: java.util.UUID, name: String, parameterID: String?, screenSide: Boolean, wciTabTitle: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = id, name = name, nameCode = parameterID, visible = screenSide, variableName = wciTabTitle)
/**
 * Builds a position group, forwarding screenSide as visible and command as groups, a map from UUID
 * to UUID. The tree passes an empty map and nests the Movel reference pose as this group's only
 * child, so that pose is shown inside this group on the screen side.
 */
private fun Position(id: java.util.UUID, name: String, nameCode: String?, screenSide: Boolean, command: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = name, nameCode = nameCode, visible = screenSide, groups = command)
/**
 * Builds the reference pose and renames most parameters on the way. The Origin strings go to pos,
 * vel, acc, time, radius, ref and mod, except refReactiveOrigin, which goes to operatingMode. node
 * goes to simpleType, and refPos, refVel, refAcc, refTime and refRadius go to ra, appModVal,
 * positionSetPosj, positionSetPosx and positionSetSolutionSpace. chuckAlign is always null. The
 * signature order differs from the call's order, which works only because the tree passes every
 * argument by name. Origin strings such as ref_Pos_Temp are the variable names that the function
 * components' arguments read with this component's id.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, screenSide: Boolean, node: Boolean, refPosOrigin: String?, refVelOrigin: String?, refAccOrigin: String?, refTimeOrigin: String?, refRadiusOrigin: String?, refFrameOrigin: String?, refModOrigin: String?, refPos: String?, refVel: String?, refReactiveOrigin: String?, refAcc: String?, refTime: String?, refRadius: String?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = screenSide, simpleType = node, pos = refPosOrigin, vel = refVelOrigin, acc = refAccOrigin, time = refTimeOrigin, radius = refRadiusOrigin, ref = refFrameOrigin, mod = refModOrigin, ra = refPos, appModVal = refVel, operatingMode = refReactiveOrigin, positionSetPosj = refAcc, positionSetPosx = refTime, positionSetSolutionSpace = refRadius, chuckAlign = null)
/**
 * Builds an option group, forwarding screenSide as visible and the other values unchanged. The
 * tree uses it twice. Task Setting holds the repeat value and the velocity and acceleration
 * inputs. Gripper Setting holds the TCP toggle, the wait time input and the tool weight. The
 * members of each group are the skillTreeOf calls nested beside it, so moving an input into
 * another group means moving its skillTreeOf call. No field here changes when that happens.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, nameCode: String?, screenSide: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = nameCode, visible = screenSide)
/**
 * Builds a repeat counter, and its resVariable becomes valueAssignName. The tree assigns
 * PatternCount, which the Place component reads through an argument carrying this component's id.
 * The script uses it as the pattern index only when DR_pattern_On is True. For example, with
 * DR_row 2, DR_column 3 and DR_stack 2 the total is 12, so a count of 13 selects index 13 % 12 =
 * 1. That index is first looked up in DR_modified_index. Only when that lookup raises does the
 * script call get_pattern_point and transform the result back into DR_ref_frame.
 */
private fun RepeatValue(id: java.util.UUID, name: String, nameCode: String?, screenSide: Boolean, resVariable: String?) = dra.dsl.skill.RepeatValue(id = id, name = name, nameCode = nameCode, visible = screenSide, valueAssignName = resVariable)
/**
 * Builds a labelled numeric input, passing labelNameCode as labelCode, resVariable as
 * valueAssignName and userInputType as type. The tree makes three, each with one DoubleRange.
 * task_Vel defaults to 100 within 0.001 to 8000.0 mm/s, task_Acc defaults to 0.1 within 0.001 to
 * 20.0, and gripper_wait_Time defaults to 0.5 within 0.0 to 10000.0 seconds. The defaults are
 * strings, and nothing here checks them against the range. The script multiplies task_Acc by 1000,
 * so the default 0.1 becomes 100 before it replaces ref_Acc. task_Vel replaces ref_Vel as it is.
 */
private fun InputInline(id: java.util.UUID, name: String, nameCode: String?, screenSide: Boolean, labelNameCode: dra.common.view.NameCode, defaultValue: String?, resVariable: String?, userInputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = nameCode, visible = screenSide, labelCode = labelNameCode, defaultValue = defaultValue, valueAssignName = resVariable, type = userInputType, unit = unit)
/**
 * Builds an on/off toggle, forwarding defaultState as defaultValue, labelNameCode as labelCode and
 * resVariable as valueAssignName. The tree's single toggle writes TCP_Setting_Flag and starts on.
 * The Place script compares that flag with True and only then calls set_tcp with TCP_Name, before
 * any motion. When the toggle is off, set_tcp is not called at all, so the approach, place and
 * retract moves run without it.
 */
private fun ToggleButton(id: java.util.UUID, name: String, nameCode: String?, screenSide: Boolean, labelNameCode: dra.common.view.NameCode, defaultState: Boolean, resVariable: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = nameCode, visible = screenSide, labelCode = labelNameCode, defaultValue = defaultState, valueAssignName = resVariable)
/**
 * Builds the tool weight selector, forwarding parameterID as assign and tcpSetting as required.
 * The tree assigns ToolWeight_Name and passes required as false. The Place script calls set_tool
 * with that value only when it is not None. That call comes after the move to ref_Pos and before
 * Release and the gripper wait, so a None value skips only the tool change and leaves the rest of
 * the sequence unchanged.
 */
private fun ToolWeight(id: java.util.UUID, name: String, nameCode: String?, screenSide: Boolean, parameterID: String?, tcpSetting: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = name, nameCode = nameCode, visible = screenSide, assign = parameterID, required = tcpSetting)
/**
 * Builds a function call node: identifier becomes funPrimaryKey, argument becomes argumentList,
 * resVariable becomes outputName and skillName becomes drl. CaloffsetPos and MoveFn pass a null
 * skillName and name pos_Trans and res_Move as outputs, and only Place passes script text. That
 * script pops an alarm and makes no move when ref_Radius is above 0 or ref_Mod is relative.
 * Otherwise it approaches if DR_pattern_On is True, moves to ref_Pos, releases and waits
 * gripper_wait_Time. It then sets the reference frame and, again only with the pattern on,
 * retracts. Each name in its def appears once in Place's argument list, in another order.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, nameCode: String?, screenSide: Boolean, identifier: Pair<java.util.UUID, java.util.UUID>, argument: List<dra.dsl.skill.ArgumentModel>, resVariable: String?, skillName: String?) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = nameCode, visible = screenSide, funPrimaryKey = identifier, argumentList = argument, outputName = resVariable, drl = skillName)
/**
 * Builds one argument binding, in which argName becomes name, argValue becomes variable and
 * usedComponentID becomes compId. argValue is typed Any, though every call in this file passes a
 * string. When compId is set, the value names a variable of that component, such as ref_Pos_Temp
 * with the Movel id. When compId is null, the value is script text used as written, such as
 * "movel" with its quotes, None or [0,0,0]. Changing a component id in the tree means changing
 * every binding that names that id.
 */
private fun ArgumentModel(argName: String, argValue: Any, usedComponentID: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = argName, variable = argValue, compId = usedComponentID)
