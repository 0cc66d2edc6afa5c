/*
 * Declares the deprecated Tailstock Backward skill for the Doosan TC device pair, along with the
 * tree of components it runs. The tree puts six port nodes and one inline time input under Main,
 * and ends with one tailStockBackward call whose arguments point back at those nodes by id. Each
 * node is built through a private adapter at the end of the file. The adapter takes local
 * parameter names and passes them on by name to the matching dra.dsl.skill constructor. To read a
 * call, read that adapter's mapping: value ends up as visible, and codeId ends up as the port id.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * Tailstock Backward and Forward differ only in name, code, subCode and the two UUID pairs. Their
 * device pair, Deprecated state and four-model robot list are identical.
 */
@SubId("efe95b41-6156-4f6f-b8b1-c5a1f839a5b8")
object _1_2_Command_Tailstock_Backward_Doosan_TC_Meta_19b63092_6334_48d1_ab9a_8d14c68fcfdb_c0cb1508_3aab_4c5a_98cd_460d48021fb5: SkillMeta(
    UUID.fromString("19b63092-6334-48d1-ab9a-8d14c68fcfdb") to  UUID.fromString("c0cb1508-3aab-4c5a-98cd-460d48021fb5"),
    name = "1_2 Command Tailstock Backward(Doosan TC)",
    nameCode = NameCode("W_TP_01252_02"),
    iconCode = "tcChuckClose",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL
    )
)

/**
 * The UI components and output ports pair up by port id. TailstockForwardUI and
 * outTailstockForward both use 577d1dc2, and TailstockBackwordUI and outTailstockBackword both use
 * 563fef6b. The two input ports use their own ids, b51616e0 and 093d41fb. TailstockBackwordUI is
 * the only port node given value = false, so it is built invisible while its power stays true.
 * List order fixes the seven arguments: the time input, the backward then forward output, the
 * backward then forward input, then two quoted messages. Each ReferenceNode id must equal a node
 * id above, so changing a node id means editing its reference too.
 */
