/*
 * Describes a digital-I/O gripper as a workcell item: a data class whose defaults list two control
 * outputs and two control inputs, plus Grasp and Release DRL routines that switch the outputs. A
 * type object registers that class with a UUID pair, category, name, icon and port-set metadata.
 * Two private helpers forward the named arguments used in those defaults to the real
 * DioPortMetaData and DRLModel constructors. The default componentTree comes from the file-level
 * tree property.
 */
@file:JvmName("CN_DIO_Gripper_ada8ed51_f6d0_4575_9be6_2a24dd27130f_e07d5076_3bba_4917_8e3a_02ddac771084Kt")
package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.DioPortMetaData
import dra.dsl.workcell.DioPortTypeList
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition

import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

/**
 * Each default port entry takes two trailing positional falses, which are the helper's isLocked
 * and isOn. defaultState becomes isWriteAble, so Out1 and Out2 are writable and In1 and In2 are
 * not. Each DRL routine first sets both outputs to 0 and then raises exactly one. Grasp leaves
 * Out1=1 and Out2=0, matching its description of On/Off. trimMargin strips everything up to each
 * leading "|". The routines read each port's number through the "portNo" key.
 */
@SubId("a2656bc6-dba5-46db-9313-86c590331c1a")
data class CN_DIO_Gripper_ada8ed51_f6d0_4575_9be6_2a24dd27130f_e07d5076_3bba_4917_8e3a_02ddac771084(
	override val id: UUID = UUID.randomUUID() ,
	override val name: String = "DIO_Gripper" ,
	val iconCode: String = "gripper",
	override val enable: Boolean = false ,
	override val category: EndEffectorCategory = EndEffectorCategory.Gripper ,
	override val data: CommunicationData = CommunicationData.DioTypeData(
		portData = listOf(
			DioPortMetaData(
				uid =UUID.fromString("76b91842-05ef-4571-a532-ed029145b39d"),
				portName ="Out1",
				portValueType = DioPortTypeList.CONTROL_OUTPUT,
				portNo=1,
				defaultState = true,
				false,
				false
			),
			DioPortMetaData(
				uid =UUID.fromString("cbb4734c-0af3-4372-9fb8-d935a8213b2c"),
				portName ="Out2",
				portValueType = DioPortTypeList.CONTROL_OUTPUT,
				portNo=2,
				defaultState = true,
				false,
				false
			),
			DioPortMetaData(
				uid =UUID.fromString("af760cec-1378-4bc7-a74c-643932821717"),
				portName ="In1",
				portValueType = DioPortTypeList.CONTROL_INPUT,
				portNo=1,
				defaultState = false,
				false,
				false
			),
			DioPortMetaData(
				uid =UUID.fromString("64ec12e9-809d-462b-9247-b5a82f751039"),
				portName ="In2",
				portValueType = DioPortTypeList.CONTROL_INPUT,
				portNo=2,
				defaultState = false,
				false,
				false
			),
		)
	) ,
	override val drlList: List<DRLModel> = listOf(
		DRLModel(
			drlId = UUID.fromString("59bd4eea-dda2-40a7-8699-f0d465fa880b"),
			drlName = "Grasp",
			drlDescription = listOf(
				"Out1" to "On",
				"Out2" to "Off",
			),
			drlCode = """
            |def Grasp(Out2,Out1):
            |    set_digital_output(Out1["portNo"],0)
            |    set_digital_output(Out2["portNo"],0)
            |    set_digital_output(Out1["portNo"],1)
            """.trimMargin()
		),
		DRLModel(
			drlId = UUID.fromString("775484da-b2d0-43fa-a972-3d3fddc01026"),
			drlName = "Release",
			drlDescription = listOf(
				"Out1" to "Off",
				"Out2" to "On",
			),
			drlCode = """
            |def Release(Out2,Out1):
            |    set_digital_output(Out1["portNo"],0)
            |    set_digital_output(Out2["portNo"],0)
            |    set_digital_output(Out2["portNo"],1)
            """.trimMargin()
		)
	),
	override val componentTree: SkillTree = tree ,
	override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition()
):WorkcellItem(),HasDioPortSet,AbstractWorkcellItem,HasToolCenterPosition

/**
 * The type object below is built from this default metadata instance.
 */
private val portSetMeta = WorkcellPortSetMeta()

/**
 * This tree holds a single Main node. Every item that keeps the componentTree default gets this
 * same tree instance.
 */
private val tree: SkillTree = skillTreeOf(Main(UUID.fromString("7651a447-75c6-4227-8e76-7943a08c620c"), "", null, false))

/**
 * This object carries the same SubId as the item class. It also binds the class to the UUID pair
 * that appears in its name, marking it as a Gripper in the Developing state.
 */
@SubId("a2656bc6-dba5-46db-9313-86c590331c1a")
object CN_DIO_GripperType_ada8ed51_f6d0_4575_9be6_2a24dd27130f_e07d5076_3bba_4917_8e3a_02ddac771084:GeneratedWorkcellType<CN_DIO_Gripper_ada8ed51_f6d0_4575_9be6_2a24dd27130f_e07d5076_3bba_4917_8e3a_02ddac771084>(
	(UUID.fromString("ada8ed51-f6d0-4575-9be6-2a24dd27130f") to UUID.fromString("e07d5076-3bba-4917-8e3a-02ddac771084")),
	EndEffectorCategory.Gripper ,
	CN_DIO_Gripper_ada8ed51_f6d0_4575_9be6_2a24dd27130f_e07d5076_3bba_4917_8e3a_02ddac771084::class,
	99999 , "DIO_Gripper" ,"gripper" , portSetMeta ,
	WorkcellTypeState.Developing
)

/**
 * The constructor is reached through this helper, which renames uid, portName and portValueType to
 * id, name and portType. It also passes defaultState through as isWriteAble.
 */
private fun DioPortMetaData(uid: java.util.UUID, portName: String, portValueType: dra.dsl.workcell.DioPortTypeList, portNo: Int, defaultState: Boolean, isLocked: Boolean, isOn: Boolean) = dra.dsl.workcell.DioPortMetaData(id = uid, name = portName, portType = portValueType, portNo = portNo, isWriteAble = defaultState, isLocked = isLocked, isOn = isOn)
/**
 * The constructor is reached through this helper, which maps drlDescription onto signalInfo and
 * drlCode onto drl.
 */
private fun DRLModel(drlId: java.util.UUID, drlName: String, drlDescription: List<Pair<String, String>>, drlCode: String) = dra.dsl.workcell.DRLModel(id = drlId, name = drlName, signalInfo = drlDescription, drl = drlCode)
