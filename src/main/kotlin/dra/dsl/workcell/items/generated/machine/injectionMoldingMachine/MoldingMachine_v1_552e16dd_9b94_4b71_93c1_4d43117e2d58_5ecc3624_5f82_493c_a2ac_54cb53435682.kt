/*
 * Defines an injection-molding-machine workcell item whose defaults are fixed: two digital ports,
 * one control output and one control input, five robot script actions, and an empty skill tree. A
 * type object at the end registers the item class. The class defaults are built from private
 * top-level values and small wrapper functions lower down, which rename their arguments into the
 * library constructors' parameter names. Each script action's parameter pair names a port by its
 * signal name. Equality, hashing and printing are written by hand over the same eight properties.
 */
package dra.dsl.workcell.items.generated.machine.injectionMoldingMachine

import dra.dsl.SubId
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.DioPortMetaData
import dra.dsl.workcell.DioPortTypeList
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPortSetMeta

import java.util.UUID
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

/**
 * Only the id differs between default-built items, since each gets a fresh random UUID. The script
 * strings keep their four-space body indents because trimMargin strips only lines that start with
 * '|', and none do; it still drops a blank first or last line. Machine_Start sets the port's
 * output to 1, and Reset_IO sets it to 0. Check_Machine_Input waits for input 1 with WaitTime=10
 * and returns the result. Each action's ioParams pair holds a signal name with "On", "Off" or an
 * empty string.
 */
@SubId("c3a92231-2043-4626-bc7a-a2c1b72af081")
data class MoldingMachine_v1_552e16dd_9b94_4b71_93c1_4d43117e2d58_5ecc3624_5f82_493c_a2ac_54cb53435682(
    override val id:UUID = UUID.randomUUID(),
    override val name:String = "MoldingMachine_v1",
    val iconCode:String = "injectionMolder",
    override val enable:Boolean = false,
    override val category: dra.dsl.workcell.MachineCategory = dra.dsl.workcell.MachineCategory.InjectionMoldingMachine,
    override val data: dra.dsl.workcell.CommunicationData = dra.dsl.workcell.CommunicationData.DioTypeData(portData = listOf(
        DioPortMetaData(
            id = UUID.fromString("6cc9a6dc-a1c1-4422-9d59-4a6fb2f16bf9"),
            signalName = "out_Machine_Start",
            dioType = DioPortTypeList.CONTROL_OUTPUT,
            groupNo = 1,
            openNormal = true,
            triggerNormal = true,
            pulse = false
        ) ,
        DioPortMetaData(
            id = UUID.fromString("83fd8fd0-6d53-4e77-a32e-cabb4b443bd7"),
            signalName = "Machine_Ready_in",
            dioType = DioPortTypeList.CONTROL_INPUT,
            groupNo = 1,
            openNormal = false,
            triggerNormal = true,
            pulse = false
        ) )),
    override val drlList:List<dra.dsl.workcell.DRLModel> = listOf(
        DRLModel(
            id = UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"),
            actionName = "INTLK_On",
            ioParams = listOf(
            ) ,
            drl = """def INTLK_On():
    pass""".trimMargin()
        ) ,
        DRLModel(
            id = UUID.fromString("bc178883-a0ee-487b-8059-30db806ed2a9"),
            actionName = "INTLK_Off",
            ioParams = listOf(
            ) ,
            drl = """def INTLK_Off():
    pass""".trimMargin()
        ) ,
        DRLModel(
            id = UUID.fromString("651912df-db6f-4433-8369-da5df6db2171"),
            actionName = "Machine_Start",
            ioParams = listOf(
                Pair(
                    first = "out_Machine_Start",
                    second = "On"
                ) ,),
            drl = """# CopyRight 2021 by NorthwindAutomation
# All rights reserved.

#!Notice!
#1. The "out_Machine_Start" input parameter is processed in Teach Pendant. It is advised not to change or delete.
#2. Use the name set in "Workcell Item Action Name" as the function name
#3. Just define the function here. Function call is automatically called from Teach Pendant.

def Machine_Start(out_Machine_Start):
    set_digital_output(out_Machine_Start["portNo"],1)""".trimMargin()
        ) ,
        DRLModel(
            id = UUID.fromString("d806cf88-5c22-4616-8df5-a4b5df3b2473"),
            actionName = "Reset_IO",
            ioParams = listOf(
                Pair(
                    first = "out_Machine_Start",
                    second = "Off"
                ) ,),
            drl = """# CopyRight 2021 by NorthwindAutomation
# All rights reserved.

#!Notice!
#1. The "out_Machine_Start" input parameter is processed in Teach Pendant. It is advised not to change or delete.
#2. Use the name set in "Workcell Item Action Name" as the function name
#3. Just define the function here. Function call is automatically called from Teach Pendant.

def Reset_IO(out_Machine_Start):
    set_digital_output(out_Machine_Start["portNo"],0)""".trimMargin()
        ) ,
        DRLModel(
            id = UUID.fromString("95123137-04e3-4887-aa2a-8e88ac73be17"),
            actionName = "Check_Machine_Input",
            ioParams = listOf(
                Pair(
                    first = "Machine_Ready_in",
                    second = ""
                ) ,),
            drl = """# CopyRight 2021 by NorthwindAutomation
# All rights reserved.

#!Notice!
#1. The "Machine_Ready_in" input parameter is processed in Teach Pendant. It is advised not to change or delete.
#2. Use the name set in "Workcell Item Action Name" as the function name
#3. Just define the function here. Function call is automatically called from Teach Pendant.

def Check_Machine_Input(Machine_Ready_in):
    WaitTime=10
    ret_Machine_Ready_in=wait_digital_input(Machine_Ready_in["portNo"],1,WaitTime)
    return ret_Machine_Ready_in""".trimMargin()
        )),
    override val componentTree:SkillTree =
        tree
) : WorkcellItem(), HasDioPortSet, AbstractWorkcellItem {
     // Prints all eight properties. The printed type name has hyphens inside its UUID parts, so it
     // does not match the Kotlin class name.
     override  fun toString(): String {
        return "MoldingMachine_v1_552e16dd-9b94-4b71-93c1-4d43117e2d58_5ecc3624-5f82-493c-a2ac-54cb53435682(id=$id, name=$name, iconCode=$iconCode, enable=$enable, category=$category, data=$data, drlList=$drlList, componentTree=$componentTree)"     }

     // Folds the eight property hashes in the same order that equals compares them, multiplying by
     // 31 before each add. Because both methods use the same set of properties, equal items get
     // equal hashes.
     override  fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + iconCode.hashCode()
        // enable adds 1 when true and 0 when false, so two items that differ only here get hashes
        // that differ by exactly 1.
        result = 31 * result + (if (enable) 1 else 0)
        result = 31 * result + category.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + drlList.hashCode()
        result = 31 * result + componentTree.hashCode()
        return result     }

     // The javaClass check rejects null and any subclass. Two items built only from defaults are
     // never equal, because their random ids differ.
     override  fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MoldingMachine_v1_552e16dd_9b94_4b71_93c1_4d43117e2d58_5ecc3624_5f82_493c_a2ac_54cb53435682

        if (id != other.id) return false
        if (name != other.name) return false
        if (iconCode != other.iconCode) return false
        if (enable != other.enable) return false
        if (category != other.category) return false
        if (data != other.data) return false
        if (drlList != other.drlList) return false
        if (componentTree != other.componentTree) return false

        return true     }
}

