/*
 * A workflow node that writes values to a machine through a FOCAS-style call, emitted as Python
 * text by python(). The node's fields are edited in SetFocasNodeView, copied by clone(), checked
 * by validate() and shown by subLabels(). correction() clears a workcell ID that no FocasNode in
 * scope lists, using availableFocasNodes. availableFocasNodes collects FocasNode ancestors of this
 * node and, when it sits inside a SubRoutine, the FocasNode ancestors of each CallNode that calls
 * that subroutine. The value written comes from promptData when dataSourceType is User, otherwise
 * from selectedVariableName.
 */
package dra.node.advanced

import dra.logger.Tag
import dra.logger.logger
import dra.node.AdvancedNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.UseWorkcellItem
import dra.node.common.HasSetVariable
import dra.node.other.CallNode
import dra.node.system.SubRoutine
import java.util.UUID
import javafx.collections.ObservableList
import tornadofx.UIComponent
import tornadofx.asObservable

class SetFocasNode : Node(), AdvancedNode, UseWorkcellItem, HasSetVariable {
    var machineWorkcellID: UUID? = null
    var machineHandle: String? = null
    var addressType: FocasAddressType? = null
    var startAddress: String? = null
    var dataType: FocasDataType? = null
    var dataSourceType: DataSourceType? = null
    /**
     * Emitted only for the Bit data type; the other types pass writeCount instead.
     */
    var bitOffset: String? = null
    var writeCount: Int? = null
    /**
     * Comma-separated text entered by the user; the Bit path emits it verbatim, the other types
     * pass it through convertStringToList.
     */
    var promptData: String? = null
    var selectedVariableName: String? = null
    /**
     * Only an explicit true assigns the call's result to errorCodeVariable; null behaves like
     * false.
     */
    var enableErrorCode: Boolean? = null
    var errorCodeVariable: String? = null


    /**
     * All whitespace is stripped before splitting, so blanks inside an entry vanish too. For
     * example, " 1, 2,,3 " becomes "1,2,,3", then [1, 2, , 3], then [1, 2, 3] after blanks are
     * removed. Empty input yields an empty list.
     */
    private fun convertStringToList(value: String): ObservableList<String> {
        val result = """\s""".toRegex().replace(value, "").split(',').asObservable()
        result.removeIf { it.isNullOrBlank() }
        return result
    }

    /**
     * Reports a name only when the source counts as a variable type and a non-blank name is
     * selected; otherwise the list is empty.
     */
    override fun variableNames(): List<String> {
        return if (dataSourceType?.isVariableType() == true && selectedVariableName?.isNotBlank() == true)
            listOf(selectedVariableName!!)
        else emptyList()
    }

    override fun variableNameWithValues(): Map<String, String> {
        return if (dataSourceType?.isVariableType() == true && selectedVariableName?.isNotBlank() == true) {
            val map = availableListVariables()
            // A name missing from availableListVariables maps to an empty string rather than being
            // dropped.
            val value = map[selectedVariableName] ?: ""
            mapOf(selectedVariableName!! to value)
        } else emptyMap()
    }

    override fun correction() {
        super.correction()

        // The getter walks the node tree on each access, so the result is read once here and
        // reused.
        val focasNodes = availableFocasNodes

        val focasNodeSelectedWorkcells = mutableListOf<UUID>()
        for (focasNode in focasNodes) {
            focasNodeSelectedWorkcells.addAll(focasNode.focasMachineItems.mapNotNull { it.machineWorkcellId })
        }

        // Built with map rather than mapNotNull, so it can hold null entries; the check below only
        // runs for a non-null ID.
        val parentFocasMachine =
            focasNodes.flatMap { focasNode -> focasNode.focasMachineItems.map { it.machineWorkcellId } }.distinct()

        if (machineWorkcellID != null) {
            if (!parentFocasMachine.contains(machineWorkcellID)) {
                logger.warn(Tag.UI.ScreenUpdate, "Missing workcell item.")
                machineWorkcellID = null
            }
        }

        // The keys are non-null strings, so a null selection is never found. This branch therefore
        // also runs and logs when no variable is selected at all, even with a User data source.
        if (availableListVariables().keys.toList()
                .contains(selectedVariableName).not()
        ) {
            logger.warn(Tag.UI.ScreenUpdate, "Missing Select Variable.")
            selectedVariableName = null
        }

    }

    /**
     * Requires a workcell. A non-blank variable name is required only when dataSourceType is
     * exactly Variable; User data is not checked here.
     */
    override fun validate(): Boolean {
        when {
            machineWorkcellID == null -> return false
            dataSourceType == DataSourceType.Variable && selectedVariableName.isNullOrBlank() -> return false

            else -> return true
        }
    }

    override fun tree(trees: MutableList<Tree>) {
        trees += Tree(this, NodeType.SET_FOCAS)
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        return timeline.icon(this, NodeType.SET_FOCAS)
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        return SetFocasNodeView(this, onConfirm)
    }

    /**
     * setValues runs super.setValues first and then copies every field, so the clone shares the
     * same UUID and enum references.
     */
    override fun clone(): Node {
        return SetFocasNode().also {
            it.setValues(this)
        }
    }

    private fun setValues(other: SetFocasNode) {
        super.setValues(other)
        this.machineWorkcellID = other.machineWorkcellID
        this.machineHandle = other.machineHandle
        this.addressType = other.addressType
        this.startAddress = other.startAddress
        this.dataType = other.dataType
        this.dataSourceType = other.dataSourceType
        this.bitOffset = other.bitOffset
        this.writeCount = other.writeCount
        this.promptData = other.promptData
        this.selectedVariableName = other.selectedVariableName
        this.enableErrorCode = other.enableErrorCode
        this.errorCodeVariable = other.errorCodeVariable
    }

