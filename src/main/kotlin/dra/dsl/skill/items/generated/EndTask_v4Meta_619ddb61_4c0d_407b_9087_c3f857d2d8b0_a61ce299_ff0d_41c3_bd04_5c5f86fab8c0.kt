package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.AccordionToggleComponent
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.MeterAccelerationPerSecond
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * The skillId pair is built as first UUID to second UUID. Swapping the two would give a different
 * Pair, even though the object name still carries both values.
 */
@SubId("ef028599-87f5-4233-a7e4-4dbc59cf0b6f")
public object EndTask_v4Meta_619ddb61_4c0d_407b_9087_c3f857d2d8b0_a61ce299_ff0d_41c3_bd04_5c5f86fab8c0 :
    SkillMeta(
    primaryKey = (
            UUID.fromString("619ddb61-4c0d-407b-9087-c3f857d2d8b0") to
            UUID.fromString("a61ce299-ff0d-41c3-bd04-5c5f86fab8c0")
            ),
    name = "EndTask_v4",
    nameCode = NameCode("EndTask_v4"),
    iconCode = "endTask",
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
 * The tree is built once at top level, and each entry's id is the key that other entries point
 * back to. Every ArgumentModel noneVariable below repeats the id of the input, accordion or
 * function whose value it passes, so if an id changes, every ArgumentModel that copies it must
 * change too.
 */
private val tree: SkillTree = skillTreeOf(
        Main(
                id = UUID.fromString("318d6c21-99fb-4c39-976e-a252fdb347ad"),
                code = "",
                override_blockCode = null,
                private = false
        ),
        skillTreeOf(
                WorkcellItemSelectionComponent(
                        id = UUID.fromString("8fc1aaf8-9ea7-4544-93c8-6c93e087ae70"),
                        label = "Tool",
                        value = "W_TP_00231_01",
                        private = true,
                        tag = "wciEnd"
                )
        ),
        skillTreeOf(
                WorkcellItemSelectionComponent(
                        id = UUID.fromString("8fc1aaf8-9ea7-4544-93c8-6c93e087ae71"),
                        label = "Pattern",
                        value = "W_TP_00544_01",
                        private = true,
                        tag = "patternEnd"
                )
        ),
        skillTreeOf(
                AccordionToggleComponent(
                        id = UUID.fromString("e6b1323b-8929-4aed-aab7-67af9076f0ac"),
                        label = "",
                        header = "Retract Pose Setting",
                        userEditable = true,
                        name = "Retract_Setting_Flag",
                        private = true
                ),
                skillTreeOf(
                        LongText(
                                id = UUID.fromString("4ea09884-3e07-42e2-bda7-dcf180335239"),
                                label = "Description",
                                value = null,
                                userEditable = true,
                                tag = "During pattern setting, the retract distance set in the pallet UI is applied."
                        )
                ),
                skillTreeOf(
                        InputInline(
                                id = UUID.fromString("6216b873-5fb2-408f-b223-7566c3cb532b"),
                                label = "Retract Distance [x, y, z]",
                                value = null,
                                userEditable = true,
                                name = NameCode("Retract Distance [x, y, z]"),
                                default = "[0, 0, -100]",
                                private = "ret_Dist",
                                input = null,
                                unit = null
                        )
                ),
                skillTreeOf(
                        InputInline(
                                id = UUID.fromString("b51a4135-48eb-4310-a2bc-a6e999330704"),
                                label = "Velocity for Retract Pose",
                                value = null,
                                userEditable = true,
                                name = NameCode("Velocity for Retract Pose"),
                                default = "100",
                                private = "ret_Vel",
                                input = UserInputType.UserInputDouble(
                                        listOf(
                                                DoubleRange(
                                                        UUID.fromString("11bfe0c4-e442-46e1-92ca-696ccf9f1f3a"),
                                                        0.001,
                                                        8000.0
                                                )
                                        )
                                ),
                                unit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
                        )
                ),
                skillTreeOf(
                        InputInline(
                                id = UUID.fromString("0df83336-d501-402f-9fab-a43152f9f30a"),
                                label = "Acceleration for Retract Pose",
                                value = null,
                                userEditable = true,
                                name = NameCode("Acceleration for Retract Pose"),
                                default = "0.1",
                                private = "ret_Acc",
                                input = UserInputType.UserInputDouble(
                                        listOf(
                                                DoubleRange(
                                                        UUID.fromString("5b2bed20-36f3-47a1-afa9-3ff7d2e8ead3"),
                                                        0.001,
                                                        20.0
                                                )
                                        )
                                ),
                                unit = UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
                        )
                ),
                skillTreeOf(
                        InputInline(
                                id = UUID.fromString("eae2c15f-fbec-4966-b24b-7269fe9c4f6e"),
                                label = "Motion Time for Retract Pose",
                                value = null,
                                userEditable = true,
                                name = NameCode("Motion Time for Retract Pose"),
                                default = "0",
                                private = "ret_Time",
                                input = UserInputType.UserInputDouble(
                                        listOf(
                                                DoubleRange(
                                                        UUID.fromString("4ff444d3-782b-4ab1-9474-69c98077b61c"),
                                                        0.0,
                                                        10000.0
                                                )
                                        )
                                ),
                                unit = UserInputTypeUnit.Defined(Second)
                        )
                ),
                skillTreeOf(
                        InputInline(
                                id = UUID.fromString("166231e9-6ed7-421d-9c91-62852385e61c"),
                                label = "Blending Radius to Retract Pose",
                                value = null,
                                userEditable = true,
                                name = NameCode("Blending Radius to Retract Pose"),
                                default = "0",
                                private = "ret_Radius",
                                input = UserInputType.UserInputDouble(
                                        listOf(
                                                DoubleRange(
                                                        UUID.fromString("c4234b48-39b7-4be5-8331-c33532142a64"),
                                                        0.0,
                                                        1000.0
                                                )
                                        )
                                ),
                                unit = UserInputTypeUnit.Defined(MilliMeter)
                        )
                )
        ),
        skillTreeOf(
                GlobalVariableComponent(
                        id = UUID.fromString("c0cedd38-a5a3-473c-b433-ee2081ff3e7f"),
                        label = "prev_Coordinate",
                        value = null,
                        userEditable = true,
                        tag = "DR_BASE"
                )
        ),
        skillTreeOf(
                GlobalVariableComponent(
                        id = UUID.fromString("90013733-74ce-4a08-a995-2884f0d6e3b3"),
                        label = "prev_tool_wait_Time",
                        value = null,
                        userEditable = true,
                        tag = "0.5"
                )
        ),
        skillTreeOf(
                GlobalVariableComponent(
                        id = UUID.fromString("d1fac5f6-c703-4579-9e67-22cbb1707753"),
                        label = "prev_PatternCount",
                        value = null,
                        userEditable = true,
                        tag = "0"
                )
        ),
        skillTreeOf(
                GlobalVariableComponent(
                        id = UUID.fromString("2faebc96-7e82-4a67-a633-21fcf124c991"),
                        label = "prev_one_point_Task",
                        value = null,
                        userEditable = true,
                        tag = "None"
                )
        ),
        skillTreeOf(
                GlobalVariableComponent(
                        id = UUID.fromString("94274d1d-e9ea-482b-a209-865d7df6f79d"),
                        label = "prev_ref_Radius",
                        value = null,
                        userEditable = true,
                        tag = "0"
                )
        ),
        skillTreeOf(
                GlobalVariableComponent(
                        id = UUID.fromString("cf440fbd-1584-4d25-b20b-34552f6c3109"),
                        label = "prev_ref_Mod",
                        value = null,
                        userEditable = true,
                        tag = "DR_MV_MOD_ABS"
                )
        ),
        skillTreeOf(
                FunctionComponent(
                        id = UUID.fromString("9f815a24-ade1-434b-b5de-989524bde082"),
                        label = "CaloffsetPos",
                        value = null,
                        private = false,
                        tag = Pair(
                                UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"),
                                UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")
                        ),
                        arg = listOf(ArgumentModel(label="ref_Pos", value="None", noneVariable = null), ArgumentModel(label="offset_Dist", value="ret_Dist", noneVariable = UUID.fromString("6216b873-5fb2-408f-b223-7566c3cb532b")), ArgumentModel(label="offset_Frame", value="DR_TOOL", noneVariable = null), ArgumentModel(label="ref_Frame", value="None", noneVariable = null)),
                        retVal = "pos_Trans",
                        retName = null
                )
        ),
        skillTreeOf(
                FunctionComponent(
                        id = UUID.fromString("6479f527-a225-4f97-bccc-34286b1a5ac3"),
                        label = "MoveFn",
                        value = null,
                        private = false,
                        tag = Pair(
                                UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"),
                                UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")
                        ),
                        arg = listOf(ArgumentModel(label="mType", value="\"movel\"", noneVariable = null), ArgumentModel(label="ref_Pos", value="None", noneVariable = null), ArgumentModel(label="ref_Vel", value="ret_Vel", noneVariable = UUID.fromString("b51a4135-48eb-4310-a2bc-a6e999330704")), ArgumentModel(label="ref_Acc", value="ret_Acc", noneVariable = UUID.fromString("0df83336-d501-402f-9fab-a43152f9f30a")), ArgumentModel(label="ref_Time", value="ret_Time", noneVariable = UUID.fromString("eae2c15f-fbec-4966-b24b-7269fe9c4f6e")), ArgumentModel(label="ref_Radius", value="ret_Radius", noneVariable = UUID.fromString("166231e9-6ed7-421d-9c91-62852385e61c")), ArgumentModel(label="ref_Frame", value="DR_BASE", noneVariable = null), ArgumentModel(label="ref_Mod", value="DR_MV_MOD_ABS", noneVariable = null), ArgumentModel(label="ref_Reactive", value="DR_MV_RA_DUPLICATE", noneVariable = null), ArgumentModel(label="ref_Apptype", value="None", noneVariable = null), ArgumentModel(label="ref_Sol", value="None", noneVariable = null), ArgumentModel(label="sync_Mode", value="\"sync\"", noneVariable = null)),
                        retVal = "res_Move",
                        retName = null
                )
        ),
        skillTreeOf(
                FunctionComponent(
                        id = UUID.fromString("033c662b-3a3d-4a1d-bb27-a947a1f5f831"),
                        label = "AppRet_Motion",
                        value = null,
                        private = false,
                        tag = Pair(
                                UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"),
                                UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")
                        ),
                        arg = listOf(ArgumentModel(label="app_ret_Dist", value="ret_Dist", noneVariable = UUID.fromString("6216b873-5fb2-408f-b223-7566c3cb532b")), ArgumentModel(label="ref_Pos", value="None", noneVariable = null), ArgumentModel(label="AppRet_Vel", value="ret_Vel", noneVariable = UUID.fromString("b51a4135-48eb-4310-a2bc-a6e999330704")), ArgumentModel(label="AppRet_Acc", value="ret_Acc", noneVariable = UUID.fromString("0df83336-d501-402f-9fab-a43152f9f30a")), ArgumentModel(label="AppRet_Time", value="ret_Time", noneVariable = UUID.fromString("eae2c15f-fbec-4966-b24b-7269fe9c4f6e")), ArgumentModel(label="AppRet_Radius", value="ret_Radius", noneVariable = UUID.fromString("166231e9-6ed7-421d-9c91-62852385e61c")), ArgumentModel(label="ref_Frame", value="None", noneVariable = null), ArgumentModel(label="ref_Mod", value="None", noneVariable = null), ArgumentModel(label="ref_Reactive", value="None", noneVariable = null), ArgumentModel(label="CaloffsetPos", value="CaloffsetPos", noneVariable = UUID.fromString("9f815a24-ade1-434b-b5de-989524bde082")), ArgumentModel(label="MoveFn", value="MoveFn", noneVariable = UUID.fromString("6479f527-a225-4f97-bccc-34286b1a5ac3"))),
                        retVal = "res_AppRet",
                        retName = null
                )
        ),
        skillTreeOf(
                FunctionComponent(
                        id = UUID.fromString("05f46a89-6486-40f8-92c2-6bf0266125c1"),
                        label = "End_Task",
                        value = null,
                        private = false,
                        tag = Pair(
                                UUID.fromString("4bdff81b-1767-448e-bbc8-a98c83f07823"),
                                UUID.fromString("3252f2a9-19d5-47dd-97b6-6d5e7665c553")
                        ),
                        arg = listOf(ArgumentModel(label="Retract_Setting_Flag", value="Retract_Setting_Flag", noneVariable = UUID.fromString("e6b1323b-8929-4aed-aab7-67af9076f0ac")), ArgumentModel(label="ret_Dist", value="ret_Dist", noneVariable = UUID.fromString("6216b873-5fb2-408f-b223-7566c3cb532b")), ArgumentModel(label="ret_Vel", value="ret_Vel", noneVariable = UUID.fromString("b51a4135-48eb-4310-a2bc-a6e999330704")), ArgumentModel(label="ret_Acc", value="ret_Acc", noneVariable = UUID.fromString("0df83336-d501-402f-9fab-a43152f9f30a")), ArgumentModel(label="ret_Time", value="ret_Time", noneVariable = UUID.fromString("eae2c15f-fbec-4966-b24b-7269fe9c4f6e")), ArgumentModel(label="ret_Radius", value="ret_Radius", noneVariable = UUID.fromString("166231e9-6ed7-421d-9c91-62852385e61c")), ArgumentModel(label="MoveFn", value="MoveFn", noneVariable = UUID.fromString("6479f527-a225-4f97-bccc-34286b1a5ac3")), ArgumentModel(label="AppRet_Motion", value="AppRet_Motion", noneVariable = UUID.fromString("033c662b-3a3d-4a1d-bb27-a947a1f5f831")), ArgumentModel(label="CaloffsetPos", value="CaloffsetPos", noneVariable = UUID.fromString("9f815a24-ade1-434b-b5de-989524bde082"))),
                        retVal = "",
                        retName = """
                                |###################################
                                |# CopyRight 2021 by AcmeMachines
                                |###################################
                                |# EndTask Skill 
                                |# WCI: Tool
                                |# WCI Action List: Run(), Stop()
                                |# Global Function List: MoveFn(), AppRet_Motion(), CaloffsetPos() 
                                |def End_Task(Retract_Setting_Flag,ret_Dist,ret_Vel,ret_Acc,ret_Time,ret_Radius,CaloffsetPos,MoveFn,AppRet_Motion):
                                |    ##################
                                |    # Initial setting
                                |    # Global Variable List
                                |    global prev_Coordinate, prev_tool_wait_Time, prev_PatternCount, prev_one_point_Task, prev_ref_Radius, prev_ref_Mod
                                |    # Change Acc. Unit (m/s^2 --> mm/s^2)
                                |    ret_Acc = ret_Acc*1000
                                |    # Motion variable setting
                                |    mType = "movel" 
                                |    sync_Mode = "sync"
                                |    ref_Apptype = None
                                |    ref_Sol = None
                                |    ref_Mod = DR_MV_MOD_ABS
                                |    ref_Reactive = DR_MV_RA_DUPLICATE
                                |    # Stop_Pos variable setting
                                |    stop_Pos = None
                                |    # Deactivated Retract Motion: Variable setting 
                                |    if  Retract_Setting_Flag == False:    
                                |        ret_Dist = [0, 0, 0]  
                                |        ret_Vel = 0  
                                |        ret_Acc = 0  
                                |        ret_Time = 0 
                                |        ret_Radius = 0
                                |    # Generate Pattern Pose
                                |    def getPatternPose(count, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, DR_app_ret_frame, CaloffsetPos):
                                |        if DR_pallet_pos2 == None:
                                |            DR_pallet_pos2 = DR_pallet_pos1
                                |        if DR_pallet_pos3 == None:
                                |            DR_pallet_pos3 =  DR_pallet_pos1
                                |        if DR_pallet_pos4 == None:
                                |            DR_pallet_pos4 = DR_pallet_pos2
                                |        # TeachPose
                                |        pos1 = coord_transform(DR_pallet_pos1, DR_ref_frame, DR_BASE)
                                |        pos2 = coord_transform(DR_pallet_pos2, DR_ref_frame, DR_BASE)
                                |        pos3 = coord_transform(DR_pallet_pos3, DR_ref_frame, DR_BASE)
                                |        pos4 = coord_transform(DR_pallet_pos4, DR_ref_frame, DR_BASE)
                                |        # Total count
                                |        if DR_direction < 2: # Normal Pallet
                                |            total_count = DR_row * DR_column * DR_stack
                                |        else: # Rhombus Pallet
                                |            total_count = (DR_row * DR_column - int(DR_row/2)) * DR_stack
                                |        index = count % total_count 
                                |        try : 
                                |            idx = DR_modified_index.index(index)
                                |            Pallet_Pose = DR_modified_point[idx]
                                |        except :
                                |            PalletPose_Base = get_pattern_point(pos1, pos2, pos3, pos4, index, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset)
                                |            Pallet_Pose = coord_transform(PalletPose_Base,DR_BASE,DR_ref_frame)
                                |        Pallet_posApp = CaloffsetPos(Pallet_Pose, DR_distApp, DR_app_ret_frame, DR_ref_frame)  
                                |        Pallet_posRet = CaloffsetPos(Pallet_Pose, DR_distRet, DR_app_ret_frame, DR_ref_frame)
                                |        return Pallet_Pose, Pallet_posApp, Pallet_posRet   
                                |    # Pattern    
                                |    if DR_pattern_On == True:
                                |        # Retract distances in skill property are ignored!
                                |        patternIndex = int(prev_PatternCount) 
                                |        app_ret_frame = DR_TOOL
                                |        ref_Pos, app_Pose, ret_Pose = getPatternPose(patternIndex, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, app_ret_frame, CaloffsetPos)    
                                |        #tp_log("ref_Pos = {0}".format(ref_Pos)) # Check Value 
                                |    # Final setting
                                |    Stop() # WCI Action
                                |    wait(prev_tool_wait_Time) 
                                |    release_force() # Stop force control
                                |    release_compliance_ctrl() # Stop compliance control
                                |    set_ref_coord(prev_Coordinate) # Change Coordinate: ref_Frame
                                |    ###############
                                |    # Motion Start
                                |    # Exception for using relative motion and blending motion of Reference Pose
                                |    if prev_ref_Radius > 0 or prev_ref_Mod == DR_MV_MOD_REL:
                                |        if prev_ref_Radius > 0: 
                                |            tp_popup("Blending radius in the Reference Pose UI is not supported!", DR_PM_ALARM)
                                |        if prev_ref_Mod == DR_MV_MOD_REL:
                                |            tp_popup("Relative Mode in the Reference Pose UI is not supported!", DR_PM_ALARM)
                                |    else:
                                |        stop_Pos, stop_sol = get_current_posx(prev_Coordinate) # Save current pose
                                |        if DR_pattern_On == True and prev_one_point_Task == False:
                                |            tp_popup("If the One_Point_Task is not chosen, the Pattern cannot be used!", DR_PM_ALARM)
                                |        else:
                                |            # Activated Retract Motion 
                                |            if Retract_Setting_Flag == True:
                                |                if DR_pattern_On == True: # With pattern
                                |                    #MoveFn(mType, ret_Pose, ret_Vel, ret_Acc, ret_Time, ret_Radius, prev_Coordinate, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                                |                    AppRet_Motion(DR_distRet, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, prev_Coordinate, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
                                |                else: # Without pattern
                                |                    AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, prev_Coordinate, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
                                |                    
                                """.trimMargin()
                )
        )
)

private fun Main(id: java.util.UUID, code: String, override_blockCode: String?, private: Boolean) = dra.dsl.skill.Main(id = id, name = code, nameCode = override_blockCode, visible = private)
private fun WorkcellItemSelectionComponent(id: java.util.UUID, label: String, value: String?, private: Boolean, tag: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = id, name = label, nameCode = value, visible = private, variableName = tag)
private fun AccordionToggleComponent(id: java.util.UUID, label: String, header: String?, userEditable: Boolean, name: String?, private: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = label, nameCode = header, visible = userEditable, variableName = name, isChecked = private)
private fun LongText(id: java.util.UUID, label: String, value: String?, userEditable: Boolean, tag: String?) = dra.dsl.skill.LongText(id = id, name = label, nameCode = value, visible = userEditable, message = tag)
private fun InputInline(id: java.util.UUID, label: String, value: String?, userEditable: Boolean, name: dra.common.view.NameCode, default: String?, private: String?, input: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = label, nameCode = value, visible = userEditable, labelCode = name, defaultValue = default, valueAssignName = private, type = input, unit = unit)
private fun GlobalVariableComponent(id: java.util.UUID, label: String, value: String?, userEditable: Boolean, tag: Any) = dra.dsl.skill.GlobalVariableComponent(id = id, name = label, nameCode = value, visible = userEditable, value = tag)
private fun FunctionComponent(id: java.util.UUID, label: String, value: String?, private: Boolean, tag: Pair<java.util.UUID, java.util.UUID>, arg: List<dra.dsl.skill.ArgumentModel>, retVal: String?, retName: String?) = dra.dsl.skill.FunctionComponent(id = id, name = label, nameCode = value, visible = private, funPrimaryKey = tag, argumentList = arg, outputName = retVal, drl = retName)
private fun ArgumentModel(label: String, value: Any, noneVariable: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = label, variable = value, compId = noneVariable)
