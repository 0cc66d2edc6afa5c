/*
 * Registers MultiPassMoveC_v1 and builds its private skill tree. The tree collects task velocity
 * and acceleration, a repeat count and a note of system variable names, then runs the
 * multipass_run_movec Python template. Each input's id is reused as an ArgumentModel's
 * actualArgumentId, so the value entered in that input fills the matching Python parameter;
 * ref_Frame has no input and is given DR_BASE. Each call offsets the three System_multi points for
 * one pass and makes one movel, to the start point raised by g_offset_Z, at task_Vel and task_Acc,
 * followed by wait(g_wait_time). It shares the System_multi_* and g_*_point globals with
 * multipass_clear.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State.Developing

import java.util.UUID
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeterAccelerationPerSecond
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf

/**
 * Registers MultiPassMoveC_v1 in "airblow" for the same four robot models. The id pair repeats the
 * UUIDs in the object's name, so change them together.
 */
@SubId("03e0914b-3649-41a9-aa95-4a2816b0ad62")
object MultiPassMoveC_v1Meta_6c7d4e96_2c68_4d3f_a4e6_ccfa6c5ba4ae_7ce5d255_14cb_48a4_b9eb_4c08ac844018 : SkillMeta(
    primaryKey = UUID.fromString("6c7d4e96-2c68-4d3f-a4e6-ccfa6c5ba4ae") to UUID.fromString("7ce5d255-14cb-48a4-b9eb-4c08ac844018"),
    name = "MultiPassMoveC_v1",
    nameCode = NameCode("MultiPassMoveC_v1"),
    iconCode = "airblow",
    skillTree = multiPassMoveCTree,
    workcellTypePrimaryKeys = emptyList(),
    state = Developing,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
)

/**
 * When repeat_CNT is 0, the template first saves the current System_multi points into
 * g_start_point, g_mid_point and g_end_point. On every pass it then restores System_multi from
 * those saved points, so offsets do not pile up across passes. repeat_CNT picks one of ten
 * entries, 0 to 9, from offset_pose and set_reverse; entry 0 is a zero offset with no reversal.
 * For example, with repeat_CNT 2 and g_Reverse2 True, all three points are shifted by g_offsetPx2
 * and then start and end swap. The rx, ry, rz part is reordered to rz, ry, rx and turned into ZYZ
 * angles by rpy2eul before trans applies the offset.
 */
