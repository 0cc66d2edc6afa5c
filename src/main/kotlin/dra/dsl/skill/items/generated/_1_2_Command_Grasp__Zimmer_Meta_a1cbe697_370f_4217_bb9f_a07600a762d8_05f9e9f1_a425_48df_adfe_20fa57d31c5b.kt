/*
 * Defines a deprecated grasp skill whose tree selects an output-port signal on one workcell item
 * and passes it, after a literal 0, to a Python call named grasp. The named arguments in tree
 * match the private wrappers at the end of the file. Each wrapper forwards its arguments to a
 * differently named field of the dra.dsl.skill type of the same name.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.OutputPortSignalSelect
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf

/**
 * The required hardware pair is the same pair passed as ports to the selectWPZimmer node, so the
 * two must change together.
 */
@SubId("6cd1b97a-82d7-4bb7-b101-fe172445bbef") object `_1_2_Command_Grasp__Zimmer_Meta_a1cbe697_370f_4217_bb9f_a07600a762d8_05f9e9f1_a425_48df_adfe_20fa57d31c5b` : SkillMeta(
    /* Skill ID         */   UUID.fromString("a1cbe697-370f-4217-bb9f-a07600a762d8") to UUID.fromString("05f9e9f1-a425-48df-adfe-20fa57d31c5b"),
    /* Skill Name       */   "1_2 Command Grasp (Zimmer)",
    /* Task Code        */   NameCode("W_TP_00984_02"),
    /* Service Name     */   "grasp",
    /* root BT Node     */   tree,
    /* required Hw name */   listOf(UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce") to UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")),
    /* state            */   State.Deprecated,
    /* robot model      */   listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * The second grasp argument reaches the select node through its id, typed
 * PyOutputPortSignalSelect, so that id must stay equal to the select node's id. Through the
 * wrappers, signalPort selectWPZimmer becomes the select node's valueAssignName, and mockCall =
 * null becomes the call's assign.
 */
private val tree :SkillTree  = skillTreeOf(
    Main(
        id = UUID.fromString("554daf93-6705-4dbe-950e-fa66dc291f2e"),
        name = "",
        reposition = null,
        repositioning = false
    ),
    skillTreeOf(
        OutputPortSignalSelect(
            id = UUID.fromString("a5f6a2ec-6ec6-4e93-a9f3-8d973e9ec652"),
            name = "selectWPZimmer",
            reposition = null,
            repositioning = true,
            ports = Pair(UUID.fromString("f840eb6d-c088-4833-b6d3-6ad6fe8d95ce"), UUID.fromString("ced9a16d-f77c-458b-bf14-cb9ce0673f6d")),
            signalPort = "selectWPZimmer"
        )
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("38749c59-59e2-4868-8baf-2fb2a38bff44"),
            name = "grasp",
            reposition = null,
            repositioning = true,
            ports = Pair(UUID.fromString("11eb8d7c-673b-4dfa-a747-ab01fc528af6"), UUID.fromString("ad4bb236-0ddf-42f0-a68d-78309ae36000")),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("ea228aae-ae0e-4edc-baa1-60db10f0b189"),
                    value = PyCallFunArgValue.Custom(
                        code = "0"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("040f52f6-749f-42cf-bf7e-73cb4657696b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("a5f6a2ec-6ec6-4e93-a9f3-8d973e9ec652"),
                        type = PyReferenceType.PyOutputPortSignalSelect
                    )
                )
            ),
            mockCall = null
        )
    )
)

/**
 * reposition becomes nameCode and repositioning becomes visible. For example, the root's
 * repositioning = false yields visible = false.
 */
private fun Main(id: java.util.UUID, name: String, reposition: String?, repositioning: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = reposition, visible = repositioning)
/**
 * ports becomes workcellTypePrimaryKey and signalPort becomes valueAssignName, and both accept
 * null.
 */
private fun OutputPortSignalSelect(id: java.util.UUID, name: String, reposition: String?, repositioning: Boolean, ports: Pair<java.util.UUID, java.util.UUID>?, signalPort: String?) = dra.dsl.skill.OutputPortSignalSelect(id = id, name = name, nameCode = reposition, visible = repositioning, workcellTypePrimaryKey = ports, valueAssignName = signalPort)
/**
 * ports becomes funPrimaryKey and mockCall becomes assign, while args pass through unchanged.
 */
private fun PyCallFun(id: java.util.UUID, name: String, reposition: String?, repositioning: Boolean, ports: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, mockCall: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = reposition, visible = repositioning, funPrimaryKey = ports, args = args, assign = mockCall)
/**
 * The wrapper's id is passed on as argId.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
