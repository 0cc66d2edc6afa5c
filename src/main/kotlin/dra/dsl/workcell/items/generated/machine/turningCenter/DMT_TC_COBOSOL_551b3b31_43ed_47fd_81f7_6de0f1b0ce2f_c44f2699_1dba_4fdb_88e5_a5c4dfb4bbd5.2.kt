/*
 * Defines a turning-center workcell item that reaches its controller over an IP link and reads and
 * writes R-area PMC addresses. It also defines the type object that registers that item. The item
 * class holds default connection settings, a table of bit and word signals, and three scripts. The
 * type object names the item class and supplies the port metadata. The scripts are built through
 * the DRLModel helper at the bottom of the file. The item's skill tree and the type's port
 * metadata come from private top-level values declared between the class and the object, and being
 * private they stay scoped to this file, so the same names can be reused in other files of the
 * package without a clash.
 */
package dra.dsl.workcell.items.generated.machine.turningCenter

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.CommunicationData.IpTypeData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.FocasAddressType
import dra.dsl.workcell.FocasDataType
import dra.dsl.workcell.HasFocas
import dra.dsl.workcell.MachineCategory
import dra.dsl.workcell.PortMetaInfo.FocasSignalMetaData
import dra.dsl.workcell.WorkcellItem
import java.util.UUID
import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.WorkcellTypeCompanyLogo
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

/**
 * Signals whose fifth argument is true sit at R3000 to R3005, and those with false sit at R3500 to
 * R3505. Each Bit entry repeats its bit number, for example OPEN_CHUCK_LH is 3001 bit 6 and
 * CLOSE_CHUCK_LH is 3001 bit 7, and the scripts write exactly those bits. INTLK_On clears bit 6
 * first and sets bit 7 only when that write returns 0, so after a failed first write bit 7 is left
 * alone and the first error code is returned. INTLK_Off does the same with the bits swapped.
 * Because id defaults to UUID.randomUUID() in a data class, two default-built items never compare
 * equal, while copy() keeps the id.
 */