/**
 * This default port-set metadata object is passed only to the type object below; item instances
 * never read it.
 */
private val portSetMeta = WorkcellPortSetMeta()


/**
 * Builds one root Main node with an empty name, a null nameCode and visible false, and no child
 * trees. Every item that keeps the default componentTree shares this single instance.
 */
private val tree = skillTreeOf(
        Main(UUID.fromString("eca15ee7-fc11-4a58-986d-0dc9b4370bc4"), "", null, enabled = false), subTrees = arrayOf<SkillTree>(
)
)

/**
 * The named subTrees argument in the call above resolves to this overload. It spreads the array
 * into the library's vararg skillTreeOf, and JvmName gives the compiled method its own name.
 */
@JvmName("skillTreeOfArray") private fun skillTreeOf(label: dra.dsl.skill.Component, subTrees: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(label, *subTrees)
/**
 * Maps the arguments onto the library's parameter names. For out_Machine_Start, groupNo 1 becomes
 * portNo 1, openNormal true becomes isWriteAble true, triggerNormal true becomes isLocked true,
 * and pulse false becomes isOn false.
 */
private fun DioPortMetaData(id: java.util.UUID, signalName: String, dioType: dra.dsl.workcell.DioPortTypeList, groupNo: Int, openNormal: Boolean, triggerNormal: Boolean, pulse: Boolean) = dra.dsl.workcell.DioPortMetaData(id = id, name = signalName, portType = dioType, portNo = groupNo, isWriteAble = openNormal, isLocked = triggerNormal, isOn = pulse)
/**
 * actionName becomes name and ioParams becomes signalInfo; the id and script text pass through
 * unchanged.
 */
private fun DRLModel(id: java.util.UUID, actionName: String, ioParams: List<Pair<String, String>>, drl: String) = dra.dsl.workcell.DRLModel(id = id, name = actionName, signalInfo = ioParams, drl = drl)
/**
 * enabled becomes visible, so the tree root above is built with visible false.
 */
private fun Main(id: java.util.UUID, name: String, nameCode: String?, enabled: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = nameCode, visible = enabled)

/**
 * Registers the item class under a pair of UUIDs, the injection-molding category, the number
 * 99999, the display name, the icon code and the file's portSetMeta, in the Developing state. It
 * carries the same SubId as the item class.
 */
@SubId("c3a92231-2043-4626-bc7a-a2c1b72af081")
object MoldingMachine_v1Type_552e16dd_9b94_4b71_93c1_4d43117e2d58_5ecc3624_5f82_493c_a2ac_54cb53435682:
    GeneratedWorkcellType<MoldingMachine_v1_552e16dd_9b94_4b71_93c1_4d43117e2d58_5ecc3624_5f82_493c_a2ac_54cb53435682>(
                UUID.fromString("552e16dd-9b94-4b71-93c1-4d43117e2d58") to UUID.fromString("5ecc3624-5f82-493c-a2ac-54cb53435682"),
                dra.dsl.workcell.MachineCategory.InjectionMoldingMachine,
                MoldingMachine_v1_552e16dd_9b94_4b71_93c1_4d43117e2d58_5ecc3624_5f82_493c_a2ac_54cb53435682::class,
                99999,
                "MoldingMachine_v1",
                "injectionMolder",
                dra.dsl.workcell.items.generated.machine.injectionMoldingMachine.portSetMeta,
                WorkcellTypeState.Developing
            )
