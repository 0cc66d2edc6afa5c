/*
 * Builds the JavaFX cells of a node timeline and records each cell's labels for later use. The
 * companion lists sort NodeType values into style, width and wrap groups, and icon() reads them to
 * style a label. Each icon() call returns an HBox holding a centred column (the command label
 * above an empty time label) and a 5-pixel spacer. The same call appends a PlayerTimeLine with the
 * node id and both labels to playerTimeLines, so that list follows call order. The layout branch
 * comes from the taskType fixed at construction.
 */
package dra.node

import dra.common.model.TaskType
import javafx.geometry.Insets
import javafx.geometry.Pos
import javafx.scene.control.Label
import javafx.scene.layout.HBox
import javafx.scene.layout.VBox
import tornadofx.add
import tornadofx.vbox

/**
 * Every cell built by one instance uses the same branch of icon(), chosen by this taskType.
 */
class NodeTimeline(private val taskType: TaskType) {

    companion object {
        /**
         * In TASK_BUILDER mode these types get "green". This list is checked before
         * taskBuilderBrightGreenType, and any type in neither list gets "deep-green".
         */
        val taskBuilderGreenType = listOf(
            NodeType.GLOBAL, NodeType.START, NodeType.END,
            NodeType.REPEAT_START, NodeType.REPEAT_END,
            NodeType.IF, NodeType.ELSE_IF, NodeType.ELSE,
            NodeType.WATCH_PROCESS_BUTTON, NodeType.FUNCTION_INPUT, NodeType.END_WATCH_PROCESS_BUTTON, NodeType.IF_END,
            NodeType.CONVEYOR_START, NodeType.CONVEYOR_END
        )

        /**
         * In TASK_BUILDER mode VISION_START and VISION_END get the "status-7" style class.
         */
        val taskBuilderBrightGreenType = listOf(
            NodeType.VISION_START, NodeType.VISION_END
        )

        /**
         * In TASK_WRITER mode these types get "blue". REPEAT_START and REPEAT_END are also in
         * taskWriterGrayTypes, but this list is checked first, so they get "blue".
         */
        val taskWriterBlueTypes = listOf(
            NodeType.GLOBAL, NodeType.START, NodeType.END,
            NodeType.IF, NodeType.ELSE_IF, NodeType.ELSE, NodeType.IF_END, NodeType.WATCH_PROCESS_BUTTON, NodeType.FUNCTION_INPUT, NodeType.END_WATCH_PROCESS_BUTTON,
            NodeType.THREAD_START, NodeType.THREAD_END, NodeType.SUB_START, NodeType.SUB_END,
            NodeType.REPEAT_START, NodeType.REPEAT_END,
            NodeType.CONVEYOR_START, NodeType.CONVEYOR_END
        )

        /**
         * Only consulted after taskWriterBlueTypes fails to match.
         */
        val taskWriterGrayTypes = listOf(
            NodeType.REPEAT_START, NodeType.REPEAT_END
        )

        /**
         * In TASK_WRITER mode these types get a 50-pixel label instead of 84. The builder branch
         * keeps 42 pixels for every type.
         */
        val taskWriterShortTypes = listOf(
            NodeType.IF, NodeType.ELSE_IF, NodeType.ELSE, NodeType.WATCH_PROCESS_BUTTON, NodeType.FUNCTION_INPUT, NodeType.END_WATCH_PROCESS_BUTTON, NodeType.IF_END,
            NodeType.REPEAT_START, NodeType.REPEAT_END, NodeType.CONVEYOR_START, NodeType.CONVEYOR_END
        )

        /**
         * Both branches turn on text wrapping and a 6-pixel left inset for these types.
         */
        val taskWriterWrapTypes = listOf(
            NodeType.GLOBAL, NodeType.REPEAT_END
        )
    }

    /**
     * Exposed as a read-only List, but icon() casts it to MutableList and appends one entry per
     * call. Nothing here removes entries.
     */
    val playerTimeLines: List<PlayerTimeLine> = mutableListOf<PlayerTimeLine>()

    var container: javafx.scene.Node? = null

    internal fun hbox() = HBox()
    internal fun vbox() = VBox()

