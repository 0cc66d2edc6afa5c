/*
 * Adds a command to the section when a skill is selected, trying a welding-motion command before a
 * node from builder. On Linux the add runs inside the section's loading wrapper.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.furcation.Furcation
import dra.node.Node
import dra.node.Tree

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

internal class TaskBuilderEditSkillSectionOnSelect1(
    private val section: TaskBuilderEditSkillSection,
    private val onAdd: suspend (Tree) -> Unit,
    private val name: String,
    private val builder: () -> Node
)
    : suspend (CoroutineScope) -> Unit
{
    override suspend operator fun invoke(scope: CoroutineScope)
    {
        suspend fun addCommand()
        {
            val weldCommandAdded = section.addWeldingMotionCommand(onAdd, name)
            // When true, no node is built or added.
            if (weldCommandAdded) return
            section.editController.run {
                val added = addNode(builder.invoke(), { onAdd(it) })
                // The after-add step runs only when the controller reports the node was added.
                if (added) section.onAfterAddCommand(builder, onAdd, name)
            }
        }
        
        if (Furcation.isLinux())
        {
            section.loading.invoke {
                // Suspends briefly before adding so other pending coroutines can run first.
                yield()
                delay(50)
                addCommand()
            }
            return
        }
        addCommand()
    }
}
