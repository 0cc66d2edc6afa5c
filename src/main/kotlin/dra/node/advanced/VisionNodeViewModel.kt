/*
 * Wraps a VisionNode for form editing: bound properties hold edits to the node's fields until
 * commit, while the pose is edited through its own nested view model. Camera, connection, job and
 * variable state is kept only here and never written back by commit. Commit and dirty both include
 * the pose, so the two models save and report changes together.
 */
package dra.node.advanced

import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.ervs.model.ErvsJob
import dra.node.PoseItemViewModel
import java.util.UUID
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.collections.ObservableMap
import tornadofx.ItemViewModel

class VisionNodeViewModel: ItemViewModel<VisionNode>() {
    val visionWorkcellId: Property<UUID> = bind(VisionNode::visionWorkcellId)
    /**
     * Forces an ObjectProperty instead of an IntegerProperty, matching the declared Property<Int>
     * type.
     */
    val jobId: Property<Int> = bind(VisionNode::jobId, forceObjectProperty = true)
    val jobName: Property<String> = bind(VisionNode::jobName)
    val moveToShootPose: Property<Boolean> = bind(VisionNode::moveToShootPose)
    val pose = PoseItemViewModel()
    val retryCount: Property<Int> = bind(VisionNode::retryCount)
    val retryType: Property<VisionNode.RetryType> = bind(VisionNode::retryType)
    /**
     * Not bound to the node; reset to false on each commit.
     */
    val isChangeVisionVariables = SimpleBooleanProperty(false)
    val visionVariables: ObservableList<VisionJobVariable> = FXCollections.observableArrayList()
    val smartVisionCamera = SimpleObjectProperty<SmartVisionCamera>()
    val isVisionConnect = SimpleBooleanProperty(false)
    val jobs: ObservableMap<Int, ErvsJob> = FXCollections.observableHashMap()
    val jobKeys: ObservableList<Int> = FXCollections.observableArrayList()

    override fun onCommit() {
        super.onCommit()
        // The pose is not created by bind, so the base commit does not save it.
        pose.commit()
        isChangeVisionVariables.value = false
    }

    /**
     * The base binding covers only bound properties; adding pose.dirty makes edits to the pose
     * alone mark the form as changed.
     */
    override val dirty: BooleanBinding
        get() = super.dirty.or(pose.dirty)

}
