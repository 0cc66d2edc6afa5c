/*
 * Builds the tree for the RH_INIT skill. It holds user fields for baud rate and slave id, four
 * global variables with string defaults, the RH helper node, and the rh_init function node. The
 * radio group and the slave id input feed rh_init's BaudRate and SlaveId arguments. That link
 * works because those nodes' ids appear in its ArgumentModels. The script then declares rh_slaveid
 * and rh_baudrate global, logs both values through RH, and assigns them. The tree is public so
 * that RH_INITMeta can reference it from its own file.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.Area
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator
import dra.dsl.skill.Main
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf
import java.util.UUID

/**
 * The radio group's default id equals the 57,600 option's id. Each option pairs a display label
 * with a value string, so 115.2K carries 115200. The rh_baudrate global starts at 115200 and keeps
 * that value until rh_init assigns the selected rate; RH_GRASP's flange_serial_open reads this
 * global. The slave id is bounded by 1 and 247 with a default of 1, the same as rh_slaveid's
 * starting value. The second Area's text names the 8-bit, one-stop-bit, no-parity framing that the
 * grasp script passes to flange_serial_open.
 */
val initTree: SkillTree = skillTreeOf(
    Main(
        /*id =*/ UUID.fromString("e1e83b1e-74db-4a58-be44-726b47d8b829"),
        /*label =*/ "",
        /*desc =*/ null,
        /*enable =*/ false,
    ),
    skillTreeOf(
        Area(
            /*id =*/ UUID.fromString("37ff6f15-6009-4126-a02c-875bf5f19985"),
            /*label =*/ "",
            /*desc =*/ null,
            /*enable =*/ true,
            /*description =*/ NameCode("FLANGE SERIAL COMMUNICATION SETTING"),
            /*background =*/ null,
        ),
    ),
    skillTreeOf(
        RadioGroup(
            /*id =*/ UUID.fromString("a6d78676-46cd-4566-b3dd-39e3809454f0"),
            /*label =*/ "BAUDRATE",
            /*desc =*/ null,
            /*enable =*/ true,
            /*description =*/ NameCode("BAUDRATE"),
            /*default =*/ UUID.fromString("df435b96-a1d5-40f3-be5d-36e84e6348bd"),
            /*options =*/ listOf(RadioGroupOption(UUID.fromString("f43d3fe1-13f2-4014-8335-b2732e705b77"), NameCode("9,600"), "9600"),RadioGroupOption(UUID.fromString("df435b96-a1d5-40f3-be5d-36e84e6348bd"), NameCode("57,600"), "57600"),RadioGroupOption(UUID.fromString("cfc766af-a67d-4851-bf35-1a671b4ea27a"), NameCode("115.2K"), "115200")),
            /*free =*/ false,
            /*variableName =*/ "BaudRate",
        ),
    ),
    skillTreeOf(
        Area(
            /*id =*/ UUID.fromString("a0c5b491-96ad-4d72-b61a-bcd9e1a29953"),
            /*label =*/ "",
            /*desc =*/ null,
            /*enable =*/ true,
            /*description =*/ NameCode("8 bit, 1 stop, No Parity"),
            /*background =*/ null,
        ),
    ),
    skillTreeOf(
        InputInline(
            /*id =*/ UUID.fromString("b608f0a1-c003-496e-a4b9-6cd5eddefa77"),
            /*label =*/ "SLAVE ID",
            /*desc =*/ null,
            /*enable =*/ true,
            /*description =*/ NameCode("SLAVE ID"),
            /*default =*/ "1",
            /*variableName =*/ "SlaveId",
            /*userInputType =*/ UserInputType.UserInputInteger(listOf(IntValidator.IntRange(
                /*id =*/ UUID.fromString("93a0c4bf-b53c-4ada-8e12-a4d5925c1267"),
                /*min =*/ 1,
                /*max =*/ 247,
            ))),
            /*unit =*/ UserInputTypeUnit.Custom(/*unitLabel =*/ NameCode("")),
        ),
    ),
    skillTreeOf(
        GlobalVariableComponent(
            /*id =*/ UUID.fromString("acc18511-2557-47b0-aaaa-01c8aded7094"),
            /*label =*/ "rh_slaveid",
            /*desc =*/ null,
            /*enable =*/ true,
            /*defaultValue =*/ "1",
        ),
    ),
    skillTreeOf(
        GlobalVariableComponent(
            /*id =*/ UUID.fromString("1a4ad6ec-978d-479c-a451-16d8ab7ad648"),
            /*label =*/ "rh_retry_count",
            /*desc =*/ null,
            /*enable =*/ true,
            /*defaultValue =*/ "3",
        ),
    ),
    skillTreeOf(
        GlobalVariableComponent(
            /*id =*/ UUID.fromString("6c27069c-bde2-42fb-85b7-278dec207888"),
            /*label =*/ "rh_send_data",
            /*desc =*/ null,
            /*enable =*/ true,
            /*defaultValue =*/ "0",
        ),
    ),
    skillTreeOf(
        GlobalVariableComponent(
            /*id =*/ UUID.fromString("b89f5480-2097-4e14-9f47-5be2214986ae"),
            /*label =*/ "rh_baudrate",
            /*desc =*/ null,
            /*enable =*/ true,
            /*defaultValue =*/ "115200",
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            /*id =*/ UUID.fromString("c1fe931f-cfc7-4a8f-b9d4-a043abc97c66"),
            /*label =*/ "RH",
            /*desc =*/ null,
            /*enable =*/ false,
            /*targetFunctionId =*/ UUID.fromString("d4e4664f-981e-47a1-bac2-d77074ca0508") to UUID.fromString("ea3049e7-655c-4d44-abb5-659da3df0338"),
            /*defaultFunctionArgModel =*/ listOf(ArgumentModel("cmd", "None", null),ArgumentModel("d", "None", null)),
            /*returnVariableName =*/ "ret",
            /*variant =*/ null,
        ),
    ),
    skillTreeOf(
        FunctionComponent(
            /*id =*/ UUID.fromString("a81e082c-2f21-4d3c-95f0-b5955be4f770"),
            /*label =*/ "rh_init",
            /*desc =*/ null,
            /*enable =*/ false,
            /*targetFunctionId =*/ UUID.fromString("6cedcded-9c43-44ce-9e34-d1b5fd47e137") to UUID.fromString("2e57cc52-b9a5-4fde-8be7-77946c31bbb0"),
            /*defaultFunctionArgModel =*/ listOf(
                ArgumentModel("BaudRate", "BaudRate", UUID.fromString("a6d78676-46cd-4566-b3dd-39e3809454f0")),
                ArgumentModel("SlaveId", "SlaveId", UUID.fromString("b608f0a1-c003-496e-a4b9-6cd5eddefa77")),
                ArgumentModel("RH", "RH", UUID.fromString("c1fe931f-cfc7-4a8f-b9d4-a043abc97c66")),
            ),
            /*returnVariableName =*/ "",
            /*variant =*/ """
        |def rh_init(BaudRate, SlaveId, RH) :
        |    global rh_slaveid, rh_baudrate
        |    RH("debug_print", ["SLAVE ID [{}], BAUDRATE [{}]".format(SlaveId, BaudRate),"_CMD_"])
        |    rh_slaveid = SlaveId
        |    rh_baudrate = BaudRate
        """.trimMargin(),
        ),
    ),
)
