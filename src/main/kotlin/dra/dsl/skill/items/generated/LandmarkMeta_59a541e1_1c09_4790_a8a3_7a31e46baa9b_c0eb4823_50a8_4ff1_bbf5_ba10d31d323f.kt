/*
 * Declares the Landmark skill: a SkillMeta object, a private component tree of inputs and scripts,
 * and private adapters that translate this file's parameter names into the dra.dsl.skill
 * constructors. The user fills six values: IP, job number, three offsets and an Euler type. Each
 * is stored under its paramVariableName, and ArgumentModels pass them in order to
 * landmark_detection or UF_landmark_detection. When either script runs to its end, it writes the
 * resulting pose to System_SVM_Landmark. Children go straight to the vararg library skillTreeOf,
 * so a leaf is just skillTreeOf(component) with no array.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DefineDrlButtonComponent
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.DrlResultModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator
import dra.dsl.skill.Main
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType

/**
 * Registers the Landmark skill under "vision2" with no parameters. Here tree resolves to the
 * single top-level tree declared in this package.
 */
@SubId("6c7fb3e4-3d49-48d4-adf0-7f5fcb781304")
object LandmarkMeta_59a541e1_1c09_4790_a8a3_7a31e46baa9b_c0eb4823_50a8_4ff1_bbf5_ba10d31d323f : SkillMeta(
    primaryKey = UUID.fromString("59a541e1-1c09-4790-a8a3-7a31e46baa9b") to UUID.fromString("c0eb4823-50a8-4ff1-bbf5-ba10d31d323f"),
    name = "Landmark",
    nameCode = NameCode("Landmark"),
    iconCode = "vision2",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        
    ),
    state = State.Developing,
    robotModel = listOf(
        RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL
    )
)

/**
 * The root Main holds four nodes: required inputs, optional inputs, the detection button and the
 * UF function. Each argumentReference must equal the uuid of the input whose paramVariableName
 * equals argumentValue, listed in the def's parameter order. In the raw script strings \n is not a
 * Kotlin escape, so a backslash and n reach the script unchanged. landmark_detection returns
 * "Fail" without setting System_SVM_Landmark when connect or detection gives -1. For count 0 or -3
 * it returns "Not Detect" but still stores posx(0,0,0,0,0,0). For count 2 it stores the offset
 * pose and returns "Success".
 */
