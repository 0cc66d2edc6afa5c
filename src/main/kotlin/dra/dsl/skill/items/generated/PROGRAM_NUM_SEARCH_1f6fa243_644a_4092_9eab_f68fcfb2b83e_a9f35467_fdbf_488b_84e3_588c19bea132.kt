package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * The script writes iProgramNumber to word R3005 and sets bit R3000.7. It then polls R3500.7,
 * waiting 0.3 s between reads, until the bit reads true. After that it clears R3000.7, whether the
 * poll succeeded or timed out. A program number of 0 only shows a popup and writes nothing. A
 * waitTimeout of 0 polls with no limit. Otherwise each unsuccessful poll adds 500 to pass_time.
 * With the default of 3, the loop ends on the seventh such poll (3500 > 3000). errCheck shows the
 * focas error text and returns False, so a failed write skips every later step but the closing
 * focas_disconnect, which runs on every path. focas_connect gets
 * a fixed 3 as its last argument, separate from waitTimeout.
 */
val programNumSearchTree: SkillTree = skillTreeOf(
	Main(UUID.fromString("4dd7f622-36b0-45d3-8b91-8c3f8ba1475d"), "", null, false),
	skillTreeOf(
		WorkcellItemSelectionComponent(
			uuid = UUID.fromString("024e6ad6-6e70-4348-8758-f179468425e0"),
			label = "Machine",
			category = "W_TP_00416_01",
			isLocked = true,
			value = null
		)
	),
	skillTreeOf(
		InputInline(
			UUID.fromString("857441a5-18fb-491e-8857-c48ebc971d02"),
			"IP Address",
			null,
			true,
			NameCode("W_TP_00349_01"),
			"\"0.0.0.0\"",
			"ip_focas",
			null,
			null
		)
	),
	skillTreeOf(
		InputInline(
			UUID.fromString("f84bb412-5a28-477e-bbb2-143aacda6f5f"),
			"Port No.",
			null,
			true,
			NameCode("W_TP_00590_01"),
			"8193",
			"port_focas",
			null,
			null
		)
	),
	skillTreeOf(
		InputInline(
			UUID.fromString("53fdb42f-0473-4f19-a76d-e3d34dd0b69e"),
			"PROGRAM NUMBER",
			null,
			true,
			NameCode("PROGRAM NUMBER"),
			"0000",
			"iProgramNumber",
			null,
			null
		)
	),
	skillTreeOf(
		InputInline(
			UUID.fromString("57f3032f-f222-4498-987b-3d069f483cbc"),
			"TIMEOUT",
			null,
			true,
			NameCode("W_TP_01274_01"),
			"3",
			"waitTimeout",
			null,
			UserInputTypeUnit.Custom(NameCode("s"))
		)
	),
	skillTreeOf(
		FunctionComponent(
			UUID.fromString("bda341fe-d741-42ef-a5ee-cec554d0d6d4"),
			"program_number_search",
			null,
			false,
			Pair(UUID.fromString("824bc00b-4506-46a1-bad5-47c4d6df6d59"), UUID.fromString("e4dfc38b-d780-46ce-a66f-6b309191b0ed")),
			listOf(
				ArgumentModel(
					name = "ip_focas",
					type = "ip_focas",
					componentID = UUID.fromString("857441a5-18fb-491e-8857-c48ebc971d02")
				),
				ArgumentModel(
					name = "port_focas",
					type = "port_focas",
					componentID = UUID.fromString("f84bb412-5a28-477e-bbb2-143aacda6f5f")
				),
				ArgumentModel(
					name = "iProgramNumber",
					type = "iProgramNumber",
					componentID = UUID.fromString("53fdb42f-0473-4f19-a76d-e3d34dd0b69e")
				),
				ArgumentModel(
					name = "waitTimeout",
					type = "waitTimeout",
					componentID = UUID.fromString("57f3032f-f222-4498-987b-3d069f483cbc")
				)
			),
			"",
			"""
			|def program_number_search(ip_focas, port_focas, iProgramNumber, waitTimeout) :
			|    pass_time = 0 #[ms]
			|    
			|    def errCheck(errCode) :
			|        if errCode != 0 :
			|            ErrorMessage = "Focas Error[{}] : ".format(errCode)
			|            ErrorMessage += focas_get_error_str(handle,errCode)
			|            tp_popup(ErrorMessage, pm_type=DR_PM_MESSAGE, type=0)
			|            return False
			|        else :
			|            return True
			|    
			|    errCode, handle = focas_connect(ip_focas, port_focas, 3)
			|    errCheck(errCode)
			|    
			|    if iProgramNumber == 0:
			|        tp_popup("Need to enter the program number", pm_type=DR_PM_MESSAGE, type=0)
			|    else :
			|        if errCheck(focas_pmc_write_word(handle,"R",3005,iProgramNumber,1)) :
			|            if errCheck(focas_pmc_write_bit(handle,"R",3000,7,1)) :
			|                while True :
			|                    errCode, ret = focas_pmc_read_bit(handle,"R",3500,7)
			|                    if errCheck(errCode) and ret : break
			|                    else : wait(0.3)
			|                    
			|                    if (0 != waitTimeout):   #timeout 설정된 경우, timeout check
			|                        pass_time = pass_time + 500
			|                        if pass_time > (waitTimeout*1000):
			|                            tp_log("program_number_search Time-out !!!")
			|                            break
			|                errCheck(focas_pmc_write_bit(handle,"R",3000,7,0))    
			|    focas_disconnect(handle)
			|        
			""".trimMargin()
		)
	)
)

private fun WorkcellItemSelectionComponent(uuid: java.util.UUID, label: String, category: String?, isLocked: Boolean, value: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = uuid, name = label, nameCode = category, visible = isLocked, variableName = value)
private fun ArgumentModel(name: String, type: Any, componentID: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = type, compId = componentID)
