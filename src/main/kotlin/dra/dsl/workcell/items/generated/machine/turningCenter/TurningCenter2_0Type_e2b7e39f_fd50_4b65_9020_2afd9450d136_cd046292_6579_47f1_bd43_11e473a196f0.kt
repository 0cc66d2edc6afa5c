/*
 * Defines a deprecated turning-center workcell type, the data class for its items, and the port
 * set the type is built with. The type object passes portSetMeta to GeneratedWorkcellType.
 * portSetMeta is built from twelve output-port metas and ten input-port metas. Each port's id,
 * name and label come from this file. Every label is looked up in FX.messages when portSetMeta is
 * initialized. The port set and both port-meta kinds are created through the three private helpers
 * at the end of the file. Those helpers rename their arguments onto the library constructors'
 * parameter names, so the argument names used in portSetMeta are not the names stored.
 */
package dra.dsl.workcell.items.generated.machine.turningCenter

import dra.dsl.SubId
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.MachineCategory
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

import tornadofx.FX
import tornadofx.get
import dra.dsl.workcell.InputPortMeta
import dra.dsl.workcell.OutputPortMeta
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellPortType

/**
 * This type uses the turning center portSetMeta defined in this package. Its SubId equals the
 * child UUID of parentChild. Its port is 99999, where the other machine types use 1.
 */
@SubId("cd046292-6579-47f1-bd43-11e473a196f0")
object TurningCenter2_0Type_e2b7e39f_fd50_4b65_9020_2afd9450d136_cd046292_6579_47f1_bd43_11e473a196f0 : GeneratedWorkcellType<TurningCenter2_0_e2b7e39f_fd50_4b65_9020_2afd9450d136_cd046292_6579_47f1_bd43_11e473a196f0>(
  primaryKey = UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136") to
      UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
  category = MachineCategory.TurningCenter,
  itemClass = TurningCenter2_0_e2b7e39f_fd50_4b65_9020_2afd9450d136_cd046292_6579_47f1_bd43_11e473a196f0::class,
  order = 99999,
  nameCode = FX.messages["W_TP_00909_01"],
  iconCode = "turningCenter",
  portSetMeta = portSetMeta,
  state = WorkcellTypeState.Deprecated
)



/**
 * The instance class this type names. Its own file is not in the source, so it is written here,
 * beside the type, with the type's SubId, name and icon as its defaults.
 */
@SubId("cd046292-6579-47f1-bd43-11e473a196f0")
data class TurningCenter2_0_e2b7e39f_fd50_4b65_9020_2afd9450d136_cd046292_6579_47f1_bd43_11e473a196f0(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_00909_01"],
    val iconCode: String = "turningCenter",
    override val enable: Boolean = false
) : dra.dsl.workcell.WorkcellItem()

/**
 * The argument names here match the private WorkcellPortSetMeta helper below, not the library
 * class, and the helper decides which library field each value lands in. Both port lists use three
 * port types: Controller, Flange and Modbus. outputPairs joins four pairs of output ids, and each
 * id also appears in outputMetas. For example, the first pair links the steadyRestUnclamp id to
 * the steadyRestClamp id. The other pairs are tailStockForword with tailStockBackword, doorOpenTC
 * with doorCloseTC, and chuckOpenTC with chuckCloseTC. No input pair is given. To add a pair, both
 * UUIDs must match metas in the list, since the pairs refer to ports only by id.
 */