private val tree : SkillTree =
skillTreeOf(
Main(
        uuid=UUID.fromString("bf31dc01-16e4-4b9c-94f0-f77bac50bafa"),
        title="",
        memo= null,
        isExpanded=false
        ),
        skillTreeOf(
        AdvancedOptions(
           uuid=UUID.fromString("bff36384-dac6-4d76-ba3f-1299ad019403"),
           title="Required Information",
           memo= null,
           isExpanded=true
           ),
           skillTreeOf(
           InputInline(
              uuid=UUID.fromString("8a1eade5-abb3-4629-8d82-ecf883298c14"),
              title= "SVM IP Address",
              memo= null,
              isExpanded = true,
              paramDisplayCode=NameCode("IP Address"), 
              paramDisplayValue="\"192.168.137.5\"",
              paramVariableName="svm_ip_addr",
              userInputType=null,
              width = null
           )),
           skillTreeOf(
           InputInline(
              uuid=UUID.fromString("18224cbf-90a0-4e4f-a7d4-3d0df38db8e9"),
              title= "Landmark Job Number",
              memo= null,
              isExpanded = true,
              paramDisplayCode=NameCode("Job ID"), 
              paramDisplayValue="1000",
              paramVariableName="svm_landmark_job",
              userInputType=
              UserInputType.UserInputInteger(
              listOf(
                     IntValidator.IntRange(
                        id=UUID.fromString("53c667e4-57d6-47ce-ae29-405fa5f9f7a2"),
                        min= 1000,
                        max= 10000
                     )
              )),
              width = null
           ))
        ),
        skillTreeOf(
        AdvancedOptions(
           uuid=UUID.fromString("3232a69c-eea2-4578-9dde-dda377595172"),
           title="Optional Information",
           memo= null,
           isExpanded=true
           ),
           skillTreeOf(
           InputInline(
              uuid=UUID.fromString("2ae20b33-6c62-4ecb-8c77-d576a95230dd"),
              title= "Landmark Offset [Tx]",
              memo= null,
              isExpanded = true,
              paramDisplayCode=NameCode("Landmark Offset [Tx]"), 
              paramDisplayValue="0",
              paramVariableName="svm_landmark_offset_tx",
              userInputType=
              UserInputType.UserInputDouble(
              listOf(
                     DoubleValidator.DoubleRange(
                        id=UUID.fromString("8132edcf-2d73-4c3c-b5b3-164e2636a109"),
                        min= -1e4,
                        max= 1e4
                     )
              )),
              width = null
           )),
           skillTreeOf(
           InputInline(
              uuid=UUID.fromString("3ac14a47-aea8-44e2-a7f6-210270f60138"),
              title= "Landmark Offset [Ty]",
              memo= null,
              isExpanded = true,
              paramDisplayCode=NameCode("Landmark Offset [Ty]"), 
              paramDisplayValue="0",
              paramVariableName="svm_landmark_offset_ty",
              userInputType=
              UserInputType.UserInputDouble(
              listOf(
                     DoubleValidator.DoubleRange(
                        id=UUID.fromString("447a8927-154d-475f-9780-f528360f06c6"),
                        min= -1e4,
                        max= 1e4
                     )
              )),
              width = null
           )),
           skillTreeOf(
           InputInline(
              uuid=UUID.fromString("1de42633-47cc-4998-bf91-e64f8cf1e85e"),
              title= "Landmark Offset [Rz]",
              memo= null,
              isExpanded = true,
              paramDisplayCode=NameCode("Landmark Offset [Rz]"), 
              paramDisplayValue="0",
              paramVariableName="svm_landmark_offset_rz",
              userInputType=
              UserInputType.UserInputDouble(
              listOf(
                     DoubleValidator.DoubleRange(
                        id=UUID.fromString("49ea102e-1423-4a9b-acd8-ab8c77612a3f"),
                        min= -360.0,
                        max= 360.0
                     )
              )),
              width = null
           )),
           skillTreeOf(
           RadioGroup(
              uuid=UUID.fromString("b90732f6-dc9d-43ec-9643-182ea93fb197"),
              title = "Euler Angle Type",
              memo = null,
              isExpanded = true,
              paramDisplayCode=NameCode("Euler Angle Type"), 
              paramDisplayValue=UUID.fromString("6fd8e0e3-962f-4bf4-98a7-d1c43e095643"),
              content=
              listOf(
                    RadioGroupOption(
                    uuid=UUID.fromString("6fd8e0e3-962f-4bf4-98a7-d1c43e095643"),
                    optionDisplayCode=NameCode("ZYZ"), 
                    optionValue="1"),
                    RadioGroupOption(
                    uuid=UUID.fromString("42b71f23-731c-4145-8029-a5dc2389de3d"),
                    optionDisplayCode=NameCode("XYZ"), 
                    optionValue="0"),
              ),
              showValue=false,
              paramVariableName="svm_euler_type"
           ))
        ),
        skillTreeOf(
        AdvancedOptions(
           uuid=UUID.fromString("9a95a4e6-4583-4b13-8458-a9072157b9a0"),
           title="Landmark Detection Check",
           memo= null,
           isExpanded=true
           ),
           skillTreeOf(
           DefineDrlButtonComponent(
              uuid=UUID.fromString("30373943-c45a-4c67-8dda-9c25e6118d33"),
                          title="",
                          drlMethodName ="Landmark Detection", 
                          isExpanded = true,
                         argumentModel = listOf(
                            ArgumentModel(
                               argumentName = "ip_addr",
                               argumentValue = "svm_ip_addr",
                               argumentReference = UUID.fromString("8a1eade5-abb3-4629-8d82-ecf883298c14")
                            ),
                            ArgumentModel(
                               argumentName = "landmark_job",
                               argumentValue = "svm_landmark_job",
                               argumentReference = UUID.fromString("18224cbf-90a0-4e4f-a7d4-3d0df38db8e9")
                            ),
                            ArgumentModel(
                               argumentName = "offset_tx",
                               argumentValue = "svm_landmark_offset_tx",
                               argumentReference = UUID.fromString("2ae20b33-6c62-4ecb-8c77-d576a95230dd")
                            ),
                            ArgumentModel(
                               argumentName = "offset_ty",
                               argumentValue = "svm_landmark_offset_ty",
                               argumentReference = UUID.fromString("3ac14a47-aea8-44e2-a7f6-210270f60138")
                            ),
                            ArgumentModel(
                               argumentName = "offset_rz",
                               argumentValue = "svm_landmark_offset_rz",
                               argumentReference = UUID.fromString("1de42633-47cc-4998-bf91-e64f8cf1e85e")
                            ),
                            ArgumentModel(
                               argumentName = "euler_type",
                               argumentValue = "svm_euler_type",
                               argumentReference = UUID.fromString("b90732f6-dc9d-43ec-9643-182ea93fb197")
                            ),
                         ),
                         resultModel = listOf(
                            DrlResultModel(
                               resultName = "Result",
                               isDefault = true,
                               defaultValue = "out_result",
                               srcCode = "\"Ready\"",
                            )
                         ),
                         script = """
        |def landmark_detection(ip_addr, landmark_job, offset_tx, offset_ty, offset_rz, euler_type):
        |    Landret = "Ready"
        |    rpos = posx(0,0,0,0,0,0)
        |
        |    ret = svm_connect(ip_addr,port=20)
        |    if ret == -1:
        |        Landret = "Fail"
        |        return Landret
        |    count, cpos = svm_detect_landmark(landmark_job)
        |    tp_popup("Landmark: {0}".format(count))
        |    if count == -3:
        |        tp_popup("Another SVM connection was detected.\nOnly one SVM must be connected to detect landmark.")
        |        Landret = "Not Detect"
        |    elif count < 1 and count != -1:
        |        Landret = "Not Detect"
        |    elif count == -1:
        |        svm_disconnect()
        |        Landret = "Fail"
        |        return Landret
        |    else:
        |        rpos = posx(svm_get_marker_offset_pose(cpos, [offset_tx, offset_ty, offset_rz], euler_type))
        |        tp_popup("Landmark: {0}".format(rpos),DR_PM_MESSAGE)
        |        Landret = "Success"        
        |    global System_SVM_Landmark
        |    System_SVM_Landmark = rpos
        |    svm_disconnect()
        |    tp_popup("System Variable Updated: System_SVM_Landmark")
        |    return Landret
        """.trimMargin()
                      ))
        ),
        skillTreeOf(
        FunctionComponent(
           uuid = UUID.fromString("be49cd00-4fc6-40c9-a3df-977db46fe69d"),
           title = "UF_landmark_detection",
           memo = null,
           isExpanded = false,
           functionInfo = Pair(
              first=UUID.fromString("ad3b84a6-7c6f-4758-b521-50477ed68261"),
              second=UUID.fromString("22cc6e75-36a5-48de-980f-fb9769b02db5")
           ),
          argumentModel =
            listOf(
              ArgumentModel(
                 argumentName = "ip_addr",
                 argumentValue =  "svm_ip_addr",
                 argumentReference= UUID.fromString("8a1eade5-abb3-4629-8d82-ecf883298c14")
              ),
              ArgumentModel(
                 argumentName = "landmark_job",
                 argumentValue =  "svm_landmark_job",
                 argumentReference= UUID.fromString("18224cbf-90a0-4e4f-a7d4-3d0df38db8e9")
              ),
              ArgumentModel(
                 argumentName = "offset_tx",
                 argumentValue =  "svm_landmark_offset_tx",
                 argumentReference= UUID.fromString("2ae20b33-6c62-4ecb-8c77-d576a95230dd")
              ),
              ArgumentModel(
                 argumentName = "offset_ty",
                 argumentValue =  "svm_landmark_offset_ty",
                 argumentReference= UUID.fromString("3ac14a47-aea8-44e2-a7f6-210270f60138")
              ),
              ArgumentModel(
                 argumentName = "offset_rz",
                 argumentValue =  "svm_landmark_offset_rz",
                 argumentReference= UUID.fromString("1de42633-47cc-4998-bf91-e64f8cf1e85e")
              ),
              ArgumentModel(
                 argumentName = "euler_type",
                 argumentValue =  "svm_euler_type",
                 argumentReference= UUID.fromString("b90732f6-dc9d-43ec-9643-182ea93fb197")
              ),
            ),
           returnLabel = "",
           script = """
        |def UF_landmark_detection(ip_addr, landmark_job, offset_tx, offset_ty, offset_rz, euler_type):
        |    rpos = posx(0,0,0,0,0,0)
        |    svm_connect(ip_addr,port=20)
        |    count, cpos = svm_detect_landmark(landmark_job)
        |    if count > 0:
        |        rpos = posx(svm_get_marker_offset_pose(cpos, [offset_tx, offset_ty, offset_rz], euler_type))
        |    global System_SVM_Landmark
        |    System_SVM_Landmark = rpos
        |    svm_disconnect()
        """.trimMargin()
         ))
 )