@SubId("490c6f18-c724-4760-91b7-5e919555b0af")
data class DMT_TC_COBOSOL_551b3b31_43ed_47fd_81f7_6de0f1b0ce2f_c44f2699_1dba_4fdb_88e5_a5c4dfb4bbd5(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "DMT_TC_COBOSOL",
    val iconCode: String = "turningCenter",
    override val enable: Boolean = false,
    override val category: MachineCategory = MachineCategory.TurningCenter,
    override val data: CommunicationData = IpTypeData(
        listOf("192", "168", "137", "254"),
        8193,
        -1,
        listOf(
            FocasSignalMetaData(UUID.fromString("5360707e-82a5-4a91-8b9f-22ab47f5000d"), "ROBOT_ONLINE",         3000, "",     true,  false, "", FocasAddressType.R, FocasDataType.Bit,  0, 0, true, false, false),
            FocasSignalMetaData(UUID.fromString("7915b1b0-28c6-492d-bb03-8700fde45bf2"), "ROBOT_IN_THE_MACHINE", 3000, "",     true,  false, "", FocasAddressType.R, FocasDataType.Bit,  1, 1, true, false, false),
            FocasSignalMetaData(UUID.fromString("2e07e847-4a7c-4d75-8560-2c1d6f858905"), "ROBOT_ALARM",          3000, "",     true,  false, "", FocasAddressType.R, FocasDataType.Bit,  2, 2, true, false, false),
            FocasSignalMetaData(UUID.fromString("ab310dac-e0ce-491b-85fc-ebaccadf4e7e"), "PROGRAM_NUM_SEARCH",   3000, "",     true,  false, "", FocasAddressType.R, FocasDataType.Bit,  7, 7, true, false, false),
            FocasSignalMetaData(UUID.fromString("0cc36f0d-c72d-45d0-a2c0-c6c2b4f6af96"), "START_PROGRAM",        3001, "",     true,  false, "", FocasAddressType.R, FocasDataType.Bit,  2, 2, true, false, false),
            FocasSignalMetaData(UUID.fromString("58b854c3-dd24-4f36-813c-e12f98c343d9"), "OPEN_CHUCK_LH",        3001, "",     true,  false, "", FocasAddressType.R, FocasDataType.Bit,  6, 6, true, false, false),
            FocasSignalMetaData(UUID.fromString("b91f9e00-fef8-40ad-b940-5e6f9aa2d419"), "CLOSE_CHUCK_LH",       3001, "",     true,  false, "", FocasAddressType.R, FocasDataType.Bit,  7, 7, true, false, false),
            FocasSignalMetaData(UUID.fromString("28ef7730-2e14-424a-9d94-c70dd99c14c6"), "CLEAN_SPINDLE_LH",     3002, "",     true,  false, "", FocasAddressType.R, FocasDataType.Bit,  4, 4, true, false, false),
            FocasSignalMetaData(UUID.fromString("9fe2c5f8-9d8a-498e-a510-e64f5f8854fd"), "LH_LOADING_COMPLETE",  3002, "",     true,  false, "", FocasAddressType.R, FocasDataType.Bit,  5, 5, true, false, false),
            FocasSignalMetaData(UUID.fromString("5d137647-33ca-4b1d-92e3-6737d2fa2a08"), "LH_UNLOADING_COMP",    3002, "",     true,  false, "", FocasAddressType.R, FocasDataType.Bit,  6, 6, true, false, false),
            FocasSignalMetaData(UUID.fromString("3d20e16a-f16e-4771-b916-8c68768439f0"), "SERVICE_MCODE_1",      3003, "",     true,  false, "", FocasAddressType.R, FocasDataType.Bit,  0, 0, true, false, false),
            FocasSignalMetaData(UUID.fromString("f7916174-4b66-4153-aea0-fd3cb5c365b7"), "SERVICE_MCODE_2",      3003, "",     true,  false, "", FocasAddressType.R, FocasDataType.Bit,  1, 1, true, false, false),
            FocasSignalMetaData(UUID.fromString("890d56dd-cdaf-4090-be02-e3df2b1db5d7"), "CC_CLAMP",             3003, "",     true,  false, "", FocasAddressType.R, FocasDataType.Bit,  2, 2, true, false, false),
            FocasSignalMetaData(UUID.fromString("ffdfad29-4acd-4a6c-9fa4-5218f2bb1cfc"), "CC_UNCLAMP",           3003, "",     true,  false, "", FocasAddressType.R, FocasDataType.Bit,  3, 3, true, false, false),
            FocasSignalMetaData(UUID.fromString("b8792e51-363b-4528-889e-3f4549ee47af"), "TC_ADVANCE",           3004, "",     true,  false, "", FocasAddressType.R, FocasDataType.Bit,  0, 0, true, false, false),
            FocasSignalMetaData(UUID.fromString("ad87d64f-931c-4428-9d1c-db3a8f702d26"), "TC_RETRACT",           3004, "",     true,  false, "", FocasAddressType.R, FocasDataType.Bit,  1, 1, true, false, false),
            FocasSignalMetaData(UUID.fromString("c6e4286a-539e-404e-b463-3ed1feb1bea8"), "TC_CLAMP",             3004, "",     true,  false, "", FocasAddressType.R, FocasDataType.Bit,  3, 3, true, false, false),
            FocasSignalMetaData(UUID.fromString("f550134a-9a15-4fc5-ab0e-f6db64c24ee9"), "TC_UNCLAMP",           3004, "",     true,  false, "", FocasAddressType.R, FocasDataType.Bit,  4, 4, true, false, false),
            FocasSignalMetaData(UUID.fromString("95511f1a-4371-495f-98e9-5fac112e9e4d"), "PROGRAM_NUM_WRITE",    3005, "0000", true,  false, "", FocasAddressType.R, FocasDataType.Word, 1, 1, true, false, false),
            FocasSignalMetaData(UUID.fromString("85c5c10f-d48e-41a7-80b9-c171ed67da94"), "MACHINE_ONLINE",       3500, "",     false, false, "", FocasAddressType.R, FocasDataType.Bit,  0, 0, true, false, false),
            FocasSignalMetaData(UUID.fromString("6f11366d-a7f6-4955-831d-729d20b68acb"), "PERMISSION_TO_ROBOT",  3500, "",     false, false, "", FocasAddressType.R, FocasDataType.Bit,  1, 1, true, false, false),
            FocasSignalMetaData(UUID.fromString("b6e41c31-0728-4c94-be6b-a48171e6db37"), "MACHINE_ALARM",        3500, "",     false, false, "", FocasAddressType.R, FocasDataType.Bit,  2, 2, true, false, false),
            FocasSignalMetaData(UUID.fromString("6dcc8f6e-314b-48d9-8311-7716a2dd0731"), "NC_PROGRAM_RUNNING",   3500, "",     false, false, "", FocasAddressType.R, FocasDataType.Bit,  3, 3, true, false, false),
            FocasSignalMetaData(UUID.fromString("69eb354b-7420-4f58-acd5-fcbaab5110a4"), "DOOR_OPEN_CONFIRM",    3500, "",     false, false, "", FocasAddressType.R, FocasDataType.Bit,  4, 4, true, false, false),
            FocasSignalMetaData(UUID.fromString("dfce5af8-8151-469b-8919-e2c51ae4f698"), "DOOR_CLOSE_CONFIRM",   3500, "",     false, false, "", FocasAddressType.R, FocasDataType.Bit,  5, 5, true, false, false),
            FocasSignalMetaData(UUID.fromString("c1931f0b-a02f-4c06-8d6b-012813a1f89c"), "PROGRAM_NUM_SEARCHOK", 3500, "",     false, false, "", FocasAddressType.R, FocasDataType.Bit,  7, 7, true, false, false),
            FocasSignalMetaData(UUID.fromString("bab150e6-285b-4182-a950-c79b1a26a28f"), "PROGRAM_END",          3501, "",     false, false, "", FocasAddressType.R, FocasDataType.Bit,  2, 2, true, false, false),
            FocasSignalMetaData(UUID.fromString("a64d811f-33e1-4f71-96c9-57e8c62afded"), "LH_CHUCK_UNCLAMP_OK",  3501, "",     false, false, "", FocasAddressType.R, FocasDataType.Bit,  6, 6, true, false, false),
            FocasSignalMetaData(UUID.fromString("e6dab63c-da74-4f85-b6ef-052cd78be520"), "LH_CHUCK_CLAMP_OK",    3501, "",     false, false, "", FocasAddressType.R, FocasDataType.Bit,  7, 7, true, false, false),
            FocasSignalMetaData(UUID.fromString("72936e18-5c23-4b4b-bb5f-2359adf60c1f"), "LH_CHUCK_AIRBLOW_OK",  3502, "",     false, false, "", FocasAddressType.R, FocasDataType.Bit,  4, 4, true, false, false),
            FocasSignalMetaData(UUID.fromString("09db79c7-4632-4be3-b9fb-cbfde06386d9"), "LH_LOADING_CALL",      3502, "",     false, false, "", FocasAddressType.R, FocasDataType.Bit,  5, 5, true, false, false),
            FocasSignalMetaData(UUID.fromString("ca2e9417-ef1b-4ddc-b324-f3944c2915b8"), "LH_UNLLOADING_CALL",   3502, "",     false, false, "", FocasAddressType.R, FocasDataType.Bit,  6, 6, true, false, false),
            FocasSignalMetaData(UUID.fromString("79a46232-f8be-45af-b7ad-50f8bd04948f"), "SERVICE_MCODE_1_CALL", 3503, "",     false, false, "", FocasAddressType.R, FocasDataType.Bit,  0, 0, true, false, false),
            FocasSignalMetaData(UUID.fromString("ee67c4e7-3d70-4f3e-96c8-cdab0600e6ca"), "SERVICE_MCODE_2_CALL", 3503, "",     false, false, "", FocasAddressType.R, FocasDataType.Bit,  1, 1, true, false, false),
            FocasSignalMetaData(UUID.fromString("2af31644-ef53-416c-9cbc-d14a4678b047"), "CC_CLAMP_OK",          3503, "",     false, false, "", FocasAddressType.R, FocasDataType.Bit,  2, 2, true, false, false),
            FocasSignalMetaData(UUID.fromString("676ccce4-b124-4cb0-94d2-903ffef16291"), "CC_UNCLAMP_OK",        3503, "",     false, false, "", FocasAddressType.R, FocasDataType.Bit,  3, 3, true, false, false),
            FocasSignalMetaData(UUID.fromString("3530b3f3-fd9d-495b-9957-2c0c94bf8bab"), "TC_ADVANCE_OK",        3504, "",     false, false, "", FocasAddressType.R, FocasDataType.Bit,  0, 0, true, false, false),
            FocasSignalMetaData(UUID.fromString("6d0961ee-573a-45f9-8bdd-7a88552fcee2"), "TC_RETRACT_OK",        3504, "",     false, false, "", FocasAddressType.R, FocasDataType.Bit,  1, 1, true, false, false),
            FocasSignalMetaData(UUID.fromString("78c781a7-f102-46fd-83d2-4027193d4c21"), "TC_CLAMP_OK",          3504, "",     false, false, "", FocasAddressType.R, FocasDataType.Bit,  3, 3, true, false, false),
            FocasSignalMetaData(UUID.fromString("873ac114-af14-40b7-8dec-a3a9ad612b73"), "TC_UNCLAMP_OK",        3504, "",     false, false, "", FocasAddressType.R, FocasDataType.Bit,  4, 4, true, false, false),
            FocasSignalMetaData(UUID.fromString("760a92bb-e561-4636-a952-9605cf81cbb8"), "PROGRAM_NUM_READ",     3505, "",     false, false, "", FocasAddressType.R, FocasDataType.Word, 1, 1, true, false, false)
        )
    ),
    override val drlList: List<DRLModel>  =
        listOf(
            DRLModel(
                id = UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"),
                functionName = "INTLK_On",
                varaibles = listOf(Pair("CLOSE_CHUCK_LH(3001)","1"),Pair("OPEN_CHUCK_LH(3001)","0")),
                drlScript = """
            |# CopyRight 2021 by AcmeWorks
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "handle" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def INTLK_On(handle):
            |    errCode = focas_pmc_write_bit(handle,"R",3001,6,OFF)
            |    if errCode == 0 :
            |        errCode = focas_pmc_write_bit(handle,"R",3001,7,ON)
            |    return errCode
            """.trimMargin(),
            ),
            DRLModel(
                id = UUID.fromString("bc178883-a0ee-487b-8059-30db806ed2a9"),
                functionName = "INTLK_Off",
                varaibles = listOf(Pair("OPEN_CHUCK_LH(3001)","1"),Pair("CLOSE_CHUCK_LH(3001)","0")),
                drlScript = """
            |# CopyRight 2021 by AcmeWorks
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "handle" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def INTLK_Off(handle):
            |    errCode = focas_pmc_write_bit(handle,"R",3001,7,OFF)
            |    if errCode == 0 :
            |        errCode = focas_pmc_write_bit(handle,"R",3001,6,ON)
            |    return errCode
            """.trimMargin(),
            ),
            DRLModel(
                id = UUID.fromString("c7541707-4199-4aa5-8c13-95149e218ca4"),
                functionName = "get_handle",
                varaibles = listOf(Pair("","")),
                drlScript = """
            |# CopyRight 2021 by AcmeWorks
            |# All rights reserved.
            |
            |#!Notice!
            |#1. The "handle" input parameter is processed in Teach Pendant. It is advised not to change or delete.
            |#2. Use the name set in "Workcell Item Action Name" as the function name
            |#3. Just define the function here. Function call is automatically called from Teach Pendant.
            |
            |def get_handle(handle):
            |    return handle
            |""".trimMargin(),
            ),
        ),
    override val componentTree: SkillTree = tree
) : WorkcellItem(), HasFocas, AbstractWorkcellItem