private val portSetMeta = WorkcellPortSetMeta(
    outputTypes = setOf(WorkcellPortType.Controller, WorkcellPortType.Flange, WorkcellPortType.Modbus),
    outputMetas = listOf(
        OutputPortMeta(
            id = UUID.fromString("58ab1d65-183c-4ebc-8c26-e6eb6db9368d"),
            name = "machineStart",
            label = FX.messages["W_TP_00415_01"],
            expanded = false
        ),
        OutputPortMeta(
            id = UUID.fromString("4300520d-379b-4cfc-a9ef-ceff77b2cd6f"),
            name = "chuckOpenTC",
            label = FX.messages["W_TP_00118_01"],
            expanded = false
        ),
        OutputPortMeta(
            id = UUID.fromString("cb8b6cd9-f9cc-4860-8b5b-f3c962368205"),
            name = "chuckCloseTC",
            label = FX.messages["W_TP_00116_01"],
            expanded = false
        ),
        OutputPortMeta(
            id = UUID.fromString("c6385b2c-7150-4ca6-aeb0-1c3207403d49"),
            name = "doorOpenTC",
            label = FX.messages["W_TP_00215_01"],
            expanded = true
        ),
        OutputPortMeta(
            id = UUID.fromString("7f3eebac-106f-49aa-845a-a632b2d6e55f"),
            name = "doorCloseTC",
            label = FX.messages["W_TP_00213_01"],
            expanded = true
        ),
        OutputPortMeta(    // 복귀 가능 여부
            id = UUID.fromString("2fa9a342-0e23-4009-86e4-d9cf351da31f"),
            name = "machineReset",
            label = FX.messages["W_TP_01248_01"],
            expanded = true
        ),
        OutputPortMeta(    // 로봇 작동 여부
            id = UUID.fromString("e4687948-17fc-419e-ba44-1385926d8938"),
            name = "robotOnline",
            label = FX.messages["W_TP_01249_01"],
            expanded = true
        ),
        OutputPortMeta(  // Clean 출력 값
            id = UUID.fromString("d8a8d6fa-59aa-49c8-bbfa-1845a42a3e8e"),
            name = "clean",
            label = FX.messages["W_TP_01250_01"],
            expanded = true
        ),
        OutputPortMeta(   // TailStock Forword
            id = UUID.fromString("4fb07aa0-98b7-4512-9bd2-b0cdd495693f"),
            name = "tailStockForword",
            label = FX.messages["W_TP_01251_01"],
            expanded = true
        ),
        OutputPortMeta(   // TailStock Backword
            id = UUID.fromString("14c6aea4-b947-4d82-a701-18e7e23f3723"),
            name = "tailStockBackword",
            label = FX.messages["W_TP_01252_01"],
            expanded = true
        ),
        OutputPortMeta(  // Steady Rest Unclamp
            id = UUID.fromString("32e58432-f299-4562-8ec6-7da9bcc3421f"),
            name = "steadyRestUnclamp",
            label = FX.messages["W_TP_01253_01"],
            expanded = true
        ),
        OutputPortMeta(  // Steady Rest Clamp
            id = UUID.fromString("c6504f24-3843-4e1a-b381-d8c7689f4be7"),
            name = "steadyRestClamp",
            label = FX.messages["W_TP_01254_01"],
            expanded = true
        )
    ),
    outputPairs = setOf(
        UUID.fromString("32e58432-f299-4562-8ec6-7da9bcc3421f") to UUID.fromString("c6504f24-3843-4e1a-b381-d8c7689f4be7"),
        UUID.fromString("4fb07aa0-98b7-4512-9bd2-b0cdd495693f") to UUID.fromString("14c6aea4-b947-4d82-a701-18e7e23f3723"),
        UUID.fromString("c6385b2c-7150-4ca6-aeb0-1c3207403d49") to UUID.fromString("7f3eebac-106f-49aa-845a-a632b2d6e55f"),
        UUID.fromString("4300520d-379b-4cfc-a9ef-ceff77b2cd6f") to UUID.fromString("cb8b6cd9-f9cc-4860-8b5b-f3c962368205")
    ),
    outputExclusive = false,
    outputRequired = true,
    inputPairs = emptySet(),
    inputTypes = setOf(WorkcellPortType.Controller, WorkcellPortType.Flange, WorkcellPortType.Modbus),
    inputMetas = listOf(
        InputPortMeta(
            id = UUID.fromString("a1ec332c-5af3-4282-916d-f734a85cad60"),
            name = "machineReady",
            label = FX.messages["W_TP_00413_01"],
            expanded = false
        ),
        InputPortMeta(
            id = UUID.fromString("028a5a4e-92ac-44f4-8555-2fd56d925ac7"),
            name = "checkChuckOpenTC",
            label = FX.messages["W_TP_00117_01"],
            expanded = true
        ),
        InputPortMeta(
            id = UUID.fromString("2f734dbf-58fd-4bc2-9ead-c547e0f92f92"),
            name = "checkChuckCloseTC",
            label = FX.messages["W_TP_00115_01"],
            expanded = true
        ),
        InputPortMeta(
            id = UUID.fromString("18833d74-c1d7-4f0a-b22f-771698d76497"),
            name = "checkDoorOpenTC",
            label = FX.messages["W_TP_00214_01"],
            expanded = true
        ),
        InputPortMeta(
            id = UUID.fromString("7fdf80d4-885d-4579-8b30-c2d494daef30"),
            name = "checkDoorCloseTC",
            label = FX.messages["W_TP_00212_01"],
            expanded = true
        ),
        InputPortMeta(   // Clean 확인 가능 여부
            id = UUID.fromString("681ff76f-831a-41e3-ad8d-60e109f2de5d"),
            name = "checkCleanEnd",
            label = FX.messages["W_TP_01255_01"],
            expanded = true
        ),
        InputPortMeta(   // TailStock Forword 실행 여부
            id = UUID.fromString("40d03ace-c7e4-4b10-ac34-be1e41dbb3fc"),
            name = "checkTailStockForword",
            label = FX.messages["W_TP_01256_01"],
            expanded = true
        ),
        InputPortMeta(  // TailStock Backword 실행 여부
            id = UUID.fromString("a986c62b-39d9-45ca-a858-a711300ced91"),
            name = "checkTailStockBackword",
            label = FX.messages["W_TP_01257_01"],
            expanded = true
        ),
        InputPortMeta(  // SteadyRest Unclamp 실행 여부
            id = UUID.fromString("07dca87c-19a7-49ce-bf9a-b529250f3129"),
            name = "checkSteadyRestUnclamp",
            label = FX.messages["W_TP_01258_01"],
            expanded = true
        ),
        InputPortMeta(  // Steady Rest Clamp 실행 여부
            id = UUID.fromString("43d6b8b5-bd46-4044-b198-a0b0de60f261"),
            name = "checkSteadyRestClamp",
            label = FX.messages["W_TP_01259_01"],
            expanded = true
        )
    ),
    inputRequired = true,
    inputExclusive = false
)