private val tree: SkillTree = skillTreeOf(
  Main(
    id = UUID.fromString("7d7d65c2-7c2c-4457-8ef3-9908d3c48ae1"),
    name = "",
    comment = null,
    isCustom = false
  ),
  skillTreeOf(
    WorkcellOutputPortComponent(
      id = UUID.fromString("a333be9b-0549-4ca2-a456-67ba637c9032"),
      name = "TailstockForwardUI",
      comment = null,
      value = true,
      workcellCodeId = Pair(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"), UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
      codeId = UUID.fromString("577d1dc2-6b2c-4759-83d3-4be19b29ab48"),
      true
    )
  ),
  skillTreeOf(
    WorkcellOutputPortComponent(
      id = UUID.fromString("241dceac-fb7c-496c-a056-5bb8ef47bcb8"),
      name = "TailstockBackwordUI",
      comment = null,
      value = false,
      workcellCodeId = Pair(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"), UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
      codeId = UUID.fromString("563fef6b-76c4-4e56-949f-29738e84efce"),
      true
    )
  ),
  skillTreeOf(
    PyWorkcellOutputPort(
      id = UUID.fromString("b0734ad4-55b2-44f4-b12e-ad1492711744"),
      name = "outTailstockForward",
      comment = null,
      value = true,
      workcellCodeId = Pair(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"), UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
      codeId = UUID.fromString("577d1dc2-6b2c-4759-83d3-4be19b29ab48"),
      "outTailstockForward"
    )
  ),
  skillTreeOf(
    PyWorkcellOutputPort(
      id = UUID.fromString("29073af6-7bac-4c2f-9623-0da310361b03"),
      name = "outTailstockBackword",
      comment = null,
      value = true,
      workcellCodeId = Pair(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"), UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
      codeId = UUID.fromString("563fef6b-76c4-4e56-949f-29738e84efce"),
      "outTailstockBackword"
    )
  ),
  skillTreeOf(
    PyWorkcellInputPort(
      id = UUID.fromString("70047d0e-0202-442b-ab77-eb22b78f2750"),
      name = "inTailstockForward",
      comment = null,
      value = true,
      workcellCodeId = Pair(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"), UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
      codeId = UUID.fromString("b51616e0-47fd-45a5-b612-4482ed5f26e2"),
      "inTailstockForward"
    )
  ),
  skillTreeOf(
    PyWorkcellInputPort(
      id = UUID.fromString("74c911e4-1658-4dba-b832-4cae9a6051a0"),
      name = "inTailstockBackward",
      comment = null,
      value = true,
      workcellCodeId = Pair(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"), UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
      codeId = UUID.fromString("093d41fb-1800-429d-99d5-38f256fde7a6"),
      "inTailstockBackward"
    )
  ),
  skillTreeOf(
    InputInline(
      id = UUID.fromString("2e92a87a-e5ae-4eb9-9abd-0541521fe97e"),
      code = NameCode("W_TP_00945_01"),
      name = "time",
      version = "2",
      label = "time",
      comment = null,
      isLocal = true,
      valueType = UserInputType.UserInputDouble(
        validators = emptyList()
      ),
      valueTypeUnit = UserInputTypeUnit.Defined(unit = Second)
    )
  ),
  skillTreeOf(
    PyCallFun(
      id = UUID.fromString("0566a991-bb54-425f-9c55-2fdd48ace953"),
      funName = "tailStockBackward",
      comment = null,
      price = true,
      workcellCodeId = Pair(UUID.fromString("94edb1ee-3bcf-4b6f-9493-dca03af91f54"), UUID.fromString("8eb0fa2c-2194-46d8-b018-0390512f7af0")),
      args = listOf(
        PyCallFunArg(
          id = UUID.fromString("9123a69f-f387-4350-b4c0-238c1f33fa50"),
          arg = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("2e92a87a-e5ae-4eb9-9abd-0541521fe97e"),
            type = PyReferenceType.PyInputInlineValue
          )
        ),
        PyCallFunArg(
          id = UUID.fromString("df1f1c03-3e74-4404-b6f6-0cc987634d6e"),
          arg = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("29073af6-7bac-4c2f-9623-0da310361b03"),
            type = PyReferenceType.PyWorkcellOutputPortAssign
          )
        ),
        PyCallFunArg(
          id = UUID.fromString("7dae3cd4-c631-47ca-a439-5f337ef51682"),
          arg = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("b0734ad4-55b2-44f4-b12e-ad1492711744"),
            type = PyReferenceType.PyWorkcellOutputPortAssign
          )
        ),
        PyCallFunArg(
          id = UUID.fromString("34a78742-30ef-4a30-80b3-33c92e25140a"),
          arg = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("74c911e4-1658-4dba-b832-4cae9a6051a0"),
            type = PyReferenceType.PyWorkcellInputPortAssign
          )
        ),
        PyCallFunArg(
          id = UUID.fromString("592038ed-dece-4c8b-bdb1-a1b152135e43"),
          arg = PyCallFunArgValue.ReferenceNode(
            id = UUID.fromString("70047d0e-0202-442b-ab77-eb22b78f2750"),
            type = PyReferenceType.PyWorkcellInputPortAssign
          )
        ),
        PyCallFunArg(
          id = UUID.fromString("6c9cd13b-9228-4f83-b3d5-c1acabef6340"),
          arg = PyCallFunArgValue.Custom(code = "\"Tailstock Backward Fail.\"")
        ),
        PyCallFunArg(
          id = UUID.fromString("4965b920-9068-4685-9339-4a49f04a51c4"),
          arg = PyCallFunArgValue.Custom(code = "\"Activate Tailstock Backward/Forward Command on related Workcell Item.\"")
        )
      ),
      null
    )
  )
)

/**
 * Main adapter. comment goes to nameCode and isCustom goes to visible. The Main built above passes
 * isCustom = false and comment = null, so it is not visible and has a null nameCode.
 */
private fun Main(id: java.util.UUID, name: String, comment: String?, isCustom: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = comment, visible = isCustom)
/**
 * The unnamed Boolean at the end of each UI call above lands here as power, and both UI components
 * pass true. value only sets visibility, which is how the backward UI can be hidden yet still
 * powered.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, comment: String?, value: Boolean, workcellCodeId: Pair<java.util.UUID, java.util.UUID>, codeId: java.util.UUID, power: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = comment, visible = value, workcellTypePrimaryKey = workcellCodeId, outputPortId = codeId, power = power)
/**
 * Output port adapter: workcellCodeId becomes primaryKey and codeId becomes portId. The unnamed
 * String at the end becomes assign, and both output ports pass their own node name there, so each
 * assigns under its own name.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, comment: String?, value: Boolean, workcellCodeId: Pair<java.util.UUID, java.util.UUID>, codeId: java.util.UUID, assign: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = comment, visible = value, primaryKey = workcellCodeId, portId = codeId, assign = assign)
/**
 * Input port adapter with the same mapping as the output one. inTailstockForward and
 * inTailstockBackward also pass their own names as assign.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, comment: String?, value: Boolean, workcellCodeId: Pair<java.util.UUID, java.util.UUID>, codeId: java.util.UUID, assign: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = comment, visible = value, primaryKey = workcellCodeId, portId = codeId, assign = assign)
/**
 * The parameter names do not match where they land: code goes to labelCode, version to
 * defaultValue, label to valueAssignName, and isLocal to visible. For the time input above,
 * NameCode W_TP_00945_01 is the label code, the string "2" is the default value, "time" is the
 * assign name, and isLocal = true makes it visible. valueType and valueTypeUnit pass through as
 * type and unit.
 */
private fun InputInline(id: java.util.UUID, name: String, comment: String?, isLocal: Boolean, code: dra.common.view.NameCode, version: String?, label: String?, valueType: dra.dsl.skill.UserInputType?, valueTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = comment, visible = isLocal, labelCode = code, defaultValue = version, valueAssignName = label, type = valueType, unit = valueTypeUnit)
/**
 * funName becomes the node name, price becomes visible, and workcellCodeId becomes funPrimaryKey.
 * The call above passes null as its last argument, so its assign is null.
 */
private fun PyCallFun(id: java.util.UUID, funName: String, comment: String?, price: Boolean, workcellCodeId: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, assign: String?) = dra.dsl.skill.PyCallFun(id = id, name = funName, nameCode = comment, visible = price, funPrimaryKey = workcellCodeId, args = args, assign = assign)
/**
 * Wraps one argument value with its id under the library names argId and value. Argument order
 * comes from the list given to PyCallFun, not from here.
 */
private fun PyCallFunArg(id: java.util.UUID, arg: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = arg)