    /**
     * Labels are added only for a valid node, in the order handle, address, data, data type. User
     * data appears as the list's toString, so "1, 2" is shown as "[1, 2]".
     */
    override fun subLabels(labels: MutableList<String>) {
        if (validate()) {
            machineHandle?.let {
                labels += it
            }

            startAddress?.let {
                labels += it
            }

            if (dataSourceType == DataSourceType.User) {
                promptData?.let {
                    val values = convertStringToList(it)
                    labels += values.toString()
                }
            } else {
                selectedVariableName?.let {
                    labels += it
                }
            }


            dataType?.let {
                labels += it.name
            }
        }
    }

    /**
     * Holds zero or one ID, depending on whether a workcell is selected.
     */
    override fun workcellItemIds(): List<UUID> {
        val list = mutableListOf<UUID>()
        machineWorkcellID?.let { list += it }
        return list
    }

    /**
     * Nothing is emitted when dataType is null or not among the listed cases. Null fields are
     * interpolated as the text "null". The address type is written inside quotes using the enum's
     * string form.
     */
    override fun python(pw: PythonWriter) {

        dataType?.let {
            when (dataType) {
                FocasDataType.Bit -> {

                    val selectedData = if (dataSourceType == DataSourceType.User) {
                        // Passed unchanged, so a value such as "1,0" becomes two separate
                        // arguments in the emitted call.
                        promptData /// input type comma
                    } else {
                        selectedVariableName
                    }

                    if (enableErrorCode == true) {
                        pw.appendln(
                            "${errorCodeVariable} = " + "${it.drlFuncName}" + "(" + "${machineHandle}" + ", \"" + "${addressType}\", " + "${startAddress}, " + "${bitOffset}, " + "${selectedData}" + ")",
                            this
                        )
                    } else {
                        pw.appendln(
                            "${it.drlFuncName}" + "(" + "${machineHandle}" + ", \"" + "${addressType}\", " + "${startAddress}, " + "${bitOffset}, " + "${selectedData}" + ")",
                            this
                        )
                    }
                }

                FocasDataType.Char,
                FocasDataType.Word,
                FocasDataType.Long,
                FocasDataType.Float,
                FocasDataType.Double -> {

                    // promptData!! throws when promptData is null on the User path.
                    if (dataSourceType == DataSourceType.User) {

                        val selectedData = convertStringToList(promptData!!)
                        // A random UUID gives each generation a distinct Python name. Hyphens are
                        // replaced because they are not valid in Python identifiers, so the
                        // emitted text changes every time python() runs.
                        val variableName = "data_" + UUID.randomUUID().toString().replace("-", "_")

                        // The list's toString supplies the Python literal, so "1, 2" becomes
                        // "data_<uuid> = [1, 2]".
                        pw.appendln(
                            "$variableName = ${selectedData}",
                            this
                        )

                        if (enableErrorCode == true) {
                            pw.appendln(
                                "${errorCodeVariable} = " + "${it.drlFuncName}" + "(" + "${machineHandle}" + ", \"" + "${addressType}\", " + "${startAddress}, " + variableName + ", " + "${writeCount}" + ")",
                                this
                            )
                        } else {
                            pw.appendln(
                                "${it.drlFuncName}" + "(" + "${machineHandle}" + ", \"" + "${addressType}\", " + "${startAddress}, " + variableName + ", " + "${writeCount}" + ")",
                                this
                            )
                        }

                    } else {
                        // The variable name is passed as is, so the variable must already exist in
                        // the generated script.
                        if (enableErrorCode == true) {
                            pw.appendln(
                                "${errorCodeVariable} = " + "${it.drlFuncName}" + "(" + "${machineHandle}" + ", \"" + "${addressType}\", " + "${startAddress}, " + "$selectedVariableName" + ", " + "${writeCount}" + ")",
                                this
                            )
                        } else {
                            pw.appendln(
                                "${it.drlFuncName}" + "(" + "${machineHandle}" + ", \"" + "${addressType}\", " + "${startAddress}, " + "$selectedVariableName" + ", " + "${writeCount}" + ")",
                                this
                            )
                        }
                    }

                }

                else -> {}
            }

        }
    }

    /**
     * CallNodes are matched by subId against the enclosing SubRoutine's id across the whole
     * definition. Both lists are concatenated without removing duplicates.
     */
    val availableFocasNodes: List<FocasNode>
        get() {
            val subRoutine = this.closest(SubRoutine::class)
            val callSubFocasParentNodes = mutableListOf<FocasNode>()
            if (subRoutine != null) {
                val mainCallSubs = mutableListOf<CallNode>()
                definition()?.let { definition ->
                    definition.findNodesByType(CallNode::class)?.let {
                        mainCallSubs.addAll(it.filter { subNode -> subNode.subId == subRoutine.id })
                    }
                }
                mainCallSubs.forEach { callSub ->
                    callSubFocasParentNodes.addAll(callSub.parents().filterIsInstance<FocasNode>())
                }
            }
            // Direct FocasNode ancestors are always included, whether or not the node is inside a
            // subroutine.
            val focasParentNodes = parents().filterIsInstance<FocasNode>()
            return focasParentNodes.plus(callSubFocasParentNodes)
        }


}