/**
 * Maps each local argument onto a differently named library parameter. outputExclusive goes to
 * outputPortEnable and outputRequired goes to outputPortAddable. inputPairs goes to
 * outputPortVerifications, not to an input field. inputRequired goes to inputPortEnable and
 * inputExclusive goes to inputPortAddable. With the values above, outputPortEnable is false,
 * outputPortAddable is true, outputPortVerifications is empty, inputPortEnable is true and
 * inputPortAddable is false. The types, metas and output pairs pass through under their library
 * names. Changing a flag above therefore changes the library field it maps to, whatever its local
 * name suggests.
 */
private fun WorkcellPortSetMeta(outputExclusive: Boolean, outputRequired: Boolean, outputTypes: Set<dra.dsl.workcell.WorkcellPortType>, outputMetas: List<dra.dsl.workcell.OutputPortMeta>, outputPairs: Set<Pair<java.util.UUID, java.util.UUID>>, inputPairs: Set<Pair<java.util.UUID, java.util.UUID>>, inputMetas: List<dra.dsl.workcell.InputPortMeta>, inputTypes: Set<dra.dsl.workcell.WorkcellPortType>, inputRequired: Boolean, inputExclusive: Boolean) = dra.dsl.workcell.WorkcellPortSetMeta(outputPortEnable = outputExclusive, outputPortAddable = outputRequired, outputPortTypes = outputTypes, outputPorts = outputMetas, outputPortPairs = outputPairs, outputPortVerifications = inputPairs, inputPorts = inputMetas, inputPortTypes = inputTypes, inputPortEnable = inputRequired, inputPortAddable = inputExclusive)
/**
 * Builds a library OutputPortMeta, passing label through as nameCode and expanded as optional.
 * Because expanded is a nullable Boolean, a null here reaches optional unchanged. In portSetMeta,
 * each output sets expanded explicitly. machineStart, chuckOpenTC and chuckCloseTC are built with
 * optional false, and the other nine outputs with optional true.
 */
private fun OutputPortMeta(id: java.util.UUID, name: String, label: String?, expanded: Boolean?) = dra.dsl.workcell.OutputPortMeta(id = id, name = name, nameCode = label, optional = expanded)
/**
 * Same mapping as the output helper: label becomes nameCode and expanded becomes optional. Here
 * expanded is a non-null Boolean, so every input port gets a definite optional value. In
 * portSetMeta, only machineReady passes false; the other nine inputs pass true.
 */
private fun InputPortMeta(id: java.util.UUID, name: String, label: String?, expanded: Boolean) = dra.dsl.workcell.InputPortMeta(id = id, name = name, nameCode = label, optional = expanded)
