/*
 * Defines a robot skill as a metadata object plus a private component tree that the object
 * receives as its skillTree. The tree has three branches: two required inputs (an IP address
 * string and an integer job number), a button section that runs an embedded script, and a function
 * component with a near-identical script. Each ArgumentModel points back to an input by that
 * input's UUID and variable name, so the script parameters ip_addr and job_id take the values the
 * user entered. Both scripts connect, ask for a robot pose for the job, store it in the global
 * System_SVM_ShootPose, then disconnect.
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
import dra.dsl.skill.DefineDrlButtonComponent
import dra.dsl.skill.DrlResultModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator.IntRange
import dra.dsl.skill.Main
import dra.dsl.skill.UserInputType.UserInputInteger
import dra.dsl.skill.skillTreeOf

/**
 * The primaryKey pair, the SubId and the component UUIDs are fixed literals, so changing any of
 * them changes the identity of the skill or of the component it refers to. The workcell type list
 * is empty, and the object lists four robot models. The default job "1000" sits at the lower bound
 * of the 1000..10000 range. The IP default keeps its inner quotes, so the script receives a string
 * literal. When svm_connect or svm_get_robot_pose returns -1, the button script returns "Fail"
 * into out_result, whose default is "Ready". The function version just returns nothing.
 */
@SubId(value = "63720923-da10-4928-b0eb-03dc09594132")
object ShootPoseMeta_4810d4e1_66dd_4417_8cd9_0176c4a4371b_ab80d5f5_9a38_429f_8384_5060f63dd677:SkillMeta(
   primaryKey = Pair(UUID.fromString("4810d4e1-66dd-4417-8cd9-0176c4a4371b"),
                 UUID.fromString("ab80d5f5-9a38-429f-8384-5060f63dd677")),
   name = "ShootPose",
   nameCode=NameCode("ShootPose"),
   iconCode = "vision2",
   skillTree = tree,
   workcellTypePrimaryKeys = listOf<Pair<UUID,UUID>>(),
   state= State.Developing,
   robotModel = listOf(RobotModel.M_MODEL,RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Skill: Shoot Pose
 **/
    
private val tree = skillTreeOf(
    Main(UUID.fromString("5e80a735-68b4-46b5-a7aa-17eef8721f61"), "", null, false),
    skillTreeOf(
        AdvancedOptions(UUID.fromString("c973bb68-cea4-403e-91a6-2034912f3ff1"), "Required Information", null, true),
        skillTreeOf(
            InputInline(
                UUID.fromString("e1f3420c-42da-4a97-8c6e-2d1481b79290"),
                "SVM IP Address",
                null,
                true,
                NameCode("IP Address"),
                "\"192.168.137.5\"",
                "svm_ip_addr",
                null,
                null
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("f2494705-176b-47d8-b4c6-ae1a05065b4e"),
                "Job Number",
                null,
                true,
                NameCode("Job ID"),
                "1000",
                "svm_job",
                UserInputInteger(
                    listOf(
                        IntRange(UUID.fromString("e7d67253-4465-4c30-9a68-a6623322faaa"), 1000, 10000)
                    )
                ),
                null
            )
        )
    ),
    skillTreeOf(
        AdvancedOptions(UUID.fromString("851f3407-945c-4437-9cc7-96b8ce83ab1c"), "Shoot Pose Check", null, true),
        skillTreeOf(
            DefineDrlButtonComponent(
                UUID.fromString("2b21ef62-6a14-47ee-88aa-1d8f7c97724e"),
                "",
                "Shoot Pose",
                true,
                listOf(
                    ArgumentModel("ip_addr", "svm_ip_addr", UUID.fromString("e1f3420c-42da-4a97-8c6e-2d1481b79290")),
                    ArgumentModel("job_id", "svm_job", UUID.fromString("f2494705-176b-47d8-b4c6-ae1a05065b4e"))
                ),
                listOf(
                    DrlResultModel("Result", true, "out_result", "\"Ready\"")
                ),
"""
|def shoot_pose_run(ip_addr, job_id):
|    Shootret = "Ready"
|    spos = posj(0,0,0,0,0,0)
|    ret = svm_connect(ip_addr,port=20)
|    if ret == -1:
|        Shootret = "Fail"
|        return Shootret
|    ret = svm_get_robot_pose(job_id)
|    if ret == -1:
|        Shootret = "Fail"
|        svm_disconnect()
|        return Shootret        
|    else:
|        spos = posj(ret)
|        tp_popup("Success Shoot Pose: {0}".format(spos),DR_PM_MESSAGE)        
|        Shootret = "Success"   
|    global System_SVM_ShootPose
|    if spos == "":
|        System_SVM_ShootPose = posj(0,0,0,0,0,0)
|    else:
|        System_SVM_ShootPose = spos
|    svm_disconnect()
|    tp_popup("System Variable Updated: System_SVM_ShootPose")
|    return Shootret
""".trimMargin()
            )
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("130ecf63-2f38-45db-a4a1-59ba3daf9c73"),
            "UF_shoot_pose_run",
            null,
            false,
            Pair(UUID.fromString("625866c3-d220-4697-9105-c5d1ecfe755e"), UUID.fromString("f800d874-d425-43ed-adef-6bf3ef6eae75")),
            listOf(
                ArgumentModel("ip_addr", "svm_ip_addr", UUID.fromString("e1f3420c-42da-4a97-8c6e-2d1481b79290")),
                ArgumentModel("job_id", "svm_job", UUID.fromString("f2494705-176b-47d8-b4c6-ae1a05065b4e"))
            ),
            "",
"""
|def UF_shoot_pose_run(ip_addr, job_id):
|    spos = posj(0,0,0,0,0,0)
|    ret = svm_connect(ip_addr,port=20)
|    if ret == -1:
|        return
|    ret = svm_get_robot_pose(job_id)
|    if ret == -1:
|        svm_disconnect()
|        return
|    spos = posj(ret)
|    global System_SVM_ShootPose
|    if spos == "":
|        System_SVM_ShootPose = posj(0,0,0,0,0,0)
|    else:
|        System_SVM_ShootPose = spos
|    svm_disconnect()
""".trimMargin()
        )
    )
)
