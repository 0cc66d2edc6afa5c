/*
 * Declares a machining-center workcell type and the item class it produces. A registration object
 * is paired with a data class whose defaults carry the item's digital I/O ports and DRL action
 * scripts. The type object points at the item class through itemClass and uses the file-level
 * port-set metadata. Each new item takes its defaults from the constructor, including the shared
 * skill tree. Script entries are built through the file-private DRLModel helper, which maps the
 * generated argument names onto the library model's fields.
 */
package dra.dsl.workcell.items.generated.machine.machiningCenter

import dra.dsl.SubId
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.MachineCategory
import dra.dsl.workcell.WorkcellTypeState
import java.util.UUID
import tornadofx.FX
import tornadofx.get
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.DioPortMetaData
import dra.dsl.workcell.DioPortTypeList
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPortSetMeta

/**
 * Registration record for this machine type. Its primary key is the pair of two fixed UUIDs, and
 * its display name is looked up in FX.messages under the same key as the item's default name. Its
 * state is marked Developing, and it carries the same SubId value as the item class below.
 */
@SubId("4421837e-de24-4515-872b-4a1c8fefa5d5")
object Dormac_MachineType_8e850730_9b42_479f_bf94_eae8f3754e40_79ba42b1_7014_423b_9450_d42fd47072aa: GeneratedWorkcellType<Dormac_Machine_8e850730_9b42_479f_bf94_eae8f3754e40_79ba42b1_7014_423b_9450_d42fd47072aa>(
    primaryKey = UUID.fromString("8e850730-9b42-479f-bf94-eae8f3754e40") to UUID.fromString("79ba42b1-7014-423b-9450-d42fd47072aa"),
    category = MachineCategory.MachiningCenter,
    itemClass = Dormac_Machine_8e850730_9b42_479f_bf94_eae8f3754e40_79ba42b1_7014_423b_9450_d42fd47072aa::class,
    order = 99999,
    nameCode = FX.messages["W_TP_01270_01"],
    iconCode = "turningCenter",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing
)

/**
 * Each default instance gets a fresh random id, starts disabled, and has three control outputs
 * (numbered 1 to 3) and one control input (numbered 1). The four DRL entries refer to those ports
 * by name. INTLK_On sets out_INTLK_Off's port to 0 and then out_INTLK_On's port to 1, and its
 * outputsRef lists the same pair as Off then On. INTLK_Off does the reverse, and Machine_Start
 * only sets out_Machine_Start to 1. Check_Machine_Input waits on Machine_Ready_in for value 1 with
 * WaitTime 10 and returns the result, so its outputsRef pairs that input with an empty state.
 */
