/*
 * Declares a deprecated skill that pulses one workcell output port: switch on, a short wait,
 * switch off. The SkillMeta singleton carries the key, labels, the workcell key pair and the robot
 * models, and takes the file-private tree built below. The tree's PyWorkcellOutputPort node binds
 * the port to outBoltShooting. Both calls reach the port by referencing that node's id, so the
 * three steps depend on the id staying fixed.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf
import kotlin.Pair

/**
 * The second half of the key pair equals both the SubId and the last UUID in the object name. The
 * single workcell pair listed, 15a4162a-…/8785c466-…, is the key both port nodes in the tree
 * carry. Keep the three in step if any of them changes.
 */
@SubId("e49164e0-63a5-44f5-951f-dfe4ec700518")
object _1_0_Command_Shoot_BoltMeta_c9ef8e36_4bf7_4c4d_a210_d7d364dfab0e_e49164e0_63a5_44f5_951f_dfe4ec700518 :
    SkillMeta(
        (UUID.fromString("c9ef8e36-4bf7-4c4d-a210-d7d364dfab0e") to UUID.fromString("e49164e0-63a5-44f5-951f-dfe4ec700518")),
        "1_0 Command Shoot Bolt",
        NameCode("W_TP_00092_01"),
        "screwTorqueOk",
        tree,
        listOf(
            (UUID.fromString("15a4162a-3648-4ca6-9d67-99ce29939a18") to UUID.fromString("8785c466-b6d8-4926-a5e3-7121e9e3dd34"))
        ),
        State.Deprecated,
        listOf(
            RobotModel.M_MODEL,
            RobotModel.A_FTS_MODEL,
            RobotModel.A_NON_FTS_MODEL,
            RobotModel.H_MODEL
        )
    )

/**
 * Root Main is hidden with an empty name, and the children follow in written order. The component
 * and the port node share port 4c341eae-…. The on call uses function key 979a0f49-…, the same key
 * as the on calls in the other trees, and its argument ids a305765b-… and 5661cfd2-… recur with
 * it. These argument ids therefore identify that function's parameters and must not be changed on
 * their own. The wait passes 0.1, shorter than the 0.5 used elsewhere. The off call, key
 * c978aac5-…, again references node e2476c89-… and passes None.
 */
private val tree = skillTreeOf(
    Main(
        UUID.fromString("9ae999b1-ad26-4474-b710-d2a4cef93383"),
        "",
        null,
        false,
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("8e7fead8-1abf-4ea9-959f-cf3c0cccdc19"),
            "BoltShootingUI",
            null,
            true,
            Pair(UUID.fromString("15a4162a-3648-4ca6-9d67-99ce29939a18"), UUID.fromString("8785c466-b6d8-4926-a5e3-7121e9e3dd34")),
            UUID.fromString("4c341eae-15de-4cce-a45d-702b0a42b5b2"),
            true,
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("e2476c89-2ac4-4e25-89b2-966c16f5d475"),
            "outBoltShooting",
            null,
            true,
            Pair(UUID.fromString("15a4162a-3648-4ca6-9d67-99ce29939a18"), UUID.fromString("8785c466-b6d8-4926-a5e3-7121e9e3dd34")),
            UUID.fromString("4c341eae-15de-4cce-a45d-702b0a42b5b2"),
            "outBoltShooting",
        ),
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("c29af5f7-a212-4abb-9e04-674f6d9c0c22"),
            "outBoltShootingOn",
            null,
            true,
            Pair(UUID.fromString("979a0f49-ca1b-4842-88b2-ba8552e9ba3f"), UUID.fromString("eeabc471-f174-47c8-bba0-801fa81689a3")),
            listOf(
                PyCallFunArg(
                    UUID.fromString("a305765b-124d-442b-a369-c8bc356ffa1e"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("e2476c89-2ac4-4e25-89b2-966c16f5d475"),
                        PyReferenceType.PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("5661cfd2-0e02-478f-87c9-d66fb281bae5"),
                    PyCallFunArgValue.Custom("\"Activate Shoot Bolt Command in related Workcell Item.\""),
                ),
            ),
            null,
        ),
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("a0fe1119-4570-4714-bdb7-ce3b23907b56"),
            "wait",
            null,
            true,
            Pair(UUID.fromString("fb4ab14d-1264-4fb5-93e8-b4f2c61a093a"), UUID.fromString("1c60139b-dda0-4682-a9af-32a8bf94d4bd")),
            listOf(
                PyCallFunArg(
                    UUID.fromString("426cfbf1-54e1-4e06-a87e-05fb985b2489"),
                    PyCallFunArgValue.Custom("0.1"),
                ),
            ),
            null,
        ),
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("90ce9672-a7ef-407e-a269-353586067415"),
            "outBoltShootingOff",
            null,
            true,
            Pair(UUID.fromString("c978aac5-1979-472f-8c7e-932165a228b9"), UUID.fromString("481a42ee-5e0e-4886-8806-34bc498cdc99")),
            listOf(
                PyCallFunArg(
                    UUID.fromString("5ad93856-48e4-4553-8313-90483c6fe90c"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("e2476c89-2ac4-4e25-89b2-966c16f5d475"),
                        PyReferenceType.PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("ca7f3c78-8112-4665-8e00-28798641b94d"),
                    PyCallFunArgValue.Custom("None"),
                ),
            ),
            null,
        ),
    ),
)
