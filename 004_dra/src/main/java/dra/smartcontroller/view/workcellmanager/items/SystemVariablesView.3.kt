package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.TypedJsonConverter
import dra.dsl.workcell.static_.robot.SystemVariables
import dra.engine.communicator.CockpitDynamicPoseSetHandler
import dra.engine.communicator.CockpitDynamicPoseSetHandler.Row.Pose
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.database.jooq.enums.VariableType
import dra.engine.database.jooq.tables.pojos.InstallationVariable
import dra.engine.repository.InstallationVariableRepository
import dra.engine.repository.VariableItem
import dra.logger.Tag.DATABASE
import dra.logger.Tag.UI
import dra.node.PoseType
import dra.node.common.PoseModel
import dra.node.common.PoseWithType
import dra.node.common.VariableModel
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList

class SystemVariablesView : BaseWorkcellItemView<SystemVariables>() {

    internal val nodeVariableType = ""
    internal val tabVariableType = SimpleObjectProperty<TabVariableType>()
    internal val isMoveTo = SimpleBooleanProperty()
    private lateinit var model: VariableModel
    internal lateinit var modelList: VariableModel
    private lateinit var pose: PoseModel
    private val listViewData: ObservableList<VariableItem> = FXCollections.observableArrayList()
    internal val variablesTotalItem: MutableList<VariableItem> = ArrayList()
    internal val variablesNormal: ObservableList<VariableModel> = FXCollections.observableArrayList()
    internal val variablesList: ObservableList<VariableModel> = FXCollections.observableArrayList()
    internal val variablesPose: ObservableList<PoseModel> = FXCollections.observableArrayList()
    private lateinit var prefix: String
    private val variables: MutableMap<String, String> = mutableMapOf()
    private val listVariables: MutableMap<String, String> = mutableMapOf()
    private val poses: MutableMap<String, PoseWithType> = mutableMapOf()
    internal val isConfirm = SimpleBooleanProperty()
    private lateinit var basicCockpitRows: List<Pose>
    private lateinit var cockpitHandler: CockpitDynamicPoseSetHandler

    private fun resetCockpitHandler() {
        // reset gets its own mutable copy, so basicCockpitRows is never the list passed to the
        // handler.
        val cockpitRows: MutableList<Pose> = ArrayList()
        cockpitRows.addAll(basicCockpitRows)
        getCockpit().removeListener(cockpitHandler)
        cockpitHandler.reset(getCockpit().type, cockpitRows)
    }

    private fun onCockpitPose(msg: CockpitPoseMsg<*>): Boolean {
        return cockpitHandler.handle(msg)
    }

    // The index runs on across normal, list and pose variables.
    private fun getInstallationVariables(): List<InstallationVariable> {
        var index = 0
        val installationVariables = variables.map { (key, value) ->
            InstallationVariable(index++, key, VariableType.NORMAL, value)
        }
        val installationListVariables = listVariables.map { (key, value) ->
            InstallationVariable(index++, key, VariableType.LIST, value)
        }
        val installationPoseVariables = poses.map { (key, value) ->
            InstallationVariable(index++, key, VariableType.POSE, TypedJsonConverter.gson.toJson(value))
        }
        // Records keep the index given above, so the returned order (normal, pose, list) differs
        // from index order: list records carry lower indexes than pose records.
        return installationVariables + installationPoseVariables + installationListVariables
    }

    private fun flushVariables() {
        logger.info(DATABASE.Update, "Upate InstallationVariableRepository.")
        val variables = getInstallationVariables()
        // Each record is renamed in place with the prefix added. The map keys stay unprefixed, and
        // getDataBaseRefresh strips the same prefix when reading back.
        InstallationVariableRepository.updateAll(variables.map {
            it.apply {
                name = prefix + name
            }
        })
    }

    /**
     * All three maps are cleared first, so a variable deleted from the repository also disappears
     * here. The lateinit prefix must be set before this runs.
     */
    private fun getDataBaseRefresh() {
        variables.clear()
        listVariables.clear()
        poses.clear()
        val repoVariables = InstallationVariableRepository.getVariables()
        repoVariables.forEach {
            when (it.type) {
                VariableType.NORMAL -> {
                    variables[it.name.removePrefix(prefix)] = it.variable
                }
                VariableType.LIST -> {
                    listVariables[it.name.removePrefix(prefix)] = it.variable
                }
                else -> {
                    poses[it.name.removePrefix(prefix)] = TypedJsonConverter.gson.fromJson(it.variable, PoseWithType::class.java)
                }
            }
        }
    }

