/*
 * Exposes a Pose's six values as editable properties, each bound through ItemViewModel so that
 * edits stay buffered until they are committed to the item.
 */
package dra.node.skill

import dra.node.Pose
import javafx.beans.property.Property
import tornadofx.ItemViewModel
import tornadofx.bind

class PoseViewModel(private val model: ComplianceSkillNodeViewModel, item: Pose?): ItemViewModel<Pose>(item) {
	val pose1: Property<Double> = bind(Pose::pose1)
	val pose2: Property<Double> = bind(Pose::pose2)
	val pose3: Property<Double> = bind(Pose::pose3)
	val pose4: Property<Double> = bind(Pose::pose4)
	val pose5: Property<Double> = bind(Pose::pose5)
	val pose6: Property<Double> = bind(Pose::pose6)
}
