/*
 * Defines a robot skill that records a trajectory with a Recordbot add-on and later replays it, as
 * a metadata object plus a component tree. The object passes the tree to SkillMeta together with a
 * UUID pair, a name, a "customCode" kind, Developing state and four robot models. The tree holds a
 * titled area, a project-name input that defaults to 'recordbot_project', a Record button running
 * an embedded script, an advanced section with a hub IP input, and a function that plays the named
 * project.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.DefineDrlButtonComponent
import dra.dsl.skill.DrlResultModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf

/**
 * Gives SkillMeta the file-level tree, an empty list, Developing state and all four robot models
 * listed in the enum references below.
 */
@SubId("7a71ebfa-df4c-44c3-afa3-adc93176319f")
object RecordbotMeta_a3603ffd_1cbc_43ab_928e_8023c3b1fd20_9325c7c7_1dd8_4a1e_959d_7a091fed6afe : SkillMeta(
    UUID.fromString("a3603ffd-1cbc-43ab-928e-8023c3b1fd20") to UUID.fromString("9325c7c7-1dd8-4a1e-959d-7a091fed6afe"),
    "Recordbot",
    NameCode("Recordbot"),
    "customCode",
    tree,
    listOf(),
    SkillMeta.State.Developing,
    listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL),
)

/**
 * Components are linked by UUID: the button's project_name and hub_ip arguments point at the two
 * InputInline ids, even though the hub IP field sits inside AdvancedOptions. The button script
 * turns an empty hub_ip into None before calling init, then waits 8 seconds after show. The play
 * function takes only project_name, so the hub IP affects only recording. Both scripts raise a
 * runtime DR_Error if the add-on import fails.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("c28fb49a-2b7f-4101-aef8-603934026b67"),"",null,false),
    skillTreeOf(Area(UUID.fromString("48ac32ad-0313-4902-97cb-dd4406a6f92e"),"",null,true,NameCode("Record trajectory with Recordbot App"),null)),
    skillTreeOf(InputInline(UUID.fromString("49bcb27e-8056-4f2a-b559-e092d197eb59"),"",null,true,NameCode("Project Name"),"'recordbot_project'","project_name",null,null)),
    skillTreeOf(DefineDrlButtonComponent(UUID.fromString("de4553c8-bae5-42ff-b38a-0bb5697de7e2"),"","Record",true,listOf(ArgumentModel("project_name","project_name",UUID.fromString("49bcb27e-8056-4f2a-b559-e092d197eb59")),ArgumentModel("hub_ip","hub_ip",UUID.fromString("6aac36aa-840e-482f-ad49-2497b38fbe88"))),listOf(DrlResultModel("",false,"_rec_return_value1","")),"""
        |def button_record(project_name, hub_ip):
        |    drl_report_line(OFF)
        |    try:
        |        import powerup.recordbot as recordbot
        |    except:
        |        raise DR_Error(DR_ERROR_RUNTIME,"Recordbot PowerUp not installed on robot.")
        |    if hub_ip == "":
        |        hub_ip = None
        |    recordbot.init(project_name,hub_ip=hub_ip)
        |    recordbot.show()
        |    wait(8)
        |    
        """.trimMargin())),
    skillTreeOf(
        AdvancedOptions(UUID.fromString("82ce6aad-a874-401b-a7f4-bdd3262baa01"),"Advanced Settings",null,true),
        skillTreeOf(InputInline(UUID.fromString("6aac36aa-840e-482f-ad49-2497b38fbe88"),"",null,true,NameCode("Homberger Hub IP"),null,"hub_ip",null,null)),
    ),
    skillTreeOf(FunctionComponent(UUID.fromString("7ccba1f0-7b64-45ff-aa03-2277290e52c1"),"skill_recordbot",null,false,Pair(UUID.fromString("4c371977-686b-474c-9740-4eb1879c2b07"),UUID.fromString("00a306f7-5fb5-4f12-8276-cc6369c92fc5")),listOf(ArgumentModel("project_name","project_name",UUID.fromString("49bcb27e-8056-4f2a-b559-e092d197eb59"))),"","""
        |def skill_recordbot(project_name):
        |    try:
        |        import powerup.recordbot as recordbot
        |    except:
        |        raise DR_Error(DR_ERROR_RUNTIME,"Recordbot PowerUp not installed on robot.")
        |    recordbot.play(project_name)
        |    
        """.trimMargin())),
)