private val multiPassMoveCTree = skillTreeOf(
    Main(
        id = UUID.fromString("248d0f90-20a9-42e1-b222-2503c81035f8"),
        name = "",
        null,
        fallibility = false,
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("01147da2-8f8e-4c26-a729-63f8e85ddb30"),
            name = "Task Setting",
            null,
            fallibility = true
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("2d660652-f8e0-47cd-b594-a7c2ca4dd55a"),
                name = "Task Velocity",
                null,
                fallibility = true,
                desc = NameCode("Task Velocity"),
                defaultValue = "100",
                variableName = "task_Vel",
                inputType = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("9eb1eafe-93ba-4f96-b300-73270dfbee81"),
                            min = 0.0,
                            max = 1000.0,
                        )
                    )
                ),
                inputTypeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("9fcf9918-8efe-4df2-a9dd-7c2bf83bcf91"),
                name = "Task Acceleration",
                null,
                fallibility = true,
                desc = NameCode("Task Acceleration"),
                defaultValue = "200",
                variableName = "task_Acc",
                inputType = UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("96814a57-a30a-4f1a-af21-66c50bb5245b"),
                            min = 0.0,
                            max = 1000.0,
                        )
                    )
                ),
                inputTypeUnit = UserInputTypeUnit.Defined(MilliMeterAccelerationPerSecond)
            )
        ),
    ),
    skillTreeOf(
        RepeatValue(
            id = UUID.fromString("bcc8f079-6985-4a4c-92c4-47512bad534f"),
            name = "Repeat_Count",
            null,
            fallibility = true,
            variableName = "repeat_CNT"
        )
    ),
    skillTreeOf(
        LongText(
            id = UUID.fromString("089aa50a-8009-41b3-a65a-179ede1029ad"),
            name = "System Variable Name",
            null,
            fallibility = true,
            desc = """
            |[System Variable Name]
            |Start Point: System_multi_start
            |Mid Point: System_multi_mid
            |End Point :System_multi_end
            """.trimMargin(),
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
            name = "multipass_run_movec",
            null,
            fallibility = false,
            fallibilityId = Pair(UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"), UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")),
            actualArgumentGroup = listOf(
                ArgumentModel(
                    name = "task_Vel",
                    variableName = "task_Vel",
                    actualArgumentId = UUID.fromString("2d660652-f8e0-47cd-b594-a7c2ca4dd55a"),
                ),
                ArgumentModel(
                    name = "task_Acc",
                    variableName = "task_Acc",
                    actualArgumentId = UUID.fromString("9fcf9918-8efe-4df2-a9dd-7c2bf83bcf91"),
                ),
                ArgumentModel(
                    name = "repeat_CNT",
                    variableName = "repeat_CNT",
                    actualArgumentId = UUID.fromString("bcc8f079-6985-4a4c-92c4-47512bad534f"),
                ),
                ArgumentModel(
                    name = "ref_Frame",
                    variableName = "DR_BASE",
                    actualArgumentId = null,
                )
            ),
            templateText = "",
            pythonTemplate = """
            |###################################
            |# CopyRight 2023 by ExampleCorp
            |###################################
            |# Scrape Skill 
            |# WCI: None
            |# WCI Action List: None
            |def multipass_run_movec(task_Vel,task_Acc,repeat_CNT,ref_Frame):
            |    global g_offsetPx1, g_offsetPx2, g_offsetPx3, g_offsetPx4, g_offsetPx5, g_offsetPx6, g_offsetPx7, g_offsetPx8, g_offsetPx9
            |    global g_Reverse1, g_Reverse2, g_Reverse3, g_Reverse4, g_Reverse5, g_Reverse6, g_Reverse7, g_Reverse8, g_Reverse9
            |    global g_wait_time, g_lay_count, g_offset_Z
            |    global g_start_point, g_mid_point, g_end_point
            |    # System variable
            |    global  System_multi_start, System_multi_mid, System_multi_end
            |    
            |    offset_pose = [[],[],[],[],[],[],[],[],[],[]]
            |    offset_pose[0] = [0, 0, 0, 0, 0, 0]
            |    offset_pose[1] = g_offsetPx1
            |    offset_pose[2] = g_offsetPx2
            |    offset_pose[3] = g_offsetPx3
            |    offset_pose[4] = g_offsetPx4
            |    offset_pose[5] = g_offsetPx5
            |    offset_pose[6] = g_offsetPx6
            |    offset_pose[7] = g_offsetPx7
            |    offset_pose[8] = g_offsetPx8
            |    offset_pose[9] = g_offsetPx9
            |    
            |    set_reverse = [[],[],[],[],[],[],[],[],[],[]]
            |    set_reverse[0] = False
            |    set_reverse[1] = g_Reverse1
            |    set_reverse[2] = g_Reverse2
            |    set_reverse[3] = g_Reverse3
            |    set_reverse[4] = g_Reverse4
            |    set_reverse[5] = g_Reverse5
            |    set_reverse[6] = g_Reverse6
            |    set_reverse[7] = g_Reverse7
            |    set_reverse[8] = g_Reverse8
            |    set_reverse[9] = g_Reverse9
            |    
            |    if repeat_CNT == 0:
            |        g_start_point = System_multi_start
            |        g_mid_point = System_multi_mid
            |        g_end_point = System_multi_end
            |    else:
            |        pass
            |    System_multi_start = g_start_point
            |    System_multi_mid = g_mid_point
            |    System_multi_end = g_end_point
            |    
            |     # RPY_ZYX -> Euler_ZYZ
            |    offset_posx = offset_pose[repeat_CNT] # rx, ry, rz
            |    rpy_zyx = [offset_posx[5], offset_posx[4], offset_posx[3]] # rz, ry, rx
            |    offset_zyz = rpy2eul(rpy_zyx)  # rz, ry, rz
            |    del_px = [offset_posx[0], offset_posx[1], offset_posx[2], offset_zyz[0], offset_zyz[1], offset_zyz[2]]
            |    
            |    # Offset 
            |    offset_start = trans(System_multi_start, del_px, ref_Frame, ref_Frame)
            |    offset_mid = trans(System_multi_mid, del_px, ref_Frame, ref_Frame)
            |    offset_end = trans(System_multi_end, del_px, ref_Frame, ref_Frame)
            |
            |    System_multi_start = offset_start
            |    System_multi_mid = offset_mid
            |    System_multi_end = offset_end
            |    
            |    if set_reverse[repeat_CNT] == True:
            |        System_multi_start = offset_end
            |        System_multi_end = offset_start
            |    else:
            |        pass
            |    
            |    # Approach Pose Z
            |    offset_Z6 = [0, 0, g_offset_Z, 0, 0, 0]
            |    app_multi_start = trans(System_multi_start, offset_Z6, ref_Frame, ref_Frame)
            |    # Motion
            |    movel(app_multi_start, v=task_Vel, a=task_Acc, ref = ref_Frame)
            |    # Wait
            |    wait(g_wait_time)
            |    
            """.trimMargin(),
        )
    )
)

