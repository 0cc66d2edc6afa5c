/*
 * Lets a view edit a MoveCSegmentNode: names and radius bind directly, while each pose is edited
 * through its own PoseItemViewModel. Committing also commits both poses and flags both points on
 * the view to move, and dirty is true if any of the three models is.
 */
package dra.node.motion

import dra.node.PoseItemViewModel
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import tornadofx.ItemViewModel

/**
 * 用于绑定的model类
 */
class MoveCSegmentNodeModel(private val outer: MoveCSegmentNodeView, item: MoveCSegmentNode) : ItemViewModel<MoveCSegmentNode>(item) {
    val variableName1: Property<String> = bind(MoveCSegmentNode::variableName1)
    /**
     * Throws at construction if the view's node has no pose1; pose2 below likewise.
     */
    val pose1 = PoseItemViewModel(outer.node.pose1!!)
    val variableName2: Property<String> = bind(MoveCSegmentNode::variableName2)
    val pose2 = PoseItemViewModel(outer.node.pose2!!)
    /**
     * Falls back to the view's default radius when the node has none.
     */
    val radius: Property<Double> = bind(MoveCSegmentNode::radius, forceObjectProperty = true, defaultValue = outer.moveAttribute.defaultRadius)

    override fun onCommit() {
        //同时触发三个commit
        pose1.commit()
        pose2.commit()
        super.onCommit()
        //提交后标记两个点都需要移动
        outer.isMoveTo1.value = true
        outer.isMoveTo2.value = true
    }

    override val dirty: BooleanBinding
        //ItemViewModel.dirty只会监听自身, 和其他ViewModel要叠加起来
        get() = super.dirty.or(pose1.dirty).or(pose2.dirty)
}
