/*
 * Defines the "AperaFollowTraj" skill, a form that moves the robot along one of four prerecorded
 * waypoint sections. The metadata object hands the `tree` below to `SkillMeta`, together with its
 * UUID pair, the "moveSJ" label, the Developing state and four robot models. Each input node in
 * the tree is given a UUID. The `ArgumentModel` entries in the last function node use those UUIDs
 * to bind inputs to script parameters, so changing an input's UUID means changing its matching
 * entry too. The script reads the global `System_apera_waypoints`, which nothing in this file
 * sets.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID
import dra.dsl.skill.Area
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DegreePerSecond
import dra.dsl.skill.DegreePerSecondSquared
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf

/**
 * The metadata binds the UUID pair to the name "AperaFollowTraj" and the "moveSJ" label, and lists
 * four robot models, with the state still Developing.
 */
@SubId("df661975-a216-4ecb-b448-249f52918d75")
@Suppress("LocalVariableName", "LocalVariableType", "LongLine", "ClassNaming")
object AperaFollowTrajMeta_64bb5729_5c7f_497d_88ce_77409f548e03_9246f852_2316_4235_b30f_d9f9b854eb59 :
    SkillMeta(
        UUID.fromString("64bb5729-5c7f-497d-88ce-77409f548e03") to UUID.fromString("9246f852-2316-4235-b30f-d9f9b854eb59"),
        "AperaFollowTraj",
        NameCode("AperaFollowTraj"),
        "moveSJ",
        tree,
        emptyList(),
        State.Developing,
        listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
    )

/**
 * The tree's nodes are a section choice, three bounded numbers (speed 0–360 deg/s with default 60,
 * acceleration 0–1000 with default 100, blend radius 0–1000 mm with default 10), and two text
 * areas that together read as one sentence. They are followed by a global `apera_error_msg` with
 * default "Unknown error", the `apera_utils_log_error` function, and the script. The radio group's
 * default UUID is the same as the "Approach" option's UUID, so "0" is preselected. The script
 * first checks that at least four sections exist, because the option values run from "0" to "3".
 * If fewer exist, it sets the message, logs it and returns. Otherwise it indexes the sections by
 * the chosen value. For example, picking "Linear retreat" passes 2, and the script then runs
 * `movej` on each waypoint in section 2.
 */