    private fun loadVariableModels() {
        logger.info(UI.UserEvent, "loadVariableModels()")
        variablesNormal.clear()
        variablesList.clear()
        variablesPose.clear()
        variablesTotalItem.clear()
        variablesNormal.addAll(variables.map { VariableModel(it.key, it.value, false) })
        variablesList.addAll(listVariables.map { VariableModel(it.key, it.value, false) })
        variablesPose.addAll(poses.map { PoseModel(it.key, it.value, false) })
        // Normal variables are tagged UNKNOWN, and itemSelectedUpdate maps UNKNOWN back to the
        // NORMAL tab.
        variablesNormal.forEach {
            variablesTotalItem.add(VariableItem("", nodeVariableType, it.name.value,
                    dra.drcf.client.packet.VariableType.UNKNOWN, it.value.value))
        }
        variablesList.forEach {
            variablesTotalItem.add(VariableItem("", nodeVariableType, it.name.value,
                    dra.drcf.client.packet.VariableType.LIST, it.value.value))
        }
        variablesPose.forEach {
            var poseVariableType = dra.drcf.client.packet.VariableType.TASK
            var strPoseVariableType = "posx"
            if (it.type.value == PoseType.JOINT) {
                poseVariableType = dra.drcf.client.packet.VariableType.JOINT
                strPoseVariableType = "posj"
            }
            // itemSelectedUpdate parses this string back, so both prefixes must keep five
            // characters including "(". For example, "posj(1.0, 2.0, 3.0, 4.0, 5.0, 6.0)" yields
            // six doubles.
            val value = "$strPoseVariableType(${it.pose1.value}, ${it.pose2.value}, ${it.pose3.value}, ${it.pose4.value}, ${it.pose5.value}, ${it.pose6.value})"
            variablesTotalItem.add(VariableItem("", nodeVariableType,
                    it.name.value,
                    poseVariableType,
                    value))
        }
        listViewData.clear()
        listViewData.addAll(variablesTotalItem)
    }

    /**
     * Only models whose name is already a map key get new values. Names missing from the maps are
     * left unchanged, and new keys add no model.
     */
    private fun updateVariableModels() {
        logger.info(UI.UserEvent, "updateVariableModels()")
        variablesNormal.forEach {
            variables[it.name.value]?.let {value -> it.value.set(value) }
        }
        variablesList.forEach {
            listVariables[it.name.value]?.let {value -> it.value.set(value) }
        }
        variablesPose.forEach {
            poses[it.name.value]?.let { pwt -> it.updatePose(pwt) }
        }
    }

    private fun updateListView(itemList: ObservableList<VariableItem>) {
        logger.info(UI.UserEvent, "updateListView()")
        with(getListView()) {
            items.clear()
            // The view then shows itemList itself, so later changes to that list appear without
            // another call.
            items = itemList
            cellFormat {
                text = "${it.name} = ${it.value}"
            }
        }
    }

    private fun itemSelectedUpdate(item: VariableItem) {
        val type = item.type
        val name = item.name
        val value = item.value
        if (type == dra.drcf.client.packet.VariableType.UNKNOWN) {
            tabVariableType.value = TabVariableType.NORMAL
            model.name.value = name
            model.value.value = value
        }
        if (type == dra.drcf.client.packet.VariableType.LIST) {
            tabVariableType.value = TabVariableType.LIST
            modelList.name.value = name
            modelList.value.value = value
        }
        if (type == dra.drcf.client.packet.VariableType.TASK || type == dra.drcf.client.packet.VariableType.JOINT) {
            tabVariableType.value = TabVariableType.POSE
            pose.type.value = if (type == dra.drcf.client.packet.VariableType.TASK) PoseType.TASK else PoseType.JOINT
            pose.name.value = name
            // Strip the leading "posx(" / "posj(" and the closing parenthesis.
            val poseValues = value.substring(5, value.length - 1)
            // Six comma-separated numbers are expected. A non-numeric part throws
            // NumberFormatException, and fewer than six throws IndexOutOfBoundsException below.
            val poseValuesList = poseValues.split(",").map { it.trim().toDouble() }
            pose.pose1.value = poseValuesList[0]
            pose.pose2.value = poseValuesList[1]
            pose.pose3.value = poseValuesList[2]
            pose.pose4.value = poseValuesList[3]
            pose.pose5.value = poseValuesList[4]
            pose.pose6.value = poseValuesList[5]

            // Coordinate and solution space are not in the display string, so they are taken from
            // the stored pose of the same name.
            variablesPose.forEach {
                if (it.name.value == name) {
                    pose.taskCoordinate.value = poses[it.name.value]?.taskCoordinate
                    pose.solutionSpace.value = poses[it.name.value]?.solutionSpace
                }
            }
            // Move-to is offered only while the selection is not in confirm mode.
            isMoveTo.value = !isConfirm.value
        }
    }
}
