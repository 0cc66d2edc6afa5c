/*
 * Defines the edit controller for builder tasks: every task field is a new JavaFX property that
 * holds null until something sets it, while the task type stays fixed.
 */
package dra.smartcontroller.view.task

import dra.engine.database.jooq.enums.TaskType
import dra.node.Definition
import java.util.UUID
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty

class TaskBuilderEditController : AbstractTaskEditController() {
    override val taskId: ObjectProperty<Long> = SimpleObjectProperty()
    override val taskUUID: ObjectProperty<UUID> = SimpleObjectProperty()
    override val taskName: StringProperty = SimpleStringProperty()
    override val definition: ObjectProperty<Definition> = SimpleObjectProperty()
    /**
     * This is a plain value rather than a property, so it cannot be bound or observed, and every
     * instance reports BUILDER.
     */
    override val taskType: TaskType = TaskType.BUILDER
}