private val tree: SkillTree =
    skillTreeOf(
        Main(UUID.fromString("2bb64709-c419-48a2-b564-ead6ab23034b"), "", null, false),
        skillTreeOf(
            RadioGroup(
                UUID.fromString("c3edfbe0-4fa9-415d-b868-dfd4e7dec7f8"),
                "traj_section",
                null,
                true,
                NameCode("Traj Section"),
                UUID.fromString("3c09059c-0376-4f00-83b9-d05704558026"),
                listOf(
                    RadioGroupOption(
                        UUID.fromString("3c09059c-0376-4f00-83b9-d05704558026"),
                        NameCode("Approach"),
                        "0",
                    ),
                    RadioGroupOption(
                        UUID.fromString("c4f1f930-02b1-4ae5-a04b-007afe436bfe"),
                        NameCode("Linear approach"),
                        "1",
                    ),
                    RadioGroupOption(
                        UUID.fromString("8f82c5d7-6ae7-4e9f-8db8-4222117dc044"),
                        NameCode("Linear retreat"),
                        "2",
                    ),
                    RadioGroupOption(
                        UUID.fromString("cd88e5c7-2514-4d26-9380-8d6db878d277"),
                        NameCode("Retreat"),
                        "3",
                    ),
                ),
                false,
                "traj_section",
            ),
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("0c585b81-e7f2-4131-bc68-adfb9a43c663"),
                "speed",
                null,
                true,
                NameCode("Joint Speed"),
                "60",
                "speed",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("05a458c1-5197-4622-9c03-784b904c7b62"),
                            0.0,
                            360.0,
                        ),
                    ),
                ),
                UserInputTypeUnit.Defined(DegreePerSecond),
            ),
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("8ebc28ec-4483-4147-983c-bd61148382d3"),
                "accel",
                null,
                true,
                NameCode("Joint Accel"),
                "100",
                "accel",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("9553b9e2-5741-45c4-a1bb-8de3282b8ee6"),
                            0.0,
                            1000.0,
                        ),
                    ),
                ),
                UserInputTypeUnit.Defined(DegreePerSecondSquared),
            ),
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("ccbf5c5b-22d7-446c-b3a6-c655ce9a7f47"),
                "blend_radius",
                null,
                true,
                NameCode("Blend radius"),
                "10",
                "blend_radius",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("79381af8-ef56-4973-9a7d-246aa3a57957"),
                            0.0,
                            1000.0,
                        ),
                    ),
                ),
                UserInputTypeUnit.Defined(MilliMeter),
            ),
        ),
        skillTreeOf(
            Area(
                UUID.fromString("50f9bcb7-d005-4152-a718-9950894be4d1"),
                "",
                null,
                true,
                NameCode("Increasing the blend radius may smooth"),
                null,
            ),
        ),
        skillTreeOf(
            Area(
                UUID.fromString("8e5db2d9-54d1-4ee2-b350-8a17573537c6"),
                "",
                null,
                true,
                NameCode("the paths, but increases the collision risk."),
                null,
            ),
        ),
        skillTreeOf(
            GlobalVariableComponent(
                UUID.fromString("05f1abf6-d0fc-4e78-975b-bf5f2ba91f56"),
                "apera_error_msg",
                null,
                true,
                "\"Unknown error\"",
            ),
        ),
        skillTreeOf(
            FunctionComponent(
                UUID.fromString("750663a9-32e1-4e6f-9de1-89fe8dbdf2f6"),
                "apera_utils_log_error",
                null,
                false,
                Pair(
                    UUID.fromString("cf1f71f1-7fcc-4f73-a343-afe7731aa7c6"),
                    UUID.fromString("7bd43beb-b514-4a5c-8e37-25258c8b0c0c"),
                ),
                listOf(),
                "",
                null,
            ),
        ),
        skillTreeOf(
            FunctionComponent(
                UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
                "apera_follow_traj",
                null,
                false,
                Pair(
                    UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
                    UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35"),
                ),
                listOf(
                    ArgumentModel(
                        "traj_section",
                        "traj_section",
                        UUID.fromString("c3edfbe0-4fa9-415d-b868-dfd4e7dec7f8"),
                    ),
                    ArgumentModel(
                        "apera_utils_log_error",
                        "apera_utils_log_error",
                        UUID.fromString("750663a9-32e1-4e6f-9de1-89fe8dbdf2f6"),
                    ),
                    ArgumentModel(
                        "speed",
                        "speed",
                        UUID.fromString("0c585b81-e7f2-4131-bc68-adfb9a43c663"),
                    ),
                    ArgumentModel(
                        "accel",
                        "accel",
                        UUID.fromString("8ebc28ec-4483-4147-983c-bd61148382d3"),
                    ),
                    ArgumentModel(
                        "blend_radius",
                        "blend_radius",
                        UUID.fromString("ccbf5c5b-22d7-446c-b3a6-c655ce9a7f47"),
                    ),
                ),
                "",
                """
        |def apera_follow_traj(traj_section,apera_utils_log_error,speed,accel,blend_radius):
        |    global System_apera_waypoints
        |    global apera_error_msg
        |
        |    if (len(System_apera_waypoints) < 4):
        |        apera_error_msg = "[AperaFollowTraj] Missing section"
        |        apera_utils_log_error()
        |        return
        |
        |    section = System_apera_waypoints[traj_section]
        |    for wp in section:
        |        movej(wp, vel=speed, acc=accel, radius=blend_radius)
        """.trimMargin(),
            ),
        ),
    )
