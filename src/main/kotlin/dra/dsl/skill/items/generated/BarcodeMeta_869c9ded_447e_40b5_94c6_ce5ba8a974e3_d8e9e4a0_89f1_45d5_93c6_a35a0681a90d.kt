/*
 * Declares the Barcode skill as a SkillMeta object plus the component tree it shows. Private
 * adapter functions at the end translate this file's parameter names into the dra.dsl.skill
 * constructors. Data moves one way: the IP entered in the InputInline is stored under svm_ip_addr,
 * and each ArgumentModel hands that variable to the ip_addr parameter of a script. The scripts
 * then write the barcode results into script globals. The tree and adapters are private top-level
 * declarations, so Kotlin makes them visible only inside this file, and another file in the
 * package can reuse the same names without clashing.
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
import dra.dsl.skill.DrlResultModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf

/**
 * Registers the Barcode skill under "vision2" for four robot models. It has no parameters, and its
 * skillTree is the one top-level tree in this package.
 */
@SubId("4a58b14e-1cbe-4580-9643-4ac4491ee998")
object BarcodeMeta_869c9ded_447e_40b5_94c6_ce5ba8a974e3_d8e9e4a0_89f1_45d5_93c6_a35a0681a90d : SkillMeta(
    primaryKey = UUID.fromString("869c9ded-447e-40b5-94c6-ce5ba8a974e3") to UUID.fromString("d8e9e4a0-89f1-45d5-93c6-a35a0681a90d"),
    name = "Barcode",
    nameCode = NameCode("Barcode"),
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
 * Each ArgumentModel refId must equal the InputInline id f214104b… and its ref must equal that
 * input's resultVariable svm_ip_addr, or the IP address does not reach ip_addr. The IP default
 * keeps its inner quotes so the script receives a string literal, not a bare token; "Ready" is
 * quoted the same way. The script bodies are indentation-sensitive, so each line starts with "|"
 * and trimMargin() strips everything up to it, leaving def at column zero. barcode_detection
 * returns "Fail" when svm_connect or svm_detect_barcode gives -1, "Not Detect" when bnum is otherwise below 1, and "Success"
 * otherwise. It also sets the globals System_SVM_Barcode_Data and System_SVM_Barcode_Comparison.
 * When bnum is below 1, the data becomes "Empty" and the comparison stays 0. UF_barcode_detection
 * writes the same globals but has no popups, no return value and no connection check.
 */
private val tree = skillTreeOf(
    Main(
        id = UUID.fromString("eaf464ba-1236-49a1-8411-bc5863fd8846"),
        subLabel = "",
        subLabelRef = null,
        unFold = false
    ),
    arrayOf(
        skillTreeOf(
            AdvancedOptions(
                id = UUID.fromString("0cc43eeb-92af-4747-b967-cfaca49690f1"),
                subLabel = "Required Information",
                subLabelRef = null,
                unFold = true
            ),
            arrayOf(
                skillTreeOf(
                    InputInline(
                        id = UUID.fromString("f214104b-1748-45d0-ad6d-d6de3bb9912d"),
                        subLabel = "",
                        subLabelRef = null,
                        unFold = true,
                        nameNCode = NameCode("IP Address"),
                        defaultValue = "\"192.168.137.5\"",
                        resultVariable = "svm_ip_addr",
                        resultVariableRef = null,
                        resultVariableDataType = null
                    ),
                    emptyArray()
                ),
        
            )
        ),
        skillTreeOf(
            AdvancedOptions(
                id = UUID.fromString("69665611-c63e-43ea-b85b-253e0102568b"),
                subLabel = "Barcode Detection Check",
                subLabelRef = null,
                unFold = true
            ),
            arrayOf(
                skillTreeOf(
                    DefineDrlButtonComponent(
                        id = UUID.fromString("094581e9-f46f-48ae-a36d-537c4ad234c1"),
                        subLabel = "",
                        unFold = true,
                        label = "Barcode Detection",
                        arguments = listOf(
                            ArgumentModel(value = "ip_addr", ref = "svm_ip_addr", refId = UUID.fromString("f214104b-1748-45d0-ad6d-d6de3bb9912d")),
                            
                        ),
                        drlResultModel = listOf(
                            DrlResultModel(
                                label = "Result",
                                unFold = true,
                                resultName = "out_result",
                                resultDefaultValue = "\"Ready\"",
                            ),
                        ),
                        drlContents = """
        |def barcode_detection(ip_addr):
        |    BarRet = "Ready"
        |    bnum = 0
        |    btype = "Ready"
        |    bdata = "Ready"
        |    cmpValue = 0
        |    
        |    ret = svm_connect(ip_addr,port=20)
        |    if ret == -1:
        |        BarRet = "Fail"
        |        return BarRet
        |    bnum, btype, bdata = svm_detect_barcode()
        |    if bnum < 1 and bnum != -1:
        |        tp_popup("Detection={0}".format(bnum))
        |        BarRet = "Not Detect"
        |    elif bnum == -1:
        |        BarRet = "Fail"
        |        svm_disconnect()
        |        return BarRet
        |    else:
        |        tp_popup("Detection={0}, Type={1}, Data={2}".format(bnum,btype,bdata))
        |        cmpValue = svm_compare_barcode_db_data(bdata)
        |        tp_popup("Comparison result={0}".format(cmpValue))
        |        BarRet = "Success"
        |    global System_SVM_Barcode_Data
        |    #global System_SVM_Barcode_Data_List
        |    global System_SVM_Barcode_Comparison
        |    if bnum < 1:
        |        bnum = 0
        |        bdata = "Empty"
        |        btype = "Empty"
        |    System_SVM_Barcode_Data = bdata
        |    #System_SVM_Barcode_Data_List = [bnum, btype, bdata]
        |    System_SVM_Barcode_Comparison = cmpValue
        |    svm_disconnect()
        |    tp_popup("System Varialbe Updated: System_SVM_Barcode_Data, System_SVM_Barcode_Comparison")
        |    return BarRet
        """.trimMargin()
                    ),
                    emptyArray()
                ),
        
            )
        ),
        skillTreeOf(
            FunctionComponent(
                id = UUID.fromString("16237943-e143-473b-b01c-163544ae0640"),
                subLabel = "UF_barcode_detection",
                subLabelRef = null,
                unFold = false,
                defaultOutputTypeUuids = Pair(UUID.fromString("5fb5cfc3-037b-4464-85b7-0bad0aa96b7c"), UUID.fromString("4d8de5f6-cabe-4d8c-87c7-f563a73e9fba")),
                arguments = listOf(
                    ArgumentModel(value = "ip_addr", ref = "svm_ip_addr", refId = UUID.fromString("f214104b-1748-45d0-ad6d-d6de3bb9912d")),
                ),
                outputVariable = "",
                drlContents = """
        |def UF_barcode_detection(ip_addr):
        |    bnum = 0
        |    btype = "Ready"
        |    bdata = "Ready"
        |    cmpValue = 0
        |    svm_connect(ip_addr,port=20)
        |    bnum, btype, bdata = svm_detect_barcode()
        |    cmpValue = svm_compare_barcode_db_data(bdata)
        |    global System_SVM_Barcode_Data
        |    #global System_SVM_Barcode_Data_List
        |    global System_SVM_Barcode_Comparison
        |    if bnum < 1:
        |        bnum = 0
        |        bdata = "Empty"
        |        btype = "Empty"
        |    System_SVM_Barcode_Data = bdata
        |    #System_SVM_Barcode_Data_List = [bnum, btype, bdata]
        |    System_SVM_Barcode_Comparison = cmpValue
        |    svm_disconnect()
        """.trimMargin()
            ),
            emptyArray()
        ),
        
    )
)

@JvmName("skillTreeOfArray") private fun skillTreeOf(label: dra.dsl.skill.Component, children: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(label, *children)
/**
 * Maps subLabel to name, subLabelRef to nameCode and unFold to visible. The root passes an empty
 * subLabel, a null subLabelRef and unFold = false, so the Main is built with an empty name, no
 * nameCode and visible = false.
 */
private fun Main(id: java.util.UUID, subLabel: String, subLabelRef: String?, unFold: Boolean) = dra.dsl.skill.Main(id = id, name = subLabel, nameCode = subLabelRef, visible = unFold)
/**
 * Uses the same renaming as Main. In this tree it builds "Required Information" and "Barcode
 * Detection Check", each with visible = true and a null nameCode.
 */
private fun AdvancedOptions(id: java.util.UUID, subLabel: String, subLabelRef: String?, unFold: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = subLabel, nameCode = subLabelRef, visible = unFold)
private fun InputInline(id: java.util.UUID, subLabel: String, subLabelRef: String?, unFold: Boolean, nameNCode: dra.common.view.NameCode, defaultValue: String?, resultVariable: String?, resultVariableRef: dra.dsl.skill.UserInputType?, resultVariableDataType: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = subLabel, nameCode = subLabelRef, visible = unFold, labelCode = nameNCode, defaultValue = defaultValue, valueAssignName = resultVariable, type = resultVariableRef, unit = resultVariableDataType)
/**
 * The parameter order differs from the call, with label before unFold; this is harmless because
 * the call uses named arguments. label becomes nameCode, so "Barcode Detection" is the button's
 * nameCode while the empty subLabel is its name. arguments becomes argumentList, drlResultModel
 * becomes returnList, and drlContents, already trimmed, becomes drl.
 */
private fun DefineDrlButtonComponent(id: java.util.UUID, subLabel: String, label: String?, unFold: Boolean, arguments: List<dra.dsl.skill.ArgumentModel>, drlResultModel: List<dra.dsl.skill.DrlResultModel>, drlContents: String?) = dra.dsl.skill.DefineDrlButtonComponent(id = id, name = subLabel, nameCode = label, visible = unFold, argumentList = arguments, returnList = drlResultModel, drl = drlContents)
/**
 * value is the script parameter name (ip_addr), ref is the skill variable feeding it
 * (svm_ip_addr), and refId is the UUID of the component that owns that variable; they map to name,
 * variable and compId. ref is typed Any and refId is nullable, so the compiler cannot check that
 * refId names a component in the tree.
 */
private fun ArgumentModel(value: String, ref: Any, refId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = value, variable = ref, compId = refId)
/**
 * label becomes labelCode, unFold becomes isShow, resultName becomes variableName and
 * resultDefaultValue becomes defaultValue. The single result above is named out_result, with the
 * quoted default "\"Ready\"". That is the same text barcode_detection assigns to BarRet before it
 * tries to connect.
 */
private fun DrlResultModel(label: String?, unFold: Boolean, resultName: String?, resultDefaultValue: Any) = dra.dsl.skill.DrlResultModel(labelCode = label, isShow = unFold, variableName = resultName, defaultValue = resultDefaultValue)
/**
 * defaultOutputTypeUuids becomes funPrimaryKey, a pair of UUIDs, and outputVariable becomes
 * outputName. outputName is empty for UF_barcode_detection, which returns nothing. Unlike the
 * button, this node takes no result models. Its subLabel is set to the same text as the def name
 * in its script.
 */
private fun FunctionComponent(id: java.util.UUID, subLabel: String, subLabelRef: String?, unFold: Boolean, defaultOutputTypeUuids: Pair<java.util.UUID, java.util.UUID>, arguments: List<dra.dsl.skill.ArgumentModel>, outputVariable: String?, drlContents: String?) = dra.dsl.skill.FunctionComponent(id = id, name = subLabel, nameCode = subLabelRef, visible = unFold, funPrimaryKey = defaultOutputTypeUuids, argumentList = arguments, outputName = outputVariable, drl = drlContents)