    /**
     * customIconClass is read only in the TASK_BUILDER branch. From node, the code reads id for
     * the registry entry, isSuppress for styling and the label text.
     */
    internal fun icon(node: Node, type: NodeType, customIconClass: String? = null): javafx.scene.Node {
        return when(taskType) {
            TaskType.TASK_BUILDER -> {
                hbox().apply {
                    this@NodeTimeline.vbox().apply {
                        val icon = Label().apply {
                            prefHeight = 42.0
                            prefWidth = 42.0
                            if (taskWriterWrapTypes.contains(type)) {
                                isWrapText = true
                                padding = Insets(0.0, 0.0, 0.0, 6.0)
                            }
                            styleClass.add("cmd")
                            // A non-null customIconClass overrides the type's class. For example,
                            // COLLISION_DETECTION has a null iconClass, so with no override the
                            // label shows text instead of an icon.
                            val iconClass = customIconClass ?: type.iconClass
                            if (iconClass != null) {
                                styleClass.add("icon")
                                styleClass.add(iconClass)
                            } else {
                                text = TaskWriterConfig.labelForTimeline(type, node)
                            }

                            // Calling removeAll before add leaves exactly one "suppress" entry,
                            // even if the label already had one.
                            if (node.isSuppress) {
                                styleClass.removeAll("suppress")
                                styleClass.add("suppress")
                            } else {
                                styleClass.removeAll("suppress")
                            }

                            if (taskBuilderGreenType.contains(type)) {
                                styleClass.add("green")
                            } else if (taskBuilderBrightGreenType.contains(type)) {
                                styleClass.add("status-7")
                            } else {
                                styleClass.add("deep-green")
                            }
                        }

                        val time = Label().apply {
                            styleClass.add("txt10-1")
                        }

                        // Registering the icon and time labels with node.id is what lets later
                        // code find and update this cell.
                        val playerTimeLine = PlayerTimeLine(node.id, type, icon, time)
                        (playerTimeLines as MutableList).add(playerTimeLine)

                        alignment = Pos.TOP_CENTER
                        children.addAll(icon, time)
                    }.also {
                        add(it)
                    }
                    // A fixed 5x63 spacer that separates one cell from the next.
                    this@NodeTimeline.vbox().apply {
                        prefWidth = 5.0
                        prefHeight = 63.0
                    }.also {
                        add(it)
                    }
                    alignment = Pos.TOP_LEFT
                }
            }

            TaskType.TASK_WRITER -> {
                hbox().apply {
                    this@NodeTimeline.vbox().apply {
                        val icon = Label().apply {
                            prefHeight = 42.0
                            // Example: IF gets 50.0 and MOVE_J gets 84.0.
                            prefWidth = if (taskWriterShortTypes.contains(type)) 50.0 else 84.0
                            if (taskWriterWrapTypes.contains(type)) {
                                isWrapText = true
                                padding = Insets(0.0, 0.0, 0.0, 6.0)
                            }
                            // This branch always shows text from TaskWriterConfig and never adds
                            // icon classes.
                            text = TaskWriterConfig.labelForTimeline(type, node)
                            styleClass.add("cmd")
                            if (node.isSuppress) {
                                styleClass.removeAll("suppress")
                                styleClass.add("suppress")
                            } else {
                                styleClass.removeAll("suppress")
                            }
                            if (taskWriterBlueTypes.contains(type)) {
                                styleClass.add("blue")
                            } else if (taskWriterGrayTypes.contains(type)) {
                                // gray types keep only the base "cmd" style
                            } else {
                                styleClass.add("deep-blue")
                            }

                        }

                        val time = Label().apply {
                            styleClass.add("txt10-1")
                        }

                        val playerTimeLine = PlayerTimeLine(node.id, type, icon, time)
                        (playerTimeLines as MutableList).add(playerTimeLine)

                        alignment = Pos.TOP_CENTER
                        children.addAll(icon, time)
                    }.also {
                        add(it)
                    }
                    this@NodeTimeline.vbox().apply {
                        prefWidth = 5.0
                        prefHeight = 63.0
                    }.also {
                        add(it)
                    }
                    alignment = Pos.TOP_LEFT
                }
            }
        }

    }

}
