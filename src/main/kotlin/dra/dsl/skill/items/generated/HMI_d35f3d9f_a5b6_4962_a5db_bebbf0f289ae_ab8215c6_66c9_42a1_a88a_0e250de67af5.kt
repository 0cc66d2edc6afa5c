/*
 * Declares a skill tree that collects settings for a smart HMI display and runs them through an
 * embedded Python function on the robot. Each skillTreeOf call takes a component, followed by the
 * nested subtrees under it. A root Main node sits over four branches. The first is a descriptive
 * Area. The second is the HMI file name input, with the custom unit ".hmi". The third is an
 * Advanced Options group holding the hub IP, five toggles and a variables input. The last is the
 * function component. That component links every Python parameter to the UUID of the input
 * component that feeds it, so those UUIDs must stay identical in both places.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf

import java.util.UUID

/**
 * Defaults in the inputs are written as Python expressions: the file name defaults to the quoted
 * literal 'hmi_simple', and variables defaults to the call globals(). Among the toggles, only
 * Remote Display starts as true. In the ArgumentModel list, the entries follow the Python
 * signature's order rather than the order on screen. For example, "variables" is the fifth
 * parameter, and its ArgumentModel points at the UUID of the Variables input. Changing an input's
 * UUID without updating its ArgumentModel would break that binding. The script fails with a
 * runtime DR_Error when powerup.checkapp cannot be imported. It turns an empty hub IP string into
 * None before calling hmi_init, and it must call hmi_init first. Only after that does it
 * optionally call wait_hmi and then hmi_start_loop. So, with both toggles on, the wait finishes
 * before the loop starts. trimMargin strips everything up to each "|", leaving Python with its
 * relative indentation intact.
 */
val hmiSkillTree = skillTreeOf(
        Main(UUID.fromString("f136239c-2289-4f2a-bf89-6ad5c93f09af"), "", null, false),
        skillTreeOf(
                Area(
                        UUID.fromString("78874f23-71de-45e8-a80f-6b977e7e5420"),
                        "",
                        null,
                        true,
                        NameCode("Display Smart HMI designed with DRL Studio."),
                        null
                )
        ),
        skillTreeOf(
                InputInline(
                        UUID.fromString("c8340852-b517-447e-a63e-6d1878f7406a"),
                        "Setup HMI",
                        null,
                        true,
                        NameCode("HMI File Name"),
                        "'hmi_simple'",
                        "hmi_name",
                        null,
                        UserInputTypeUnit.Custom(NameCode(".hmi"))
                )
        ),
        skillTreeOf(
                AdvancedOptions(
                        UUID.fromString("f13740fe-b8d5-42e7-86e9-a8635cd7cdf1"),
                        "Advanced Options",
                        null,
                        true
                ),
                skillTreeOf(
                        InputInline(
                                UUID.fromString("24f2b2f5-b864-4a17-b846-3a9e4aafde92"),
                                "",
                                null,
                                true,
                                NameCode("Hub IP Address "),
                                null,
                                "hub_ip",
                                null,
                                null
                        )
                ),
                skillTreeOf(
                        ToggleButton(
                                UUID.fromString("c14e6047-9785-44e6-957c-4faf4ff5288a"),
                                "",
                                null,
                                true,
                                NameCode("Wait HMI displayed"),
                                false,
                                "hmi_wait"
                        )
                ),
                skillTreeOf(
                        ToggleButton(
                                UUID.fromString("05e28104-a526-4814-838b-3afce597ba87"),
                                "",
                                null,
                                true,
                                NameCode("Start main loop"),
                                false,
                                "hmi_loop"
                        )
                ),
                skillTreeOf(
                        ToggleButton(
                                UUID.fromString("3ceb6eb1-0b30-4208-b2cd-dcc744f33299"),
                                "",
                                null,
                                true,
                                NameCode("Collapsed"),
                                false,
                                "collapsed"
                        )
                ),
                skillTreeOf(
                        ToggleButton(
                                UUID.fromString("952c89ce-cdc6-4dbe-a706-aa7ec04d6210"),
                                "",
                                null,
                                true,
                                NameCode("Remote Display"),
                                true,
                                "remote"
                        )
                ),
                skillTreeOf(
                        ToggleButton(
                                UUID.fromString("62213278-7b17-42ba-b0ef-6cb7b55bd1d9"),
                                "",
                                null,
                                true,
                                NameCode("Optimization"),
                                false,
                                "optimization"
                        )
                ),
                skillTreeOf(
                        InputInline(
                                UUID.fromString("a59b4bc8-ba64-4ed0-ae3e-93b376cd47e9"),
                                "",
                                null,
                                true,
                                NameCode("Variables"),
                                "globals()",
                                "variables",
                                null,
                                null
                        )
                )
        ),
        skillTreeOf(
                FunctionComponent(
                        UUID.fromString("4662cefb-2972-4fee-b9c3-e8352803c203"),
                        "skill_hmi",
                        null,
                        false,
                        UUID.fromString("337601e7-5a98-43ec-9ae8-554f4e33ca43") to UUID.fromString("b3aaada7-5fa5-4edf-99ad-53ee61c3333f"),
                        listOf(
                                ArgumentModel("hmi_name", "hmi_name", UUID.fromString("c8340852-b517-447e-a63e-6d1878f7406a")),
                                ArgumentModel("hub_ip", "hub_ip", UUID.fromString("24f2b2f5-b864-4a17-b846-3a9e4aafde92")),
                                ArgumentModel("collapsed", "collapsed", UUID.fromString("3ceb6eb1-0b30-4208-b2cd-dcc744f33299")),
                                ArgumentModel("remote", "remote", UUID.fromString("952c89ce-cdc6-4dbe-a706-aa7ec04d6210")),
                                ArgumentModel("variables", "variables", UUID.fromString("a59b4bc8-ba64-4ed0-ae3e-93b376cd47e9")),
                                ArgumentModel("hmi_wait", "hmi_wait", UUID.fromString("c14e6047-9785-44e6-957c-4faf4ff5288a")),
                                ArgumentModel("hmi_loop", "hmi_loop", UUID.fromString("05e28104-a526-4814-838b-3afce597ba87")),
                                ArgumentModel("optimization", "optimization", UUID.fromString("62213278-7b17-42ba-b0ef-6cb7b55bd1d9"))
                        ),
                        "",
                        //language=Python
                        """
                                |def skill_hmi(hmi_name, hub_ip, collapsed, remote, variables, hmi_wait, hmi_loop, optimization):
                                |    try:
                                |        import powerup.checkapp as checkapp
                                |    except:
                                |        raise DR_Error(DR_ERROR_RUNTIME,"CheckApp PowerUp not installed on robot.")
                                |    if hub_ip == "":
                                |        hub_ip = None
                                |    checkapp.hmi_init(hmi_name, collapsed=collapsed, remote=remote, hub_ip=hub_ip, globals=variables, optimization=optimization)
                                |    if hmi_wait:
                                |        checkapp.wait_hmi()
                                |    if hmi_loop:
                                |        checkapp.hmi_start_loop()
                            """.trimMargin()

                )
        )

)