/**
 * Maps uuid to id, title to name, memo to nameCode and isExpanded to visible. The root passes
 * title "" and isExpanded = false, giving a Main with an empty name, no nameCode and visible =
 * false.
 */
private fun Main(uuid: java.util.UUID, title: String, memo: String?, isExpanded: Boolean) = dra.dsl.skill.Main(id = uuid, name = title, nameCode = memo, visible = isExpanded)
/**
 * Uses the same mapping as Main. "Required Information", "Optional Information" and "Landmark
 * Detection Check" are all built with visible = true and a null nameCode.
 */
private fun AdvancedOptions(uuid: java.util.UUID, title: String, memo: String?, isExpanded: Boolean) = dra.dsl.skill.AdvancedOptions(id = uuid, name = title, nameCode = memo, visible = isExpanded)
/**
 * title becomes name, so "SVM IP Address" is the name and NameCode("IP Address") the labelCode.
 * paramDisplayValue is the default text; for the job it is "1000", equal to the IntRange min.
 * paramVariableName becomes valueAssignName, userInputType becomes type and width becomes unit;
 * every input here passes width = null. The IP passes userInputType = null, so it gets type = null
 * and no range is attached.
 */
private fun InputInline(uuid: java.util.UUID, title: String, memo: String?, isExpanded: Boolean, paramDisplayCode: dra.common.view.NameCode, paramDisplayValue: String?, paramVariableName: String?, userInputType: dra.dsl.skill.UserInputType?, width: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = title, nameCode = memo, visible = isExpanded, labelCode = paramDisplayCode, defaultValue = paramDisplayValue, valueAssignName = paramVariableName, type = userInputType, unit = width)
/**
 * paramDisplayValue is a UUID, not text: it picks the default option by id. Here that is
 * 6fd8e0e3…, the ZYZ option whose value is "1". content becomes options, showValue becomes
 * horizontal (false here), and paramVariableName becomes valueAssignName. svm_euler_type is the
 * variable that the euler_type ArgumentModel refers to.
 */
