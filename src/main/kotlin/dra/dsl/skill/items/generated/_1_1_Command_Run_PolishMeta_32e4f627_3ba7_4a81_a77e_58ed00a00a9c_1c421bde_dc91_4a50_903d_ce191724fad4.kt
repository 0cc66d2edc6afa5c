/*
 * Defines the polish skill entry in the same shape as the glue-on skill: a root, a workcell output
 * port component, a Python output port assigned outPolish, and a Polish on call whose first
 * argument references that port's node id. The children are first collected into an array and then
 * spread into skillTreeOf after the root, so array order is the order of the tree's children. The
 * local wrappers rename the arguments used here (uuid, code, position, link, portId, value,
 * portCode) onto the shared constructors.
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

/**
 * The workcell key pair listed here matches the link of both the polishUI component and the
 * outPolish port. The call uses a different function key pair.
 */
@SubId("bc3de835-a5b8-47b2-8feb-4bbbd0a7733a")
object _1_1_Command_Run_PolishMeta_32e4f627_3ba7_4a81_a77e_58ed00a00a9c_1c421bde_dc91_4a50_903d_ce191724fad4 : SkillMeta(
    UUID.fromString("32e4f627-3ba7-4a81-a77e-58ed00a00a9c") to
        UUID.fromString("1c421bde-dc91-4a50-903d-ce191724fad4"),
    "1_1 Command Run Polish",
    NameCode("W_TP_01316_01"),
    "polishingOn",
    tree,
    listOf(
        Pair(
            UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7"),
            UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a")
        )
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {
}

@Suppress("ktlint:standard:filename")
private val tree = run {
    // This root id is the same one used by the glue-on skill's root, and the Polish on call's node
    // id is shared with the Glue on call. Node ids here therefore repeat across skill trees.
    val rootUuid = UUID.fromString("6148b627-bc30-4c68-87fa-16d84a4c6b6e")
    // Through the local wrapper, hidden = false becomes visible = false and position null becomes
    // nameCode null.
    val root = Main(uuid = rootUuid, code = "", position = null, hidden = false)
    // The first argument of the Polish on call must carry the outPolish port's node id.
    // Renumbering the port without updating it leaves the reference naming no node in this tree.
    // The trailing null passed by position fills the wrapper's assign parameter.
    val children =
        arrayOf(
            skillTreeOf(
                WorkcellOutputPortComponent(
                    uuid = UUID.fromString("dfd3a1b3-debd-476b-a9bc-e8b1094ec5f9"),
                    code = "polishUI",
                    position = null,
                    collapsed = true,
                    link = Pair(
                        UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7"),
                        UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a")
                    ),
                    portId = UUID.fromString("516b74be-3c9c-4a4d-a055-0f26dbec1562"),
                    value = true
                )
            ),
            skillTreeOf(
                PyWorkcellOutputPort(
                    uuid = UUID.fromString("c0cd7fab-dd5b-4543-9741-b6cb182d6c80"),
                    code = "outPolish",
                    position = null,
                    collapsed = true,
                    link = Pair(
                        UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7"),
                        UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a")
                    ),
                    portId = UUID.fromString("516b74be-3c9c-4a4d-a055-0f26dbec1562"),
                    portCode = "outPolish"
                )
            ),
            skillTreeOf(
                PyCallFun(
                    uuid = UUID.fromString("8f5f3dbc-1865-415a-a3df-097b36d5d5ba"),
                    code = "Polish on",
                    position = null,
                    collapsed = true,
                    link = Pair(
                        UUID.fromString("979a0f49-ca1b-4842-88b2-ba8552e9ba3f"),
                        UUID.fromString("eeabc471-f174-47c8-bba0-801fa81689a3")
                    ),
                    args = listOf(
                        PyCallFunArg(
                            uuid = UUID.fromString("a305765b-124d-442b-a369-c8bc356ffa1e"),
                            value = PyCallFunArgValue.ReferenceNode(
                                id = UUID.fromString("c0cd7fab-dd5b-4543-9741-b6cb182d6c80"),
                                type = PyReferenceType.PyWorkcellOutputPortAssign
                            )
                        ),
                        PyCallFunArg(
                            uuid = UUID.fromString("5661cfd2-0e02-478f-87c9-d66fb281bae5"),
                            value = PyCallFunArgValue.Custom(code = "\"Activate Polish Command in related Workcell Item.\"")
                        )
                    ),
                    null
                )
            )
        )

    // Spreads the three child trees after the root, giving four nodes: the root and three leaves.
    skillTreeOf(
        root,
        *children
    )
}

/**
 * code goes to name, position goes to nameCode and hidden goes to visible.
 */
private fun Main(uuid: java.util.UUID, code: String, position: String?, hidden: Boolean) = dra.dsl.skill.Main(id = uuid, name = code, nameCode = position, visible = hidden)
/**
 * link becomes workcellTypePrimaryKey, portId becomes outputPortId and value becomes power.
 * polishUI passes true for both power and visible.
 */
private fun WorkcellOutputPortComponent(uuid: java.util.UUID, code: String, position: String?, collapsed: Boolean, link: Pair<java.util.UUID, java.util.UUID>, portId: java.util.UUID, value: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = uuid, name = code, nameCode = position, visible = collapsed, workcellTypePrimaryKey = link, outputPortId = portId, power = value)
/**
 * portCode becomes assign, so the outPolish port is assigned outPolish.
 */
private fun PyWorkcellOutputPort(uuid: java.util.UUID, code: String, position: String?, collapsed: Boolean, link: Pair<java.util.UUID, java.util.UUID>, portId: java.util.UUID, portCode: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = uuid, name = code, nameCode = position, visible = collapsed, primaryKey = link, portId = portId, assign = portCode)
/**
 * link is nullable and becomes funPrimaryKey. assign passes through unchanged, and it is null for
 * Polish on.
 */
private fun PyCallFun(uuid: java.util.UUID, code: String, position: String?, collapsed: Boolean, link: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = uuid, name = code, nameCode = position, visible = collapsed, funPrimaryKey = link, args = args, assign = assign)
/**
 * uuid becomes argId. value passes through as given, either a node reference or custom code text.
 */
private fun PyCallFunArg(uuid: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = uuid, value = value)
