/*
 * Registers a turning-center check skill. The SkillMeta object joins an identifier pair, a name
 * code, a category string, the UI tree below, a Developing state and four robot models. The tree
 * lays out a machine picker, a target toggle, a reset toggle, a timeout field in seconds, and one
 * toggle per machine signal, each bound to a variable name. The closing FunctionComponent passes
 * those variables, matched by component UUID, into an embedded wait_focas script. That script
 * polls one PMC bit until it equals the target or the timeout passes.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.Area
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * WAIT_FOCAS_COBOSOL 생성 메타
 */
@SubId("f78d53a6-a265-481b-a9bf-3efe34fcfee0")
object WAIT_FOCAS_COBOSOLMeta_3c144265_b88d_4b52_bb69_87fb1e68b28e_ab6e9bb5_208b_4387_882c_c28028694d41 : SkillMeta(
    UUID.fromString("3c144265-b88d-4b52-bb69-87fb1e68b28e") to UUID.fromString("ab6e9bb5-208b-4387-882c-c28028694d41"),
    "WAIT_FOCAS_COBOSOL",
    NameCode("WAIT_FOCAS"),
    "turningCenterCheck",
    tree,
    emptyList(),
    State.Developing,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Each ArgumentModel UUID repeats the UUID of the input with the same variable name, so changing
 * one means changing the other. Each pass, the script reads only the first true flag in if/elif
 * order. ResultCheck succeeds only when the status code is 0 and the bit equals bTarget; a
 * non-zero status shows a popup and polling continues. With the reset toggle on, door,
 * program-end, chuck and changer matches also write OFF to a paired bit. Each miss waits 0.5 s and
 * adds 500 ms, so waitTimeout 3 exits after the seventh wait (3500 > 3000), while 0 never times
 * out.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("c1304b63-6a05-4769-bdae-72b80e71fc50"), "", null, false),
    skillTreeOf(WorkcellItemSelectionComponent(UUID.fromString("df0b7880-9801-487c-a48d-aac0ce6b38d0"), "Machine",
        "W_TP_00416_01", true, null)),
    skillTreeOf(ToggleButton(UUID.fromString("b5eb14fb-d6c8-4280-94ce-431c0fd33c13"), "TARGET INPUT", null, true,
        NameCode("TARGET INPUT"), true, "bTarget")),
    skillTreeOf(Area(UUID.fromString("daedc49d-6190-438a-94d6-3753cf4542e7"), "", null, true,
        NameCode("If there is no pair signal, it is ignored."), null)),
    skillTreeOf(ToggleButton(UUID.fromString("b4d33dff-a8e1-4d7e-9dcf-676755b0b0af"), "RESET PAIR SIGNAL", null, true,
        NameCode("RESET PAIR SIGNAL"), true, "flag_reset_pairsignal")),
    skillTreeOf(InputInline(UUID.fromString("1b547b0f-11ec-4aa6-b720-20d0cd179ca2"), "TIMEOUT", null, true,
        NameCode("W_TP_01274_01"), "0", "waitTimeout", null,
        UserInputTypeUnit.Custom(NameCode("s")))),
    skillTreeOf(ToggleButton(UUID.fromString("51739e91-106b-47dc-ae54-d0cac6c3cb6e"), "MACHINE ONLINE", null, true,
        NameCode("MACHINE ONLINE"), false, "flag_machine_online")),
    skillTreeOf(ToggleButton(UUID.fromString("3e20a486-db6b-4498-b109-abc8612d3101"), "PERMISSION ROBOT", null, true,
        NameCode("PERMISSION ROBOT"), false, "flag_permission_robot")),
    skillTreeOf(ToggleButton(UUID.fromString("7e5ff41c-2c61-4c2e-ba02-965394c664b2"), "MACHINE ALARM", null, true,
        NameCode("MACHINE ALARM"), false, "flag_machine_alarm")),
    skillTreeOf(ToggleButton(UUID.fromString("f12ed2d9-5c64-4e1e-b2d2-c74b8eb36391"), "CYCLE RUNNING", null, true,
        NameCode("CYCLE RUNNING"), false, "flag_cycle_running")),
    skillTreeOf(ToggleButton(UUID.fromString("e22714be-613f-467f-8ec4-fa47c5f94b08"), "DOOR OPENED", null, true,
        NameCode("DOOR OPENED"), false, "flag_door_opened")),
    skillTreeOf(ToggleButton(UUID.fromString("cd0558ea-399a-48f6-9e71-7b13dd078c8a"), "DOOR CLOSED", null, true,
        NameCode("DOOR CLOSED"), false, "flag_door_closed")),
    skillTreeOf(ToggleButton(UUID.fromString("22704c11-d8c0-4f2b-a1b0-41bb29904992"), "PROGRAM END", null, true,
        NameCode("PROGRAM END"), false, "flag_program_end")),
    skillTreeOf(ToggleButton(UUID.fromString("a4a1a672-357d-48cd-8d36-04efc64a7b9d"), "LH CHUCK OPENED", null, true,
        NameCode("LH CHUCK OPENED"), false, "flag_lh_chuck_opened")),
    skillTreeOf(ToggleButton(UUID.fromString("e755fcce-3eea-49a7-ace5-269151b346d0"), "LH CHUCK CLOSED", null, true,
        NameCode("LH CHUCK CLOSED"), false, "flag_lh_chuck_closed")),
    skillTreeOf(ToggleButton(UUID.fromString("2166079b-c639-493e-b08c-2900fd27fd46"), "LOAD LH CHUCK", null, true,
        NameCode("LOAD LH CHUCK"), false, "flag_load_lh_chuck")),
    skillTreeOf(ToggleButton(UUID.fromString("dc31a987-3cfd-4caa-8a34-8ef3d397d99b"), "UNLOAD LH CHUCK", null, true,
        NameCode("UNLOAD LH CHUCK"), false, "flag_unload_lh_chuck")),
    skillTreeOf(ToggleButton(UUID.fromString("4b22e0e2-6948-49ab-9a0d-761fb061ea32"), "SERVICE M CODE #1 LH SPINDLE",
        null, true, NameCode("SERVICE M CODE #1 LH SPINDLE"), false, "flag_service_mcode_1")),
    skillTreeOf(ToggleButton(UUID.fromString("0ca9fa51-78f1-4518-832d-7900495be84f"), "SERVICE M CODE #2 LH SPINDLE",
        null, true, NameCode("SERVICE M CODE #2 LH SPINDLE"), false, "flag_service_mcode_2")),
    skillTreeOf(ToggleButton(UUID.fromString("a97b0636-55f1-4f64-bc0b-fc2ab66016cd"), "CHUCK CHANGER CLAMP", null, true,
        NameCode("CHUCK CHANGER CLAMP"), false, "flag_chuck_changer_clamp")),
    skillTreeOf(ToggleButton(UUID.fromString("21aa28f2-8577-44c2-8e0d-7aa677585a4e"), "CHUCK CHANGER UNCLAMP", null,
        true, NameCode("CHUCK CHANGER UNCLAMP"), false, "flag_chuck_changer_unclamp")),
    skillTreeOf(ToggleButton(UUID.fromString("20791f7b-523c-4e22-8aab-cc5d9bb63d7f"), "TOOL CHANGER ADVANCE", null, true,
        NameCode("TOOL CHANGER ADVANCE"), false, "flag_tool_changer_advance")),
    skillTreeOf(ToggleButton(UUID.fromString("f1368fc2-1fa8-4087-8699-e0cada8d1c0d"), "TOOL CHANGER RETRACT", null, true,
        NameCode("TOOL CHANGER RETRACT"), false, "flag_tool_changer_retract")),
    skillTreeOf(ToggleButton(UUID.fromString("a1d507fa-6830-46b6-a0ae-43994cb1a247"), "TOOL CHANGER CLAMP", null, true,
        NameCode("TOOL CHANGER CLAMP"), false, "flag_tool_changer_clamp")),
    skillTreeOf(ToggleButton(UUID.fromString("65ee687a-ab62-4ce6-afc4-5fc98d23a54b"), "TOOL CHANGER UNCLAMP", null, true,
        NameCode("TOOL CHANGER UNCLAMP"), false, "flag_tool_changer_unclamp")),
    skillTreeOf(FunctionComponent(UUID.fromString("a0dc9cd8-0f54-4afc-8548-ff6ddea80691"), "wait_focas", null, false,
        Pair(UUID.fromString("d3c626b9-302b-451e-99d4-313b0a8eeaab"),
            UUID.fromString("622a0169-7002-4b01-b9cd-da6970c8d6d5")),
        listOf(
            ArgumentModel("bTarget", "bTarget", UUID.fromString("b5eb14fb-d6c8-4280-94ce-431c0fd33c13")),
            ArgumentModel("flag_reset_pairsignal", "flag_reset_pairsignal", UUID.fromString("b4d33dff-a8e1-4d7e-9dcf-676755b0b0af")),
            ArgumentModel("waitTimeout", "waitTimeout", UUID.fromString("1b547b0f-11ec-4aa6-b720-20d0cd179ca2")),
            ArgumentModel("flag_machine_online", "flag_machine_online", UUID.fromString("51739e91-106b-47dc-ae54-d0cac6c3cb6e")),
            ArgumentModel("flag_permission_robot", "flag_permission_robot", UUID.fromString("3e20a486-db6b-4498-b109-abc8612d3101")),
            ArgumentModel("flag_machine_alarm", "flag_machine_alarm", UUID.fromString("7e5ff41c-2c61-4c2e-ba02-965394c664b2")),
            ArgumentModel("flag_cycle_running", "flag_cycle_running", UUID.fromString("f12ed2d9-5c64-4e1e-b2d2-c74b8eb36391")),
            ArgumentModel("flag_door_opened", "flag_door_opened", UUID.fromString("e22714be-613f-467f-8ec4-fa47c5f94b08")),
            ArgumentModel("flag_door_closed", "flag_door_closed", UUID.fromString("cd0558ea-399a-48f6-9e71-7b13dd078c8a")),
            ArgumentModel("flag_program_end", "flag_program_end", UUID.fromString("22704c11-d8c0-4f2b-a1b0-41bb29904992")),
            ArgumentModel("flag_lh_chuck_opened", "flag_lh_chuck_opened", UUID.fromString("a4a1a672-357d-48cd-8d36-04efc64a7b9d")),
            ArgumentModel("flag_lh_chuck_closed", "flag_lh_chuck_closed", UUID.fromString("e755fcce-3eea-49a7-ace5-269151b346d0")),
            ArgumentModel("flag_load_lh_chuck", "flag_load_lh_chuck", UUID.fromString("2166079b-c639-493e-b08c-2900fd27fd46")),
            ArgumentModel("flag_unload_lh_chuck", "flag_unload_lh_chuck", UUID.fromString("dc31a987-3cfd-4caa-8a34-8ef3d397d99b")),
            ArgumentModel("flag_service_mcode_1", "flag_service_mcode_1", UUID.fromString("4b22e0e2-6948-49ab-9a0d-761fb061ea32")),
            ArgumentModel("flag_service_mcode_2", "flag_service_mcode_2", UUID.fromString("0ca9fa51-78f1-4518-832d-7900495be84f")),
            ArgumentModel("flag_chuck_changer_clamp", "flag_chuck_changer_clamp", UUID.fromString("a97b0636-55f1-4f64-bc0b-fc2ab66016cd")),
            ArgumentModel("flag_chuck_changer_unclamp", "flag_chuck_changer_unclamp", UUID.fromString("21aa28f2-8577-44c2-8e0d-7aa677585a4e")),
            ArgumentModel("flag_tool_changer_advance", "flag_tool_changer_advance", UUID.fromString("20791f7b-523c-4e22-8aab-cc5d9bb63d7f")),
            ArgumentModel("flag_tool_changer_retract", "flag_tool_changer_retract", UUID.fromString("f1368fc2-1fa8-4087-8699-e0cada8d1c0d")),
            ArgumentModel("flag_tool_changer_clamp", "flag_tool_changer_clamp", UUID.fromString("a1d507fa-6830-46b6-a0ae-43994cb1a247")),
            ArgumentModel("flag_tool_changer_unclamp", "flag_tool_changer_unclamp", UUID.fromString("65ee687a-ab62-4ce6-afc4-5fc98d23a54b"))),
        "",
        """
        |def wait_focas(ip_focas, port_focas, barget, flag_reset_pairsignal, waitTimeout, flag_machine_online,flag_permission_robot,flag_machine_alarm,flag_cycle_running,flag_door_opened,flag_door_closed,flag_program_end,flag_lh_chuck_opened,flag_lh_chuck_closed,flag_load_lh_chuck,flag_unload_lh_chuck,flag_service_mcode_1,flag_service_mcode_2,flag_chuck_changer_clamp,flag_chuck_changer_unclamp,flag_tool_changer_advance,flag_tool_changer_retract,flag_tool_changer_clamp,flag_tool_changer_unclamp) :
        |    pass_time = 0 #[ms]
        |    
        |    def ResultCheck(focasReturn) :
        |        if focasReturn[0] != 0 :
        |            ErrorMessage = "Focas Error[{}] : ".format(focasReturn)
        |            ErrorMessage += focas_get_error_str(get_handle(),focasReturn)
        |            tp_popup(ErrorMessage, pm_type=DR_PM_MESSAGE, type=0)
        |            return False
        |        else :
        |            if focasReturn[1] == bTarget : return True
        |            else                        : return False
        |    
        |    #todo : true signal count check
        |    while True :
        |        if   flag_machine_online      == True :  
        |            if ResultCheck(focas_pmc_read_bit(get_handle(),"R",3500,0)) == True : break
        |        elif flag_permission_robot    == True :  
        |            if ResultCheck(focas_pmc_read_bit(get_handle(),"R",3500,1)) == True : break
        |        elif flag_machine_alarm       == True :  
        |            if ResultCheck(focas_pmc_read_bit(get_handle(),"R",3500,2)) == True : break
        |        elif flag_cycle_running       == True :  
        |            if ResultCheck(focas_pmc_read_bit(get_handle(),"R",3500,3)) == True : break
        |        elif flag_door_opened   == True :  
        |            if ResultCheck(focas_pmc_read_bit(get_handle(),"R",3500,4)) == True : 
        |                if flag_reset_pairsignal == True :
        |                    errCode = focas_pmc_write_bit(get_handle(),"R",3000,4,OFF)
        |                break
        |        elif flag_door_closed  == True :  
        |            if ResultCheck(focas_pmc_read_bit(get_handle(),"R",3500,5))  == True : 
        |                if flag_reset_pairsignal == True :
        |                    errCode = focas_pmc_write_bit(get_handle(),"R",3000,5,OFF)
        |                break
        |        elif flag_program_end         == True :  
        |            if ResultCheck(focas_pmc_read_bit(get_handle(),"R",3501,2))         == True : 
        |                if flag_reset_pairsignal == True :
        |                    errCode = focas_pmc_write_bit(get_handle(),"R",3001,2,OFF)
        |                break
        |        elif flag_lh_chuck_opened == True :  
        |            if ResultCheck(focas_pmc_read_bit(get_handle(),"R",3501,6)) == True : 
        |                if flag_reset_pairsignal == True :
        |                    errCode = focas_pmc_write_bit(get_handle(),"R",3001,6,OFF)
        |                break
        |        elif flag_lh_chuck_closed   == True :  
        |            if ResultCheck(focas_pmc_read_bit(get_handle(),"R",3501,7))   == True : 
        |                if flag_reset_pairsignal == True :
        |                    errCode = focas_pmc_write_bit(get_handle(),"R",3001,7,OFF)
        |                break
        |        elif flag_load_lh_chuck   == True :  
        |            if ResultCheck(focas_pmc_read_bit(get_handle(),"R",3502,5))   == True : 
        |                if flag_reset_pairsignal == True :
        |                    errCode = focas_pmc_write_bit(get_handle(),"R",3002,5,OFF)
        |                break
        |        elif flag_unload_lh_chuck     == True :  
        |            if ResultCheck(focas_pmc_read_bit(get_handle(),"R",3502,6))   == True : 
        |                if flag_reset_pairsignal == True :
        |                    errCode = focas_pmc_write_bit(get_handle(),"R",3002,6,OFF)
        |                break
        |        elif flag_service_mcode_1   == True :  
        |            if ResultCheck(focas_pmc_read_bit(get_handle(),"R",3503,0))   == True : break
        |        elif flag_service_mcode_2   == True :  
        |            if ResultCheck(focas_pmc_read_bit(get_handle(),"R",3503,1))   == True : break
        |        elif flag_chuck_changer_clamp   == True :  
        |            if ResultCheck(focas_pmc_read_bit(get_handle(),"R",3503,2))   == True : 
        |                if flag_reset_pairsignal == True :
        |                    errCode = focas_pmc_write_bit(get_handle(),"R",3003,2,OFF)
        |                break
        |        elif flag_chuck_changer_unclamp   == True :  
        |            if ResultCheck(focas_pmc_read_bit(get_handle(),"R",3503,3))   == True : 
        |                if flag_reset_pairsignal == True :
        |                    errCode = focas_pmc_write_bit(get_handle(),"R",3003,3,OFF)
        |                break
        |        elif flag_tool_changer_advance   == True :  
        |            if ResultCheck(focas_pmc_read_bit(get_handle(),"R",3504,0))   == True : 
        |                if flag_reset_pairsignal == True :
        |                    errCode = focas_pmc_write_bit(get_handle(),"R",3004,0,OFF)
        |                break
        |        elif flag_tool_changer_retract   == True :  
        |            if ResultCheck(focas_pmc_read_bit(get_handle(),"R",3504,1))   == True : 
        |                if flag_reset_pairsignal == True :
        |                    errCode = focas_pmc_write_bit(get_handle(),"R",3004,1,OFF)
        |                break
        |        elif flag_tool_changer_clamp   == True :  
        |            if ResultCheck(focas_pmc_read_bit(get_handle(),"R",3504,3))   == True : 
        |                if flag_reset_pairsignal == True :
        |                    errCode = focas_pmc_write_bit(get_handle(),"R",3004,3,OFF)
        |                break
        |        elif flag_tool_changer_unclamp   == True :  
        |            if ResultCheck(focas_pmc_read_bit(get_handle(),"R",3504,4))   == True : 
        |                if flag_reset_pairsignal == True :
        |                    errCode = focas_pmc_write_bit(get_handle(),"R",3004,4,OFF)
        |                break
        |            
        |            
        |        wait(0.5)
        |        if (0 != waitTimeout):   #timeout 설정된 경우, timeout check
        |            pass_time = pass_time + 500
        |            if pass_time > (waitTimeout*1000):
        |                tp_log("wait_focas Time-out !!!")
        |                break
        |""".trimMargin()))
)