/**
 * fallibility becomes visible, so the root Main here is built with visible = false; the positional
 * null is the nameCode.
 */
private fun Main(id: java.util.UUID, name: String, nameCode: String?, fallibility: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = nameCode, visible = fallibility)
/**
 * fallibility becomes visible. The "Task Setting" group's two InputInline children are the extra
 * skillTreeOf entries nested beside it in the same call.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, nameCode: String?, fallibility: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = nameCode, visible = fallibility)
/**
 * Maps desc to labelCode, variableName to valueAssignName, inputType to type and inputTypeUnit to
 * unit. In this tree, both inputs are doubles bounded by a DoubleRange of 0.0 to 1000.0, and each
 * range has its own id. Their defaults, "100" in mm/s and "200" in mm/s², stay strings. Each
 * input's id is repeated in the ArgumentModel that feeds task_Vel or task_Acc.
 */
private fun InputInline(id: java.util.UUID, name: String, nameCode: String?, fallibility: Boolean, desc: dra.common.view.NameCode, defaultValue: String?, variableName: String?, inputType: dra.dsl.skill.UserInputType?, inputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = nameCode, visible = fallibility, labelCode = desc, defaultValue = defaultValue, valueAssignName = variableName, type = inputType, unit = inputTypeUnit)
/**
 * Maps variableName to valueAssignName. No default or range is set here. Its id is the
 * actualArgumentId for repeat_CNT, which the template uses as an index from 0 to 9.
 */
private fun RepeatValue(id: java.util.UUID, name: String, nameCode: String?, fallibility: Boolean, variableName: String?) = dra.dsl.skill.RepeatValue(id = id, name = name, nameCode = nameCode, visible = fallibility, valueAssignName = variableName)
/**
 * Passes desc on as message, so the note shows the three System_multi_* names that the template
 * writes.
 */
private fun LongText(id: java.util.UUID, name: String, nameCode: String?, fallibility: Boolean, desc: String?) = dra.dsl.skill.LongText(id = id, name = name, nameCode = nameCode, visible = fallibility, message = desc)
/**
 * Maps fallibility to visible, fallibilityId to funPrimaryKey, actualArgumentGroup to
 * argumentList, templateText to outputName and pythonTemplate to drl. The id and funPrimaryKey
 * pair used here are the same values as in multiPassClearTree's component.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, nameCode: String?, fallibility: Boolean, fallibilityId: Pair<java.util.UUID, java.util.UUID>, actualArgumentGroup: List<dra.dsl.skill.ArgumentModel>, templateText: String?, pythonTemplate: String?) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = nameCode, visible = fallibility, funPrimaryKey = fallibilityId, argumentList = actualArgumentGroup, outputName = templateText, drl = pythonTemplate)
/**
 * variable is typed Any, and compId may be null. For ref_Frame, compId is null and variable is
 * "DR_BASE", so that argument is not tied to any node's id.
 */
private fun ArgumentModel(name: String, variableName: Any, actualArgumentId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = variableName, compId = actualArgumentId)