@SubId("4421837e-de24-4515-872b-4a1c8fefa5d5")
data class Dormac_Machine_8e850730_9b42_479f_bf94_eae8f3754e40_79ba42b1_7014_423b_9450_d42fd47072aa(
    override val id: UUID = UUID.randomUUID(),
    override val name:String = FX.messages["W_TP_01270_01"],
    val iconCode:String = "turningCenter",
    override val enable:Boolean= false,
    override val category: MachineCategory = MachineCategory.MachiningCenter,
    override val data: CommunicationData = CommunicationData.DioTypeData(listOf(DioPortMetaData(UUID.fromString("a27d51c9-f179-421e-9228-57ace442aaeb"),"out_INTLK_On",DioPortTypeList.CONTROL_OUTPUT,1,true,false,false), DioPortMetaData(UUID.fromString("1d53e125-8e68-40a4-87e1-c718410ca2ef"),"out_INTLK_Off",DioPortTypeList.CONTROL_OUTPUT,2,true,false,false), DioPortMetaData(UUID.fromString("8641bb84-29d1-433f-8c1d-10c9fe4e126e"),"out_Machine_Start",DioPortTypeList.CONTROL_OUTPUT,3,true,false,false), DioPortMetaData(UUID.fromString("9227110f-292d-40e2-9f5b-2a49448a31e0"),"Machine_Ready_in",DioPortTypeList.CONTROL_INPUT,1,false,false,false))),
    override val drlList: List<DRLModel> = listOf(DRLModel(instanceId = UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"),code = "INTLK_On",outputsRef = listOf(Pair("out_INTLK_Off","Off"), Pair("out_INTLK_On","On")),drl ="""
            |# CopyRight 2021 by Acme Automation
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "out_INTLK_Off,out_INTLK_On" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def INTLK_On(out_INTLK_Off,out_INTLK_On):
            |    set_digital_output(out_INTLK_Off["portNo"],0)
            |    set_digital_output(out_INTLK_On["portNo"],1)
            """.trimMargin()), DRLModel(instanceId = UUID.fromString("bc178883-a0ee-487b-8059-30db806ed2a9"),code = "INTLK_Off",outputsRef = listOf(Pair("out_INTLK_On","Off"), Pair("out_INTLK_Off","On")),drl ="""
            |# CopyRight 2021 by Acme Automation
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "out_INTLK_On,out_INTLK_Off" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def INTLK_Off(out_INTLK_On,out_INTLK_Off):
            |    set_digital_output(out_INTLK_On["portNo"],0)
            |    set_digital_output(out_INTLK_Off["portNo"],1)
            """.trimMargin()), DRLModel(instanceId = UUID.fromString("d3d24e67-883b-4c68-b886-4af5fe6f9bb3"),code = "Machine_Start",outputsRef = listOf(Pair("out_Machine_Start","On")),drl ="""
            |# CopyRight 2021 by Acme Automation
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "out_Machine_Start" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def Machine_Start(out_Machine_Start):
            |    set_digital_output(out_Machine_Start["portNo"],1)
            """.trimMargin()), DRLModel(instanceId = UUID.fromString("802ab9e9-7507-4826-bd0a-60ae5b453e36"),code = "Check_Machine_Input",outputsRef = listOf(Pair("Machine_Ready_in","")),drl ="""
            |# CopyRight 2021 by Acme Automation
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "Machine_Ready_in" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def Check_Machine_Input(Machine_Ready_in):
            |    WaitTime=10
            |    ret_Machine_Ready_in=wait_digital_input(Machine_Ready_in["portNo"],1,WaitTime)
            |    return ret_Machine_Ready_in
            """.trimMargin())),
    override val componentTree: SkillTree = tree
): WorkcellItem(), HasDioPortSet, AbstractWorkcellItem {
    // The item's display form uses the dashed form of its identifier.
    override fun toString(): String =
        "Dormac_Machine_8e850730-9b42-479f-bf94-eae8f3754e40_79ba42b1-7014-423b-9450-d42fd47072aa(id=$id, name=$name, iconCode=$iconCode, enable=$enable, category=$category, data=$data, drlList=$drlList, componentTree=$componentTree)"
}
/**
 * Default-constructed port-set metadata, created once for this file and passed to the type object
 * as its portSetMeta.
 */
private val portSetMeta = WorkcellPortSetMeta()
/**
 * Skill tree with a single Main node under a fixed UUID and an empty name. Every item built
 * without an explicit componentTree receives this same tree object, so it is shared rather than
 * created per item.
 */
private val tree = skillTreeOf(Main(UUID.fromString("09d00aaa-ebb9-4f18-837c-97b0c2429c3e"), "", null, false),)

/**
 * File-private adapter whose parameter names (instanceId, code, outputsRef) are the ones the
 * defaults above use. It forwards them to the library DRLModel as id, name and signalInfo, and
 * passes drl through unchanged. Because those named arguments only match this helper, the calls in
 * drlList resolve here rather than to the imported class.
 */
private fun DRLModel(instanceId: java.util.UUID, code: String, outputsRef: List<Pair<String, String>>, drl: String) = dra.dsl.workcell.DRLModel(id = instanceId, name = code, signalInfo = outputsRef, drl = drl)