/**
 * The type object in this package uses this by bare name, so keep the name.
 */
private val portSetMeta = WorkcellPortSetMeta()


/**
 * A single Main node whose UUID is separate from the type's UUID pair.
 */
private val tree = skillTreeOf(Main(UUID.fromString("974fa76a-74fc-4810-b74d-90c2f10a1b47"), "", null, false))

/**
 * The type's SubId is the same value as the item class's SubId, and the logo path ends in that
 * same value. The UUID pair passed first appears, with underscores, at the end of both this
 * object's name and the item class's name, so all three must change together. The category, name
 * and icon string repeat the item's defaults, MachineCategory.TurningCenter, "DMT_TC_COBOSOL" and
 * "turningCenter", and keeping them equal avoids a type that describes its items differently from
 * how they are built. The item class is passed as a class reference, which ties the generic
 * parameter to the same class.
 */
@SubId("490c6f18-c724-4760-91b7-5e919555b0af")
@WorkcellTypeCompanyLogo("/dra/dsl/workcell/static/workcell-company-logo/490c6f18-c724-4760-91b7-5e919555b0af", "image/jpeg")
object DMT_TC_COBOSOLType_551b3b31_43ed_47fd_81f7_6de0f1b0ce2f_c44f2699_1dba_4fdb_88e5_a5c4dfb4bbd5 : GeneratedWorkcellType<DMT_TC_COBOSOL_551b3b31_43ed_47fd_81f7_6de0f1b0ce2f_c44f2699_1dba_4fdb_88e5_a5c4dfb4bbd5>(
    UUID.fromString("551b3b31-43ed-47fd-81f7-6de0f1b0ce2f") to
        UUID.fromString("c44f2699-1dba-4fdb-88e5-a5c4dfb4bbd5"),
    MachineCategory.TurningCenter,
    DMT_TC_COBOSOL_551b3b31_43ed_47fd_81f7_6de0f1b0ce2f_c44f2699_1dba_4fdb_88e5_a5c4dfb4bbd5::class,
    99999,
    "DMT_TC_COBOSOL",
    "turningCenter",
    portSetMeta,
    WorkcellTypeState.Developing,
)

/**
 * Maps the names used in drlList onto the real constructor: functionName becomes name, varaibles
 * becomes signalInfo, and drlScript becomes drl. The drlList calls use these named arguments, so
 * they resolve to this function, and renaming a parameter here breaks those calls. Being a private
 * top-level function, it is visible only in this file, and other files in the package that call
 * DRLModel reach the constructor itself. Each script string passes through trimMargin before it
 * gets here. That removes everything up to the bar on each line and drops a whitespace-only last
 * line, so the INTLK scripts end without a newline, while get_handle keeps one because its last
 * line still holds a bar.
 */
private fun DRLModel(id: java.util.UUID, functionName: String, varaibles: List<Pair<String, String>>, drlScript: String) = dra.dsl.workcell.DRLModel(id = id, name = functionName, signalInfo = varaibles, drl = drlScript)