private fun RadioGroup(uuid: java.util.UUID, title: String, memo: String?, isExpanded: Boolean, paramDisplayCode: dra.common.view.NameCode, paramDisplayValue: java.util.UUID?, content: List<dra.dsl.skill.RadioGroupOption>, showValue: Boolean, paramVariableName: String?) = dra.dsl.skill.RadioGroup(id = uuid, name = title, nameCode = memo, visible = isExpanded, labelCode = paramDisplayCode, defaultValue = paramDisplayValue, options = content, horizontal = showValue, valueAssignName = paramVariableName)
/**
 * optionDisplayCode becomes labelCode and optionValue becomes value. The values are strings, "1"
 * for ZYZ and "0" for XYZ, and the uuid is the id a RadioGroup default points at.
 */
private fun RadioGroupOption(uuid: java.util.UUID, optionDisplayCode: dra.common.view.NameCode, optionValue: String) = dra.dsl.skill.RadioGroupOption(id = uuid, labelCode = optionDisplayCode, value = optionValue)
/**
 * title becomes name and drlMethodName becomes nameCode, so "Landmark Detection" ends up as
 * nameCode while name stays empty. argumentModel becomes argumentList, resultModel becomes
 * returnList and script becomes drl. The six arguments run from ip_addr to euler_type in the same
 * order as landmark_detection's parameters.
 */
private fun DefineDrlButtonComponent(uuid: java.util.UUID, title: String, drlMethodName: String?, isExpanded: Boolean, argumentModel: List<dra.dsl.skill.ArgumentModel>, resultModel: List<dra.dsl.skill.DrlResultModel>, script: String?) = dra.dsl.skill.DefineDrlButtonComponent(id = uuid, name = title, nameCode = drlMethodName, visible = isExpanded, argumentList = argumentModel, returnList = resultModel, drl = script)
/**
 * argumentName is the script parameter, argumentValue the skill variable and argumentReference the
 * component UUID; they map to name, variable and compId. For example, offset_rz takes
 * svm_landmark_offset_rz from component 1de42633…, the input limited to -360.0..360.0.
 */
private fun ArgumentModel(argumentName: String, argumentValue: Any, argumentReference: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = argumentName, variable = argumentValue, compId = argumentReference)
/**
 * The names cross over here: resultName becomes labelCode, isDefault becomes isShow, this
 * adapter's defaultValue becomes variableName, and srcCode becomes the library's defaultValue. So
 * the one result has labelCode "Result", variableName "out_result" and default "\"Ready\"".
 * Swapping defaultValue and srcCode at a call site would still compile, since srcCode is typed
 * Any.
 */
private fun DrlResultModel(resultName: String?, isDefault: Boolean, defaultValue: String?, srcCode: Any) = dra.dsl.skill.DrlResultModel(labelCode = resultName, isShow = isDefault, variableName = defaultValue, defaultValue = srcCode)
/**
 * functionInfo becomes funPrimaryKey and returnLabel becomes outputName, which is empty here
 * because UF_landmark_detection returns nothing. That script checks only count > 0 and does not
 * test the connect result. A count of 0, -1 or -3 therefore leaves posx(0,0,0,0,0,0) in
 * System_SVM_Landmark.
 */
private fun FunctionComponent(uuid: java.util.UUID, title: String, memo: String?, isExpanded: Boolean, functionInfo: Pair<java.util.UUID, java.util.UUID>, argumentModel: List<dra.dsl.skill.ArgumentModel>, returnLabel: String?, script: String?) = dra.dsl.skill.FunctionComponent(id = uuid, name = title, nameCode = memo, visible = isExpanded, funPrimaryKey = functionInfo, argumentList = argumentModel, outputName = returnLabel, drl = script)
